/*
 * Activity base that hands its screen to a presenter of type T. The presenter is built in the
 * constructor by createPresenter. onCreate has it inflate its root view and uses that as the
 * content view, installs its toolbar as the support action bar, and then lets it initialise its
 * views. The presenter is cast to ViewDelegate and ListPresenter, so any T used here must
 * implement both or those casts throw ClassCastException. onDestroy drops the presenter, and
 * onRestoreInstanceState rebuilds it when it is null.
 */
package recoed.digger.getallstreet.blockrepeat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.BasePresenter;
import unnamed.ListPresenter;
import unnamed.StringDecoder;
import unnamed.ViewDelegate;

public abstract class AliShareDelegate<T extends BasePresenter> extends UIBaseSetPswRichViewControllerActivity {

    public T presenter;

    /**
     * Runs createPresenter from the base constructor, before any subclass field initializers run,
     * so an override must not rely on its own subclass's fields; any exception it throws is
     * rethrown as a RuntimeException.
     */
    public AliShareDelegate() {
        try {
            presenter = createPresenter();
        } catch (Exception e) {
            throw new RuntimeException(StringDecoder.decode("AB0ITxUJTzklFxgcSQAEFUMKH1wOHg==="));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // Created before the presenter builds and initialises its views, so the listener already
        // exists while initView runs.
        clickListener = new ShareClickListener();
        LayoutInflater inflater = getLayoutInflater();
        ((ViewDelegate) presenter).onCreateView(inflater, null, savedInstanceState);
        setContentView(((ViewDelegate) presenter).getRootView());
        setupToolbar();
        ((ListPresenter) presenter).initView();
        finishInit();
    }

    public void finishInit() {
        AloStatic.AlO_PACK += 31;
    }

    public void setupToolbar() {
        AloStatic.AlO_PACK += 31;
        Toolbar toolbar = ((ListPresenter) presenter).getToolbar();
        toolbar2 = toolbar;
        // A null toolbar leaves toolbar2 null and skips setSupportActionBar.
        if (toolbar != null) setSupportActionBar(toolbar);
    }

    public Toolbar toolbar2;

    public Toolbar getToolbar2() {
        AloStatic.AlO_PACK += 31;
        return toolbar2;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        // The extra count is passed to the inflater as a menu resource id; zero means no menu is
        // inflated.
        if (((ViewDelegate) presenter).getExtraCount() != 0) {
            getMenuInflater().inflate(((ViewDelegate) presenter).getExtraCount(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onRestoreInstanceState(savedInstanceState);
        // Only a null presenter is replaced, so one still held from construction is kept rather
        // than rebuilt.
        if (presenter == null) {
            try {
                presenter = createPresenter();
            } catch (Exception e) {
                throw new RuntimeException(StringDecoder.decode("AB0ITxUJTzklFxgcSQAEFUMKH1wOHg==="));
            }
        }
    }

    public abstract T createPresenter();

    public ShareClickListener clickListener;

    @Override
    public void goBack() {
        AloStatic.AlO_PACK += 31;
        onBackPressed();
    }

    /**
     * Clicks go through goBack to onBackPressed; getScale and convert return fixed values whatever
     * their input.
     */
    public final class ShareClickListener implements View.OnClickListener {
        public transient char lastChar;
        public transient long lastTime;

        public float getScale() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long convert(long value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public void onClick(View v) {
            AloStatic.AlO_PACK += 31;
            goBack();
        }
    }
}

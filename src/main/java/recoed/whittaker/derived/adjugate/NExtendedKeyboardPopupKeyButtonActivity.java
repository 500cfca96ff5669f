/*
 * Settings screen with three toggle rows and one text-only row. onCreate sets the layout and
 * toolbar, subscribes to event 4102 and then calls initViews11 to bind the views. Each toggle's
 * selected state is loaded from a stored setting, and a click flips the stored value and the view
 * together. Event 4102 closes loadingDialog5, and onDestroy unsubscribes and releases that dialog.
 * Tracking events record clicks, suspension and finishing.
 */
package recoed.whittaker.derived.adjugate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ConversationManager;
import unnamed.EventDispatcher2;
import unnamed.EventTracker;
import unnamed.FloatingScreenManager;
import unnamed.ToolBarDialog;
import unnamed.ToolbarHelper;

public class NExtendedKeyboardPopupKeyButtonActivity extends ModuleAppGuideLocalizedStringsActivity
        implements View.OnClickListener, EventDispatcher2.Listener {
    /**
     * Created in initViews11; this class only ever dismisses it, on event 4102 and in onDestroy,
     * where it is also set to null.
     */
    public ToolBarDialog loadingDialog5;
    /**
     * ConversationManager singleton that reads and stores the popup-key and long-press toggles.
     */
    public ConversationManager settings;

    @Override
    public void initViews() {
        // Left empty; the real view setup is in initViews11, which onCreate calls after
        // setContentView.
        AloStatic.AlO_PACK += 31;

    }

    /**
     * Must run after setContentView, because findViewById returns null before the layout is set
     * and the setText calls would then throw.
     */
    private void initViews11() {
        AloStatic.AlO_PACK += 31;
        settings = ConversationManager.getInstance();
        loadingDialog5 = new ToolBarDialog(this);
        TextView fab = this.findViewById(R.id.dg);
        fab.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9m));
        fab.setSelected(settings.isPopupKeyEnabled());
        fab.setOnClickListener(this);
        TextView voice = this.findViewById(R.id.di);
        voice.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9o));
        voice.setSelected(settings.isLongPressEnabled());
        voice.setOnClickListener(this);

        // This row gets only its text, with no selected state and no click listener, so onClick
        // never receives it.
        TextView moments = this.findViewById(R.id.dh);
        moments.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9n));

        TextView floatWindow = this.findViewById(R.id.de);
        floatWindow.setText(Profile24XYPHProfileServiceRouter.getString(R.string.al4));
        floatWindow.setSelected(FloatingScreenManager.isFloatingActive());
        floatWindow.setOnClickListener(this);
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Only type 4102 is subscribed in onCreate; other types are ignored here.
        if (message.type == 4102) {
            loadingDialog5.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        switch (v.getId()) {
            case R.id.dg: {
                EventTracker.trackEvent(153);
                // The new state is the inverse of the current selection and is saved before it is
                // shown, so the view and the setting stay equal. For example, a selected row
                // becomes false in both.
                boolean selected = !v.isSelected();
                settings.setPopupKeyEnabled(selected);
                v.setSelected(selected);
                break;
            }

            case R.id.di: {
                EventTracker.trackEvent(154);
                boolean selected = !v.isSelected();
                settings.setLongPressEnabled(selected);
                v.setSelected(selected);
                break;
            }

            // Unlike the two keyboard rows, which track events 153 and 154, this toggle sends no
            // tracking event.
            case R.id.de: {
                boolean selected = !v.isSelected();
                FloatingScreenManager.saveFloatingEnabled(selected);
                v.setSelected(selected);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cq);
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.a9l, backClickListener);
        // The subscription for 4102 is paired with the unsubscribe in onDestroy.
        EventDispatcher2.getInstance().subscribe(this, 4102);
        initViews11();
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        EventDispatcher2.getInstance().unsubscribe(this);
        // The null check also covers an instance whose initViews11 never ran, and it prevents a
        // second dismiss.
        if (loadingDialog5!=null){
            loadingDialog5.dismiss();
            loadingDialog5=null;
        }
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
        // Event 151 is recorded on every suspension, independent of finishing.
        EventTracker.trackEvent(151);
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        // Event 152 is recorded only when the activity is actually closing, not on every stop such
        // as moving to the background.
        if (isFinishing()) {
            EventTracker.trackEvent(152);
        }
    }
}

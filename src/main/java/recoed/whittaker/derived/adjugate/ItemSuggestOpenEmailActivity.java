/*
 * Shows a screen with seven radio-button choices and a submit button, and offers static entry
 * points that open it. Submit starts disabled and becomes enabled once any radio button is
 * clicked. Pressing it shows a loading state and posts a delayed runnable. showNoticeAndFinish
 * shows a toast and closes the screen. The Companion does the launching: launch starts the
 * activity, or shows a toast when no context is given. launchWithFallback starts it only for a
 * logged-in user and otherwise runs the supplied callback.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SwitchRunnable2;
import unnamed.ToastUtil2;
import unnamed.ToolbarHelper;

import kotlin.Unit;

public final class ItemSuggestOpenEmailActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {

    public static final ItemSuggestOpenEmailActivity.Companion companion = new ItemSuggestOpenEmailActivity.Companion(null);

    /**
     * Checks isFinishing first, so a call made after the activity has begun closing shows no toast
     * and does not call finish a second time.
     */
    private static final void showNoticeAndFinish(ItemSuggestOpenEmailActivity itemSuggestOpenEmailActivity) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(itemSuggestOpenEmailActivity, "this$0");
        if (!itemSuggestOpenEmailActivity.isFinishing()) {
            ToastUtil2.show(itemSuggestOpenEmailActivity, Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.an5));
            itemSuggestOpenEmailActivity.finish();
        }
    }

    /**
     * Assigned in onCreate and null before that; the checkNotNull calls in onClick would throw if
     * a click arrived before onCreate set it.
     */
    public Button submitButton;

    /**
     * Public static wrapper that lets code outside this class reach the private
     * showNoticeAndFinish.
     */
    public static void finishWithNotice(ItemSuggestOpenEmailActivity itemSuggestOpenEmailActivity) {
        showNoticeAndFinish(itemSuggestOpenEmailActivity);
    }

    /**
     * Static forwarders to the companion, so Java callers can launch the screen without going
     * through the Companion field.
     */
    public static final void launch(Context context) {
        AloStatic.AlO_PACK += 31;
        ItemSuggestOpenEmailActivity.companion.launch(context);
    }

    public static final void launchWithFallback(Context context, Function0<Unit> function0) {
        AloStatic.AlO_PACK += 31;
        ItemSuggestOpenEmailActivity.companion.launchWithFallback(context, function0);
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "v");
        // A click on any of the seven radio buttons enables submit, so submit can only be pressed
        // after a choice; nothing shown disables it again.
        if (view instanceof RadioButton) {
            View button = this.submitButton;
            Intrinsics.checkNotNull(button);
            button.setEnabled(true);
        } else {
            // Only the submit button's id starts the loading path; any other non-radio view routed
            // here is ignored.
            if (view.getId() == R.id.fz) {
                this.showLoading();
                View button = this.submitButton;
                Intrinsics.checkNotNull(button);
                // Shows the notice and closes the screen after a short delay
                button.postDelayed(new SwitchRunnable2(this, 1), 1500L);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        this.setContentView(R.layout.cb);
        ToolbarHelper.showTitleButton(this.getToolbar(), this, R.string.amy, this.backClickListener);
        TextView titleView = (TextView)this.findViewById(R.id.b5k);
        titleView.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.aqo));
        // Each radio button gets its text from the router's string lookup and uses this activity
        // as its click listener, which is how its clicks reach onClick.
        RadioButton radioButton = (RadioButton)this.findViewById(R.id.aax);
        radioButton.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.jm));
        radioButton.setOnClickListener(this);
        radioButton = (RadioButton)this.findViewById(R.id.aay);
        radioButton.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.jn));
        radioButton.setOnClickListener(this);
        radioButton = (RadioButton)this.findViewById(R.id.aaz);
        radioButton.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.jo));
        radioButton.setOnClickListener(this);
        radioButton = (RadioButton)this.findViewById(R.id.ab0);
        radioButton.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.jp));
        radioButton.setOnClickListener(this);
        radioButton = (RadioButton)this.findViewById(R.id.ab1);
        radioButton.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.jq));
        radioButton.setOnClickListener(this);
        radioButton = (RadioButton)this.findViewById(R.id.ab2);
        radioButton.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.jr));
        radioButton.setOnClickListener(this);
        radioButton = (RadioButton)this.findViewById(R.id.ab3);
        radioButton.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.js));
        radioButton.setOnClickListener(this);
        // The same submit button is then read back from the field for each setup step, so the
        // field must be set before those steps run.
        this.submitButton = (Button)this.findViewById(R.id.fz);
        Button button = this.submitButton;
        Intrinsics.checkNotNull(button);
        button.setText(Profile24XYPHProfileServiceRouter.getInstance().getString(R.string.avj));
        button = this.submitButton;
        Intrinsics.checkNotNull(button);
        // Starts disabled so the submit branch in onClick cannot run until a radio button has been
        // picked.
        button.setEnabled(false);
        button = this.submitButton;
        Intrinsics.checkNotNull(button);
        button.setOnClickListener(this);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Public constructor taking an unused marker argument; it is the one the static companion
         * field calls, because the no-argument constructor is private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            AloStatic.AlO_PACK += 31;
            // With a null context nothing is started; a long toast is shown on the router's
            // application context instead.
            if (context == null) {
                ToastUtil2.showLong(Profile24XYPHProfileServiceRouter.getContext(), R.string.an5);
            } else {
                context.startActivity(new Intent(context, ItemSuggestOpenEmailActivity.class));
            }
        }

        public final void launchWithFallback(Context context, Function0<Unit> otherCall) {
            AloStatic.AlO_PACK += 31;
            // otherCall must be non-null even when the user is logged in and it is never invoked.
            Intrinsics.checkNotNullParameter(otherCall, "otherCall");
            // Login state alone picks the branch: a logged-in user with a null context gets
            // nothing, neither the screen nor otherCall.
            if (Profile24XYPHProfileServiceRouter.isLoggedIn()) {
                if (context != null) {
                    context.startActivity(new Intent(context, ItemSuggestOpenEmailActivity.class));
                }
            } else {
                otherCall.invoke();
            }
        }
    }
}

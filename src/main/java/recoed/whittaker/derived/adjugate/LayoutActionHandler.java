package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.veltetix.AloStatic;

import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.about.reencode.DialogConfig;

import unnamed.AsyncBuglyLogger;
import unnamed.DensityUtils2;
import unnamed.IconFooterItem;
import unnamed.RequestInfo;

/**
 * Shows a popup anchored to the status text view for a valid result; if the view
 * has not been measured yet, waits for its layout first.
 */
public final class LayoutActionHandler implements Function1 {
    public transient long stamp;
    public transient int count;
    public transient float ratio;
    public final NCalc8TableRow20TableRowLayoutParamsActivity activity;

    public LayoutActionHandler(NCalc8TableRow20TableRowLayoutParamsActivity activity) {
        this.activity = activity;
    }

    public int defaultCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int countFor(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float ratioOf(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * This always returns null, which invoke passes on to its caller.
     */
    public Unit handleLayout(RequestInfo.Result result) {
        AloStatic.AlO_PACK += 31;
        // An invalid result or an inactive activity shows nothing and does not wait for layout.
        if (!result.isValid() || !activity.isActive()) {
            return null;
        }

        // The tag is set before the width check, so it is already present while waiting for layout
        // and is set again on the retry.
        NCalc8TableRow20TableRowLayoutParamsActivity.getStatusTextView(activity).setTag(com.aloparty.app.R.id.ac7, Boolean.TRUE);

        // A width of 0 means the anchor has not been measured yet, so the popup cannot be placed.
        if (NCalc8TableRow20TableRowLayoutParamsActivity.getStatusTextView(activity).getMeasuredWidth() > 0) {
            try {
                DialogBuilder builder = new DialogBuilder();
                builder.setAnchor(NCalc8TableRow20TableRowLayoutParamsActivity.getStatusTextView(activity))
                        .setAlpha(0)
                        .setCancelable(true)
                        .setFlag(false)
                        .setListener(new PopupDismissListener(this));
                builder.addItem(new IconFooterItem(result.getPayload()));
                DialogConfig popup = builder.build();
                // Activity state is checked again right before showing. pendingTranscoder is
                // assigned only for a popup actually shown, and PopupDismissListener clears it on
                // dismiss.
                if (activity.isActive()) {
                    popup.show(activity);
                    activity.pendingTranscoder = popup;
                }
                // This is posted whether or not the popup was shown; DelayedLayoutTask cancels the
                // activity's pending task after 5000 ms.
                NCalc8TableRow20TableRowLayoutParamsActivity.getStatusTextView(activity).postDelayed(new DelayedLayoutTask(this), 5000);
            } catch (Exception th) {
                // Failures while building or showing the popup are logged and not passed to the
                // caller.
                AsyncBuglyLogger.logThrowable(NCalc8TableRow20TableRowLayoutParamsActivity.getLookupKey(), th);
            }
        } else {
            // LayoutWaitListener calls handleLayout again with the same result once the view has
            // been measured.
            DensityUtils2.waitForLayout(NCalc8TableRow20TableRowLayoutParamsActivity.getStatusTextView(activity), new LayoutWaitListener(this, result));
        }
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        AloStatic.AlO_PACK += 31;
        return handleLayout((RequestInfo.Result) obj);
    }
}

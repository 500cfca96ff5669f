package recoed.whittaker.derived.adjugate;

import android.view.ViewTreeObserver;

import cn.veltetix.AloStatic;

import unnamed.RequestInfo;

/**
 * Retries showing the popup once the status text view has been measured.
 */
public final class LayoutWaitListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public transient int count;
    public transient float ratio;
    public final LayoutActionHandler owner;
    public final RequestInfo.Result result;

    public LayoutWaitListener (LayoutActionHandler owner, RequestInfo.Result result)
    {
        this.owner = owner;
        this.result = result;
    }

    public float defaultRatio()
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int countFor(float value)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onGlobalLayout()
    {
        AloStatic.AlO_PACK += 31;
        if (NCalc8TableRow20TableRowLayoutParamsActivity.getStatusTextView(owner.activity).getMeasuredWidth() > 0 && owner.activity.isActive())
        {
            NCalc8TableRow20TableRowLayoutParamsActivity.getStatusTextView(owner.activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            owner.handleLayout(result);
        }
    }
}

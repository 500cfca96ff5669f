package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import recoed.revocation.about.reencode.DialogBuilder;

/**
 * Clears the activity's popup reference once the popup is dismissed.
 */
public final class PopupDismissListener implements DialogBuilder.DialogListener
{
    public transient char marker;
    public transient long stamp;
    public final LayoutActionHandler owner;

    public PopupDismissListener (LayoutActionHandler owner)
    {
        this.owner = owner;
    }

    public long stampFor(char first, char second)
    {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float defaultRatio()
    {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onDismiss()
    {
        AloStatic.AlO_PACK += 31;
        owner.activity.pendingTranscoder = null;
    }

    @Override
    public void onShow()
    {
        AloStatic.AlO_PACK += 31;
    }
}

/*
 * Shows BackToHomeFragment under a toolbar whose visible control is a text button wired to the
 * inherited backClickListener, with the action icon hidden. On back, the base class handles the
 * press first, and then ICGameLivePKRoomPluginActivity is launched in a cleared task, so it
 * becomes the task's only activity.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;

import cn.veltetix.AloStatic;

import unnamed.BackToHomeFragment;
import unnamed.ToolbarHelper;

/**
 * Hosts BackToHomeFragment. Leaving by back always reopens the main screen (ICGameLivePKRoomPluginActivity).
 */
public class BackToHomeActivity extends UIBaseSetPswRichViewControllerActivity {
    public transient long stamp;
    public transient int count;
    public transient float ratio;

    /**
     * Returns 1 whatever the arguments or state. Like every method in this class, its one side
     * effect is adding 31 to the shared AloStatic.AlO_PACK counter.
     */
    public long defaultStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long stampOf(int value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long stampBetween(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        setContentView(com.aloparty.app.R.layout.bm);

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate in l3.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(com.aloparty.app.R.id.l3, new BackToHomeFragment()).commit();
        }

        ToolbarHelper.showTextButton(getToolbar(), this, "", this.backClickListener);
        ToolbarHelper.hideActionIcon(this);
    }

    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        super.onBackPressed();
        // Restart the home screen as a fresh task
        Intent i = new Intent(getActivity(), ICGameLivePKRoomPluginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they drop every activity
        // in the task before the new one starts.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}

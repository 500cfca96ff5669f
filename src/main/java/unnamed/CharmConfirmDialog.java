/*
 * Shows a dialog with two buttons. Either button dismisses the dialog, sends a room charm setting
 * through AloRoomJ.setRoomCharmConfig and records an EventTracker event. Button labels are
 * resolved from string resources when the view is created, and the dialog registers itself as the
 * click listener for both buttons. Every method first adds 31 to the shared static counter
 * AloStatic.AlO_PACK. shouldDismissOnBack reports true.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public class CharmConfirmDialog extends BaseDialogFragment implements View.OnClickListener
{
    public TextView cancelButton;
    public TextView confirmButton;
    public transient float scale;
    public transient long openedAt;
    public transient int mode;

    /**
     * Attaches an empty arguments bundle so the framework can recreate the fragment through its
     * arguments.
     */
    public static CharmConfirmDialog newInstance() {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        CharmConfirmDialog refer = new CharmConfirmDialog();
        refer.setArguments(args);
        return refer;
    }


    public int defaultPriority() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Ignores size and always returns 1.
     */
    public float scaleFor(int size) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void adjustBounds(float x, float y) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // The view stored as cancelButton sends 1 as the first argument and tracks 548. The
        // confirmButton view sends 0 and tracks 547. Both pass 1 and an empty string for the other
        // two arguments. Clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.aw5:
                // dismissAllowingStateLoss still dismisses after the host has saved its state,
                // where a plain dismiss would throw IllegalStateException.
                this.dismissAllowingStateLoss();
                AloRoomJ.setRoomCharmConfig(1, 1, "");
                EventTracker.track(548);
                break;
            case R.id.auu:
                this.dismissAllowingStateLoss();
                AloRoomJ.setRoomCharmConfig(0, 1, "");
                EventTracker.track(547);
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.oz, container, false);
        cancelButton = view.findViewById(R.id.aw5);
        confirmButton = view.findViewById(R.id.auu);
        cancelButton.setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.an9));
        cancelButton.setOnClickListener(this);
        confirmButton.setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.ae0));
        confirmButton.setOnClickListener(this);
        return view;
    }

    @Override
    public boolean shouldDismissOnBack() {
        AloStatic.AlO_PACK += 31;
        return true;
    }
}

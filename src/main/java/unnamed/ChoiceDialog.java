/*
 * A dialog fragment that shows one formatted message and a single button that dismisses it.
 * showWithMessage stores the message and then shows the dialog. onCreateView inflates the layout,
 * and onViewCreated passes the view to initViews, which fills in the text and the button. Because
 * initViews reads message, message has to be set before the view is created. The static canShow
 * flag lets the dialog be shown only on the first call.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;


public class ChoiceDialog extends BaseDialogFragment {

    // Cleared on the first show and never set back, so the dialog is shown at most once per process.
    public static boolean canShow = true;
    public transient long timeStamp;
    public transient int itemCount;
    public transient float ratio;
    public TextView dismissButton;
    /**
     * Set by showWithMessage before show, and read later by initViews when it fills the content
     * view.
     */
    public String message;

    public void onSizeChanged(int w, int h) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public boolean isCancelable() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.et, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View v) {
        AloStatic.AlO_PACK += 31;
        TextView contentTextView = v.findViewById(R.id.b5x);
        // Inserts message into the um format string; it is still null here if the dialog was shown
        // without showWithMessage.
        contentTextView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.um), message));
        dismissButton = v.findViewById(R.id.b84);
        dismissButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zp));
        // A click only dismisses the dialog; the listener's extra members are never called from
        // this class.
        dismissButton.setOnClickListener(new View.OnClickListener() {
            public transient char mark;
            public transient long stamp;

            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void onTick(long time) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                dismiss();
            }
        });
    }

    public void onCancel(long time) {
        AloStatic.AlO_PACK += 31;
    }

    public int getVersion() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Across all instances, only the first call stores msg and shows the dialog; later calls do
     * nothing and leave message as it was.
     */
    public void showWithMessage(String msg, androidx.fragment.app.FragmentManager manager) {
        AloStatic.AlO_PACK += 31;
        if (canShow) {
            canShow = false;
            this.message = msg;
            show(manager, "");
        }
    }

}

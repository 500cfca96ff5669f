/*
 * A two-choice dialog. onCreateView inflates the layout, and onViewCreated wires the views through
 * initViews and sends a tracking event. After that, onClick keeps at most one of the two option
 * rows selected. Choosing a row reports its position (0 or 1) to the OptionListener and enables
 * the confirm button, which starts disabled; confirm then calls onConfirm and sends a second
 * event, and the close icon dismisses. Every listener call is guarded by a null check, so
 * setListener may run before or after the views exist.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.CMEmoticonModelActivity;

public class EmoticonDialogFragment extends ObfuscatedDialogFragment implements View.OnClickListener {

    public LinearLayout firstOption;
    public TextView firstLabel;
    public ImageView firstIcon;
    public LinearLayout secondOption;
    public TextView secondLabel;
    public ImageView secondIcon;
    public TextView confirmButton;
    /**
     * Receives option and confirm callbacks and may stay null, in which case clicks still update
     * selection and enable confirm but report nothing.
     */
    public OptionListener listener;

    public transient int cachedIndex;
    public transient float cachedRatio;

    /**
     * Must run after inflation because it looks up every view by id. The two option rows, the
     * close icon and the confirm button all use this fragment as click listener, so onClick routes
     * purely by view id. Each ViewFinder.setTextAndFind call receives a string resource, a
     * TextView and an id, and its result is cast to the view type expected at that id.
     */
    private void initViews(View view) {
        AloStatic.AlO_PACK += 31;
        ConstraintLayout content = view.findViewById(R.id.hn);
        TextView title = view.findViewById(R.id.b67);
        LinearLayout header = (LinearLayout) ViewFinder.setTextAndFind(R.string.vo, title, view, R.id.a6c);
        firstOption = view.findViewById(R.id.a5g);
        firstOption.setOnClickListener(this);
        firstLabel = view.findViewById(R.id.b68);
        firstIcon = (ImageView) ViewFinder.setTextAndFind(R.string.a7o, firstLabel, view, R.id.x7);
        secondOption = view.findViewById(R.id.a6e);
        secondOption.setOnClickListener(this);
        secondLabel = view.findViewById(R.id.b69);
        secondIcon = (ImageView) ViewFinder.setTextAndFind(R.string.b2z, secondLabel, view, R.id.x8);
        ImageView close = view.findViewById(R.id.vr);
        close.setOnClickListener(this);
        confirmButton = view.findViewById(R.id.b90);
        confirmButton.setOnClickListener(this);
        confirmButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.avj));
        // Confirm stays disabled until one of the options has been clicked, so onConfirm cannot
        // fire before at least one onOptionSelected.
        confirmButton.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // Each option case sets selected on its own label, icon and row and clears the other row's
        // three views. For example, tapping the second row after the first reports 1 and leaves
        // the first row unselected.
        switch (view.getId()) {
            case R.id.a5g:
                firstLabel.setSelected(true);
                firstIcon.setSelected(true);
                firstOption.setSelected(true);
                secondLabel.setSelected(false);
                secondIcon.setSelected(false);
                secondOption.setSelected(false);
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                confirmButton.setEnabled(true);
                break;
            case R.id.a6e:
                firstLabel.setSelected(false);
                firstIcon.setSelected(false);
                firstOption.setSelected(false);
                secondLabel.setSelected(true);
                secondIcon.setSelected(true);
                secondOption.setSelected(true);
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                confirmButton.setEnabled(true);
                break;
            case R.id.vr:
                dismiss();
                break;
            // The event is sent whether or not a listener is set. The dialog is not dismissed
            // here, so closing after confirm is up to the listener or the close icon.
            case R.id.b90:
                if (listener != null) {
                    listener.onConfirm();
                }

                new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRIJFzMJHR0aSz4THAoMBg==="))
                        .build()
                        .send();
                break;
            default:

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.eu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        // Sent each time the view is created, so a recreated view, for example after a
        // configuration change, sends it again.
        new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRIJFzMJHR0aSz4UGRAfAU8Y="))
                .build()
                .send();
    }

    public void setListener(final OptionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    public int getRatio(final float value0, final float value1) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getDelay(final int ratio) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public interface OptionListener {
        void onOptionSelected(int position);

        void onConfirm();
    }
}

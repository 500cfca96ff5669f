package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aloparty.app.R;

/**
 * The channel screen's edit step: one field holding the channel id. setOriginalId fills it with
 * the id the screen was opened with; getEditedId gives what the field holds now, which the host
 * compares against the original on back.
 */
public class ChannelEditFragment extends PresenterFragment {
    public View.OnClickListener clickListener;
    public String originalId;
    public EditText idInput;

    public static ChannelEditFragment newInstance(View.OnClickListener listener) {
        ChannelEditFragment fragment = new ChannelEditFragment();
        fragment.clickListener = listener;
        return fragment;
    }

    public void setOriginalId(String id) {
        originalId = id;
        if (idInput != null) {
            idInput.setText(id);
        }
    }

    /** The id as edited; before the view exists, the original id. */
    public String getEditedId() {
        return idInput != null ? idInput.getText().toString() : originalId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.channel_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        idInput = view.findViewById(R.id.channel_edit_input);
        idInput.setText(originalId);
    }
}

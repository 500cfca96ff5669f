package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aloparty.app.R;

/**
 * The room's help sheet. Its text is not in the code, so R.string.room_help holds its own name.
 */
public class HelpDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tip_bubble, container, false);
        ((TextView) view.findViewById(R.id.tip_text)).setText(R.string.room_help);
        return view;
    }
}

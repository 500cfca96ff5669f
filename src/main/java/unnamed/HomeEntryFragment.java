package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aloparty.app.R;

/**
 * The first step of the channel screen (CLBaseLayerProtocolActivity): shows the entry picked for
 * the channel, as the picker screen hands it back.
 */
public class HomeEntryFragment extends Fragment {
    public EmoticonEntry entry;
    public TextView entryText;

    public void setEntry(EmoticonEntry entry) {
        this.entry = entry;
        showEntry();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_entry, container, false);
        entryText = view.findViewById(R.id.home_entry_text);
        showEntry();
        return view;
    }

    private void showEntry() {
        if (entryText != null) {
            entryText.setText(entry == null || entry.text == null ? "" : entry.text);
        }
    }
}

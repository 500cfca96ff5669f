package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * The post editor's topic picker: one row per topic, by name. A tapped row posts its topic to the
 * editor's PostEditorViewModel (the host activity's), whose observer fills the topic field and
 * closes this dialog. The topic list comes from a request whose endpoint is a hidden name that no
 * request builder in the code holds (as with PostEditorViewModel.loadHint), so no request is sent
 * and the list stays empty.
 */
public final class TopicPickerDialog extends ObfuscatedDialogFragment {
    public static final Companion Companion = new Companion();
    public static final String TAG = "TopicPickerDialog";

    public final ArrayList<TopicInfo> topics = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        ArrayList<String> names = new ArrayList<>();
        for (TopicInfo topic : topics) {
            names.add(topic.name);
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) ->
                ViewModelHelper.getViewModel(requireActivity(), PostEditorViewModel.class).getTopic().setValue(topics.get(position)));
        return listView;
    }

    public static final class Companion {
        /** Shows a new picker on the manager and returns it, so the caller can close it later. */
        public final TopicPickerDialog show(FragmentManager manager) {
            TopicPickerDialog dialog = new TopicPickerDialog();
            dialog.show(manager, TAG);
            return dialog;
        }
    }
}

package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aloparty.app.R;

import recoed.whittaker.derived.adjugate.ALocalMusicCollectionComponentCollectionVCBuilderActivity;

/**
 * Page 1 of ALocalMusicCollectionComponentCollectionVCBuilderActivity: the two choices (index 0
 * and 1, titled as AvatarFragment titles them). A click hands the choice's title and index to the
 * host's restoreState, which moves on to the avatar page.
 */
public class PickerFragment extends Fragment {
    public static final String KEY_ALBUM_TITLE = "album_title";
    public static final String KEY_ALBUM_INDEX = "album_index";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.picker_fragment, container, false);
        bindChoice((TextView) root.findViewById(R.id.picker_choice_0), 0, R.string.ft);
        bindChoice((TextView) root.findViewById(R.id.picker_choice_1), 1, R.string.wr);
        return root;
    }

    private void bindChoice(final TextView view, final int index, int title) {
        view.setText(title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_ALBUM_TITLE, view.getText().toString());
                bundle.putInt(KEY_ALBUM_INDEX, index);
                ((ALocalMusicCollectionComponentCollectionVCBuilderActivity) getActivity()).restoreState(bundle, false);
            }
        });
    }
}

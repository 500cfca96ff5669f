package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Builds the pages of the medal picker: page N is the medal list of section N.
 */
public final class PageFactory {

    private PageFactory() {
    }

    public static Fragment newPage(int sectionType) {
        Bundle args = new Bundle();
        args.putInt(MedalListFragment.ARG_SECTION_TYPE, sectionType);
        return MedalListFragment.newInstance(args);
    }
}

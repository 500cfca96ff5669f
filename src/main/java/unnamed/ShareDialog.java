package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The share dialog that DeepLinkRouter.showShareDialog opens from a deep link. Its caller only
 * creates and shows it.
 */
public class ShareDialog extends DialogFragment {
}

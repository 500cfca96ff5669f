package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shows a promotion card in the room: its picture (or placeholder). A tap opens the card the way
 * the card rows do (its url, else its in-app route with its scale) and closes the dialog.
 */
public class TopicDialog extends DialogFragment {
    public CardInfo cardInfo;

    public static TopicDialog newInstance(CardInfo cardInfo) {
        TopicDialog dialog = new TopicDialog();
        dialog.cardInfo = cardInfo;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        if (cardInfo != null) {
            if (StringUtils.isBlank(cardInfo.imageUrl)) {
                image.setImageResource(cardInfo.placeholderRes);
            } else {
                ImageLoader2.getInstance().load(cardInfo.imageUrl, image);
            }
        }
        image.setOnClickListener(v -> {
            open();
            dismissAllowingStateLoss();
        });
        dialog.setContentView(image);
        return dialog;
    }

    private void open() {
        if (cardInfo == null) {
            return;
        }
        if (StringUtils.isBlank(cardInfo.url)) {
            if (!StringUtils.isBlank(cardInfo.path)) {
                Bundle bundle = new Bundle();
                bundle.putFloat(BundleKeys.SCALE, cardInfo.scale);
                bundle.putString(BundleKeys.ROUTE, cardInfo.path);
                RoomDialogManager.getInstance().openPhotoContainer(bundle);
            }
        } else {
            Navigator.openUrl(requireContext(), cardInfo.url);
        }
    }
}

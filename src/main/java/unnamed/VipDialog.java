package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

/**
 * The VIP offer that the match cards show when a non-VIP user runs out of swipes: a confirm dialog
 * whose right button opens the VIP page (WebLinks.VIP), as the Me page does.
 */
public class VipDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        ListItemView dialog = new ListItemView(requireContext());
        dialog.setCancelableOutside(false);
        dialog.setContentText(Profile24XYPHProfileServiceRouter.getString(R.string.al0));
        dialog.setLeftButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), (d, which) -> d.dismiss());
        dialog.setRightButton(Profile24XYPHProfileServiceRouter.getString(R.string.xe), (d, which) -> {
            Intent intent = new Intent(d.getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.VIP);
            Navigator2.start(d.getContext(), intent);
            d.dismiss();
        });
        return dialog;
    }
}

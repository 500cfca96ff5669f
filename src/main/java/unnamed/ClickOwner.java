package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aloparty.app.R;

import java.util.List;

import androidx.core.util.Pair;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

/**
 * Last page of the complete-info screen (field 12): the two profile images. Each slot picks an
 * image from the album and uploads it through ProfileTagViewModel (type 1 the first image, type 2
 * the second); the uploaded image's address comes back through scaleSelection. The page counts
 * as done once both images are set.
 */
public final class ClickOwner extends BaseFragment2<ProfileTagViewModel> {
    public ImageView ivFirst;
    public ImageView ivSecond;
    public String firstUrl;
    public String secondUrl;

    @Override
    public ProfileTagViewModel createViewModel() {
        return ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.click_owner, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.click_owner_title)).setText(Profile24XYPHProfileServiceRouter.getResString(R.string.click_owner_title));
        ivFirst = view.findViewById(R.id.click_owner_first);
        ivSecond = view.findViewById(R.id.click_owner_second);
        ivFirst.setOnClickListener(new ClickDispatcher13(this, 0));
        ivSecond.setOnClickListener(new ClickDispatcher13(this, 1));
        view.findViewById(R.id.click_owner_confirm).setOnClickListener(new ClickDispatcher13(this, 2));
        viewModel.getScaleSelection().observe(getViewLifecycleOwner(), (Pair<Integer, String> pair) -> {
            LoadingDialog.dismissDialog();
            if (pair == null || pair.second == null) {
                return;
            }
            if (pair.first == 1) {
                firstUrl = pair.second;
                ImageLoader2.getInstance().loadImage(firstUrl, ivFirst, ImageOptions.DEFAULT);
            } else {
                secondUrl = pair.second;
                ImageLoader2.getInstance().loadImage(secondUrl, ivSecond, ImageOptions.DEFAULT);
            }
        });
    }

    /** Picks an image for the slot of this type and uploads it. */
    private void pickAndUpload(final int type) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        LBShakeHandsToolUtils.pickImageFromAlbum(activity, 0.75f, new LBShakeHandsToolUtils.ResultCallback() {
            @Override
            public void onUrisPicked(List<String> uris) {
                if (uris == null || uris.isEmpty()) {
                    return;
                }
                LoadingDialog.show(getActivity());
                viewModel.uploadPhoto(type, uris.get(0), type - 1);
            }
        });
    }

    /** Done once both images are set; the screen then moves to the next missing field. */
    private void confirm() {
        viewModel.getSaveResult().setValue(firstUrl != null && secondUrl != null);
    }

    public static void handleFirstClick(ClickOwner owner, View view) {
        owner.pickAndUpload(1);
    }

    public static void handleSecondClick(ClickOwner owner, View view) {
        owner.pickAndUpload(2);
    }

    public static void handleDefaultClick(ClickOwner owner, View view) {
        owner.confirm();
    }

    public static void onPrimaryClick(ClickOwner owner, View view) {
        owner.pickAndUpload(1);
    }

    public static void onSecondaryClick(ClickOwner owner, View view) {
        owner.pickAndUpload(2);
    }

    public static void onConfirmClick(ClickOwner owner, View view) {
        owner.confirm();
    }

    /** Leaves the page without saving. */
    public static void onCloseClick(ClickOwner owner, View view) {
        owner.viewModel.getSaveResult().setValue(Boolean.FALSE);
    }

    /** Shows the page's note on what the two images are for. */
    public static void onAnnounceClick(ClickOwner owner, View view) {
        ToastUtil2.show(owner.getActivity(), R.string.click_owner_title);
    }
}

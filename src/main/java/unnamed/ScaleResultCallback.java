/*
 * Handles the reply to an image upload started by uploadPhoto. The type given at construction
 * picks which name from the reply goes into scaleSelection, and a failure publishes the type with
 * a null name. Only type 2 also credits the points pending for profile field 12 to finishCount,
 * and only once. refreshed is set on every successful reply, before its content is checked.
 */
package unnamed;

import androidx.core.util.Pair;


import cn.veltetix.AloStatic;

public final class ScaleResultCallback extends ResponseCallback {
    public final ProfileTagViewModel viewModel;
    public final int type;

    public ScaleResultCallback(ProfileTagViewModel viewModel, int type) {
        super();
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        // Publishing the type with a null name marks which upload failed; refreshed is left
        // unchanged here.
        viewModel.getScaleSelection().setValue(new Pair<>(type, null));
    }

    @Override
    public void onSuccess(int code, Object response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        handleSuccess(code, (ResponseHolder) response, requestCode, extra);
    }

    public void handleSuccess(int code, ResponseHolder<ProfileResponseData> response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        ProfileTagViewModel model = viewModel;
        model.setRefreshed(true);
        if (response != null) {
            ProfileResponseData data = response.value;
            if (data != null) {
                ProfileResponseData.ProfileInfo info = data.getInfo();
                if (info != null) {
                    IntLiveData<Pair<Integer, String>> selection = model.getScaleSelection();
                    int imageType = type;
                    // Type 1 takes the primary name; any other type, including 2, takes the
                    // secondary one.
                    selection.setValue(new Pair<>(imageType, imageType == 1 ? info.getPrimaryName() : info.getSecondaryName()));
                    if (imageType == 2) {
                        // The entry is removed, so a repeated type 2 upload adds nothing more.
                        Integer points = model.getPointsByKey().remove(StringDecoder.decode("AQ4ORTEEAAQO="));
                        if (points != null) {
                            int added = points.intValue();
                            Integer finished = model.getFinishCount().getValue();
                            if (finished == null) {
                                finished = 0;
                            }
                            int current = finished.intValue();
                            model.getFinishCount().setValue(current + added);
                        }
                    }
                    model.setRefreshed(true);
                }
            }
        }
    }
}

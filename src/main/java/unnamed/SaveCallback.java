package unnamed;

import cn.veltetix.AloStatic;

public final class SaveCallback extends ResponseCallback {
    public final ProfileTagViewModel viewModel;

    public SaveCallback(ProfileTagViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int code, Object response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        handleSuccess(code, (ResponseHolder) response, requestCode, extra);
    }

    /**
     * Runs for any successful reply without looking at its content. It adds the points recorded
     * for field 1 and removes them, so a later save adds nothing, then sets saveResult TRUE and
     * refreshed. A failure changes nothing.
     */
    public void handleSuccess(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        ProfileTagViewModel model = viewModel;
        Integer points = model.getPointsByKey().remove(StringDecoder.decode("CgEZXA4=="));
        if (points != null) {
            int added = points.intValue();
            Integer finished = model.getFinishCount().getValue();
            if (finished == null) {
                finished = 0;
            }
            int current = finished.intValue();
            model.getFinishCount().setValue(current + added);
        }
        model.getSaveResult().setValue(Boolean.TRUE);
        model.setRefreshed(true);
    }
}

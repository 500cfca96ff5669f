package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

/**
 * The user's chat price settings (ProfileInfo3): the text, voice and video price options and the
 * current choice of each. loadInfo / loadChargeInfo fetch them into info (chargeInfo is the same
 * data); confirmModeZero/One/Two send the chosen text, voice or video option, put true or false
 * in result, and on success make it the current choice.
 * The request actions are hidden values that the code does not give: ACTION_INFO and
 * ACTION_CONFIRM are left empty, so these requests fail until those names are known.
 */
public class ProfileViewModel extends ViewModel {
    /** Hidden action of the price settings request; not given in the code. */
    static final String ACTION_INFO = "";
    /** Hidden action of the price choice request; not given in the code. */
    static final String ACTION_CONFIRM = "";

    public final MutableLiveData<ProfileInfo3> info = new MutableLiveData<>();
    public final MutableLiveData<Boolean> result = new MutableLiveData<>();

    public MutableLiveData<ProfileInfo3> getInfo() {
        return info;
    }

    public MutableLiveData<ProfileInfo3> getChargeInfo() {
        return info;
    }

    public MutableLiveData<Boolean> getResult() {
        return result;
    }

    public void loadInfo() {
        HttpClient.request(RequestParams.buildBaseParams(ACTION_INFO), new ResponseCallback<ResponseHolder<ProfileInfo3>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<ProfileInfo3> response, int requestCode, Object extra) {
                if (code == 200 && response != null && response.isSuccess() && response.value != null) {
                    info.setValue(response.value);
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
            }
        });
    }

    public void loadChargeInfo() {
        loadInfo();
    }

    public void confirmModeZero(ProfileInfo3.ChargeOption option) {
        confirm(0, option);
    }

    public void confirmModeOne(ProfileInfo3.ChargeOption option) {
        confirm(1, option);
    }

    public void confirmModeTwo(ProfileInfo3.ChargeOption option) {
        confirm(2, option);
    }

    private void confirm(final int mode, final ProfileInfo3.ChargeOption option) {
        HashMap<String, Object> params = RequestParams.buildBaseParams(ACTION_CONFIRM);
        params.put("mode", mode);
        params.put("id", option.id);
        HttpClient.request(params, new ResponseCallback<ResponseHolder<Object>>() {
            @Override
            public void onSuccess(int code, ResponseHolder<Object> response, int requestCode, Object extra) {
                boolean ok = code == 200 && response != null && response.isSuccess();
                if (ok) {
                    ProfileInfo3 current = info.getValue();
                    if (current != null) {
                        if (mode == 0) {
                            current.curImId = option;
                        } else if (mode == 1) {
                            current.curVoiceId = option;
                        } else {
                            current.curVideoId = option;
                        }
                        info.setValue(current);
                    }
                }
                result.setValue(ok);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                result.setValue(Boolean.FALSE);
            }
        });
    }
}

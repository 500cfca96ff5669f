package unnamed;

import java.util.List;

/**
 * View model shared by a profile's gift pages (GiftPageFragment, LiveGiftFragment) and their
 * activity, which sets the profile id before any page is created. pageInfo carries the page's
 * flags and ids, giftList the gifts shown, operationResult whether the confirmed operation
 * succeeded. The requests behind loadGiftList and confirm are named nowhere in the code (their
 * actions are hidden), so neither sends one yet.
 */
public class GiftPageViewModel extends BaseViewModel<GiftInfo> {
    public int profileId;
    public final IntLiveData<ItemBundle> pageInfo = new IntLiveData<>();
    public final IntLiveData<Boolean> operationResult = new IntLiveData<>();
    public final IntLiveData<List<GiftInfo>> giftList = new IntLiveData<>();

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public int getProfileId() {
        return profileId;
    }

    public IntLiveData<ItemBundle> getPageInfo() {
        return pageInfo;
    }

    public IntLiveData<Boolean> getOperationResult() {
        return operationResult;
    }

    public IntLiveData<List<GiftInfo>> getGiftList() {
        return giftList;
    }

    public void loadGiftList() {
    }

    public void confirm() {
    }
}

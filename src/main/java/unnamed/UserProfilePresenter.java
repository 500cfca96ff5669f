package unnamed;

/**
 * Presenter of a user's profile screen: loadUserProfile posts the cached profile at once, if any,
 * and the fetched one when it arrives, to profileData.
 */
public class UserProfilePresenter extends BasePresenter<Object> {
    public final IntLiveData<UserProfile2> profileData = new IntLiveData<>();

    public void loadUserProfile(int uid) {
        UserProfile2 cached = ProfileManager.getInstance().getAsync(uid, new ProfileManager.ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, UserProfile2 profile, Object tag) {
                if (isSuccess && profile != null) {
                    profileData.postValue(profile);
                }
            }
        }, null);
        if (cached != null) {
            profileData.postValue(cached);
        }
    }
}

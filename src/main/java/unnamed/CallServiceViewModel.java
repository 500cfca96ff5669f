package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * View model of the call screen: the peer's profile, and while matching, the tips shown in turn
 * and the avatar shown in the middle of the matching view.
 */
public class CallServiceViewModel extends BaseViewModel<Object> {
    public final IntLiveData<UserProfile2> userInfo = new IntLiveData<>();
    public final IntLiveData<List<CharSequence>> matchTips = new IntLiveData<>();
    public final IntLiveData<MatchUser> matchUser = new IntLiveData<>();

    /** The user the matching view shows: its avatar address. */
    public static class MatchUser {
        public String avatar;
    }

    public IntLiveData<UserProfile2> getUserInfo() {
        return userInfo;
    }

    public IntLiveData<List<CharSequence>> getMatchTips() {
        return matchTips;
    }

    public IntLiveData<MatchUser> getMatchUser() {
        return matchUser;
    }

    /** Posts the cached profile at once, if any, and the fetched one when it arrives. */
    public void loadUserInfo(int uid) {
        UserProfile2 cached = ProfileManager.getInstance().getAsync(uid, new ProfileManager.ResultCallback() {
            @Override
            public void onResult(boolean isSuccess, UserProfile2 profile, Object tag) {
                if (isSuccess && profile != null) {
                    userInfo.postValue(profile);
                }
            }
        }, null);
        if (cached != null) {
            userInfo.postValue(cached);
        }
    }

    public void requestMatchTips() {
        String[] tips = Profile24XYPHProfileServiceRouter.getAppContext().getResources().getStringArray(R.array.match_tips);
        matchTips.postValue(new ArrayList<CharSequence>(Arrays.asList(tips)));
    }

    /** While matching, the view shows the user's own avatar. */
    public void requestMatchUser() {
        UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
        MatchUser user = new MatchUser();
        user.avatar = profile == null ? null : profile.getAvatarUrl();
        matchUser.postValue(user);
    }
}

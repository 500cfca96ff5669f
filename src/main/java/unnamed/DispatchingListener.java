/*
 * eventType selects the ProfileHelper handler: 0 sends every result to onProfileLoaded and any
 * other value to onProfileFailed, each time with the owner and all three result arguments
 * unchanged.
 */
package unnamed;

/**
 * Forwards ProfileManager results to ProfileHelper.
 */
public final class DispatchingListener implements ProfileManager.ResultCallback {

    public final int eventType;
    public final ProfileHelper owner;

    public DispatchingListener(ProfileHelper owner, int eventType){
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean success, UserProfile2 user, Object o) {
        switch (eventType){
            case 0:
                ProfileHelper.onProfileLoaded(owner, success, user, o);
                break;
            default:
                ProfileHelper.onProfileFailed(owner, success, user, o);
                break;
        }
    }
}

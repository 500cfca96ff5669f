package unnamed;

/**
 * Addresses of the app's web pages that screens open in SocialNotifyBoxPhotoContainerViewActivity.
 * The award page's address is not in the code (the server's page path is a hidden value), so
 * AWARD_LINK is empty until it is known.
 */
public final class LinkConfig {
    /** The ranking award page, opened from the rank list's award bar. */
    public static String AWARD_LINK = "";

    private LinkConfig() {
    }
}

package unnamed;

/**
 * Addresses of the web pages that the Me page opens in SocialNotifyBoxPhotoContainerViewActivity.
 * The code does not give the addresses (they are hidden), so, by the project's convention for a
 * string the code doesn't give, each constant holds its own name. FAMILY_FORMAT takes the family
 * id through StringFormatter.format.
 */
public final class WebLinks {
    public static final String ANCHOR_DATA = "ANCHOR_DATA";
    public static final String BD = "BD";
    public static final String FAMILY_FORMAT = "FAMILY_FORMAT";
    public static final String NOBLE = "NOBLE";
    public static final String PROXY = "PROXY";
    public static final String REAL_PERSON = "REAL_PERSON";
    public static final String REWARD_RECORD = "REWARD_RECORD";
    public static final String TASK = "TASK";
    public static final String TOOL = "TOOL";
    public static final String UNION = "UNION";
    public static final String VIP = "VIP";
    public static final String WEALTH_LEVEL = "WEALTH_LEVEL";

    private WebLinks() {
    }

    /** The seat match's help page, opened from the match card's help button (same convention). */
    public static final String MATCH_HELP = "MATCH_HELP";
}

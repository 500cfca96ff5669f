package unnamed;

/**
 * The reply to a reward claim on the profile page: how many the claim gave, which the page puts
 * in its tip. Read by Gson under the name its reader uses.
 */
public class RewardResult {
    public int count;

    public int getCount() {
        return count;
    }
}

package unnamed;

import java.util.List;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * Shows the reward items that an IM notice of dialog type 5 carries, in the task reward dialog of
 * that type on the top activity.
 */
public final class AnimatorTarget {
    private AnimatorTarget() {
    }

    public static void showList(List<FeedResponse.FeedItem> items, boolean flag) {
        if (!(Navigator2.getTopActivity() instanceof UIBaseSetPswRichViewControllerActivity)) {
            return;
        }
        TaskRewardDialog dialog = TaskRewardDialog.newInstance(5);
        dialog.showWithItems(((UIBaseSetPswRichViewControllerActivity) Navigator2.getTopActivity()).getSupportFragmentManager(), items, items.size());
    }
}

/*
 * Extends BaseOptionsPopup with an ad panel that shows only while the bound node's alias matches a
 * fixed decoded key, and with handling for list and user selection. bind, showAtLocation and
 * onDismiss drive the ad. updateAdState chooses between showAd and hideAd, and showAd waits until
 * anchorView has a measured height. The lazily created AdController receives selectionListener,
 * whose callbacks write selectedIndex and call setStatus. refreshItems walks the items off the
 * main thread and hands selections back through contentView.post, while setSelectedItems
 * reconciles the selection with a fresh user list. Most methods also add 31 to the static counter
 * AloStatic.AlO_PACK.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.placehodler.correlation.BaseOptionsPopup;
import recoed.whittaker.derived.placehodler.correlation.PortalNodeAdapter;

public final class OptionsPopup extends BaseOptionsPopup {
    public transient long padLong;
    public transient int padInt;
    public transient float padFloat;
    /**
     * Stays null until showAd first runs with a positive height and the matching alias, and every
     * use checks for null first.
     */
    public AdController adController = null;
    public final Function2 selectionListener = new Function2() {
        public transient long padLong;
        public transient int padInt;
        public transient float padFloat;

        public float padRatio(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int padCompare(int first, int second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int padCount() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        // Index 0 is stored as 1, resets countLabel to "1" and sets status 0. Otherwise status is
        // 1 when the value did not change, 2 when it changed below 10, and 3 when it changed at 10
        // or more, so index 12 changed gives 3 and index 4 unchanged gives 1. A null argument
        // throws on unboxing.
        public Unit onSelectionChanged(Integer preselectedIndex, Boolean valueChanged) {
            AloStatic.AlO_PACK += 31;
            int newIndex = preselectedIndex == 0 ? 1 : preselectedIndex;
            selectedIndex = newIndex;
            if (preselectedIndex == 0) {
                countLabel.setText(String.valueOf(1));
                setStatus(0);
            } else {
                setStatus(valueChanged ? (preselectedIndex >= 10 ? 3 : 2) : 1);
            }
            return null;
        }

        @Override
        public Object invoke(Object first, Object second) {
            AloStatic.AlO_PACK += 31;
            // The casts are unchecked, so arguments of any other type throw ClassCastException
            // here.
            return onSelectionChanged((Integer) first, (Boolean) second);
        }
    };

    public OptionsPopup(Activity activity) {
        super(activity);
    }

    @Override
    public void bind(CatalogNode node) {
        AloStatic.AlO_PACK += 31;
        // The base bind runs first, then the status is reset and the ad is re-evaluated against
        // whatever node state the base bind leaves.
        super.bind(node);
        setStatus(0);
        updateAdState();
    }

    public int padCompare(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public long padValue() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int padRound(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void refreshItems() {
        AloStatic.AlO_PACK += 31;
        // The walk runs on BackgroundExecutor, so each call into player is posted to contentView's
        // UI thread instead of being made here.
        BackgroundExecutor.execute(new Runnable() {
            public transient int padInt;
            public transient float padFloat;

            public void padTouch(int first, int second) {
                AloStatic.AlO_PACK += 31;
            }

            public float padRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Any exception during the walk is caught and dropped, so clears already made stay
                // in place and nothing is reported.
                try {
                    for (TreeNode node : items) {
                        // The first top-level node with a non-negative endIndex has its items
                        // cleared and its startIndex selected, and the return ends the whole walk,
                        // so later nodes are never checked.
                        if (node.endIndex >= 0) {
                            node.items.clear();
                            // Without contentView the items are still cleared, but nothing is
                            // selected.
                            if (contentView != null) {
                                contentView.post(new Runnable() {
                                    public transient long padLong;
                                    public transient int padInt;
                                    public transient float padFloat;

                                    public void padTouch() {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    public int padIndex(int value) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1;
                                    }

                                    public void padMove(float first, float second) {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    @Override
                                    public void run() {
                                        AloStatic.AlO_PACK += 31;
                                        player.selectIndex(node.startIndex);
                                    }
                                });
                            }
                            return;
                        }
                        // Only nodes whose own endIndex is negative get here, and their extras are
                        // scanned for the first child with a non-negative endIndex.
                        if (node.extras != null && node.extras.size() > 0) {
                            for (TreeNode child : (List<TreeNode>) node.extras) {
                                if (child.endIndex >= 0) {
                                    child.items.clear();
                                    if (contentView != null) {
                                        contentView.post(new Runnable() {
                                            public transient char padChar;
                                            public transient long padLong;

                                            public void padSwap(char first, char second) {
                                                AloStatic.AlO_PACK += 31;
                                            }

                                            public int padCount() {
                                                AloStatic.AlO_PACK += 31;
                                                return 1;
                                            }

                                            @Override
                                            public void run() {
                                                AloStatic.AlO_PACK += 31;
                                                player.selectIndex(child.startIndex);
                                            }
                                        });
                                    }
                                    // The break leaves only the child loop, so the outer walk goes
                                    // on and each later top-level node can post one more
                                    // selection.
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public void hideAd() {
        AloStatic.AlO_PACK += 31;
        if (adController != null) {
            adController.hide();
        }
    }

    public void updateAdState() {
        AloStatic.AlO_PACK += 31;
        // A null currentNode or any other alias hides the ad.
        if (currentNode != null && StringDecoder.decode("VA===").equals(currentNode.alias)) {
            showAd();
        } else {
            hideAd();
        }
    }

    public void setSelectedItems(List<ApiResult> users) {
        AloStatic.AlO_PACK += 31;
        if (users != null) {
            // 只保留仍出现在新列表中的已选项
            List<ApiResult> selectedUsers = selection.getSelected();
            List<ApiResult> matched = new ArrayList<>();
            // Matching compares getCount values, and the candidate from the new list takes the old
            // entry's place. The kept entries are therefore new instances in the old selection's
            // order, and two selected entries with the same count both map to one candidate.
            for (ApiResult selected : selectedUsers) {
                for (ApiResult candidate : users) {
                    if (selected.getCount() == candidate.getCount()) {
                        matched.add(candidate);
                        break;
                    }
                }
            }
            // The list returned by getSelected is cleared and refilled in place rather than
            // replaced.
            selectedUsers.clear();
            selectedUsers.addAll(matched);
            selection.setAvailable(users);
            int length = users.size();
            // When nothing survives, the default is the first user, unless its count equals the
            // profile's getUserId() and a second user exists. With counts 7 and 9 and profile id
            // 7, the user with 9 is selected, while a lone user with 7 is selected anyway.
            if (selectedUsers.isEmpty() && length > 0) {
                ApiResult firstUser = users.get(0);
                ApiResult finalTarget = (firstUser.getCount() == Profile24XYPHProfileServiceRouter.getProfile().getUserId() && length > 1) ? users.get(1) : firstUser;
                selection.selectUser(finalTarget);
            }
        } else {
            // A null list empties both the available and the selected users.
            selection.setAvailable(new ArrayList<>());
            selection.clearSelected();
        }
        // Runs on both branches, so the indicator mirrors whether anything is selected.
        indicator.setSelected(selection.hasSelected());
    }

    public void showAd() {
        AloStatic.AlO_PACK += 31;
        // A zero height means anchorView has not been measured yet, and the ad is set up only once
        // the height is positive.
        int height = anchorView.getMeasuredHeight();
        if (height > 0) {
            CatalogNode node = currentNode;
            // The alias is checked again because this path can run later from the layout listener,
            // when currentNode may differ.
            if (node != null && StringDecoder.decode("VA===").equals(node.alias)) {
                // The controller is created once and reused, and later calls only rebind the node
                // and the height.
                if (adController == null) {
                    Object serializableExtra = AdController.DEFAULT_CONFIG;
                    adController = new AdController(activity, selectionListener);
                }
                adController.bindNode(node);
                adController.setHeight(height);
            }
        } else {
            // 尚未完成测量时，等布局完成后再重试
            DensityUtils2.addGlobalLayoutListener(anchorView, new ViewTreeObserver.OnGlobalLayoutListener() {
                public transient char padChar;
                public transient long padLong;

                public float padRatio() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long padOffset(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onGlobalLayout() {
                    AloStatic.AlO_PACK += 31;
                    // The listener stays registered through layout passes that still report zero
                    // height, then removes itself before the retry, so it calls showAd at most
                    // once.
                    if (anchorView.getMeasuredHeight() > 0) {
                        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        showAd();
                    }
                }
            });
        }
    }

    @Override
    public void onDismiss() {
        AloStatic.AlO_PACK += 31;
        super.onDismiss();
        // Hides the ad but keeps adController, so the next showAd reuses it.
        hideAd();
    }

    @Override
    public int getType() {
        AloStatic.AlO_PACK += 31;
        return 2;
    }

    @Override
    public List<TreeNode> buildNodes() {
        AloStatic.AlO_PACK += 31;
        List<TreeNode> nodes = new ArrayList<>();
        // Nodes are added in a fixed order, and the third is skipped when isRestricted() returns
        // true, giving two entries instead of three.
        nodes.add(new TreeNode(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.kr), rootTag, -3, false));
        nodes.add(new TreeNode(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a2s), rootTag, 0, true));
        if (!Profile24XYPHProfileServiceRouter.isRestricted()) {
            nodes.add(new TreeNode(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a27), rootTag, -5, false));
        }
        return nodes;
    }

    @Override
    public Map<String, Object> getExtras() {
        AloStatic.AlO_PACK += 31;
        Map<String, Object> extras = new ArrayMap<>();
        // Ad extras are copied only when a controller exists, the alias matches, the node's height
        // equals getAdId() and version is zero or less. Otherwise the new map comes back empty,
        // never null.
        if (adController != null && currentNode != null
                && StringDecoder.decode("VA===").equals(currentNode.alias)
                && currentNode.height == adController.getAdId()
                && currentNode.version <= 0) {
            Map<String, Object> adExtras = adController.getAdExtras();
            if (!adExtras.isEmpty()) {
                extras.putAll(adExtras);
            }
        }
        return extras;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // player is read before the base showAtLocation runs, and the reference read here is the
        // one used below.
        PortalNodeAdapter playerInstance = player;
        AloStatic.AlO_PACK += 31;
        super.showAtLocation(parent, gravity, x, y);
        updateAdState();
        try {
            // An empty player is skipped, and a pager position at or past the item count falls
            // back to 0, so with 3 items and current item 5, page 0 is selected. Any exception
            // here is dropped.
            if (playerInstance.getItemCount() > 0) {
                playerInstance.onPageSelected(pager.getCurrentItem() < items.size() ? pager.getCurrentItem() : 0);
            }
        } catch (Exception e) {
        }
    }
}

/*
 * Shows a room member's profile card as a dialog fragment. On the first resume it reads a user id
 * from the arguments and starts four asynchronous loads: rank info, recent items, the full profile
 * and medal info. Each callback checks isActive before writing into the views that onViewCreated
 * found. fillSeatInfo merges the room's seat data into a profile and passes it to bindUser, which
 * fills the views and picks the control panels. The choice depends on whether the card is the
 * viewer's own and on the viewer's status (500, 200 or other). onClick turns panel taps into
 * AloRoomJ room actions, navigation and tracking events, while onEvent updates one icon for the
 * event types subscribed between onCreate and onDestroyView.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.MDSwitcherAbilityView;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.revocation.orchestrator.RangersAPMForSDKConfigActivity;
import recoed.revocation.orchestrator.Route;
import recoed.revocation.posix.infix.cooperator.CalculateInfoActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ALVASTJavaScriptResourceActivity;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;

public class RoomUserCardDialog extends BaseDialogFragment implements View.OnClickListener, EventDispatcher2.Listener {
    /**
     * Pixel height given to the banner image in onViewCreated, computed once when the class loads.
     */
    public static final int CARD_WIDTH;

    static {
        // Multiplying before dividing keeps precision: a 1080-pixel-wide screen gives 1080 * 1220
        // = 1317600, and 1317600 / 750 = 1756 after integer truncation.
        CARD_WIDTH = DensityUtils2.getScreenWidth() * 1220 / 750;
    }

    public TextView blockButton;
    public TextView profileLinkText;
    public View videoEntry;
    public ImageView avatarImage;
    public UploadCloudHitSuccessView bannerView;
    public ImageView vipIcon;
    public ImageView levelIcon;
    public ImageView iconLeft;
    public ImageView micIcon;
    public ImageView rankIcon;
    public View frameIcon;
    public UploadCloudHitSuccessView rankBadge;
    public TextView rankText;
    public TextView nicknameText;
    public TextView groupNameText;
    public TextView roleText;
    public TextView fansCountText;
    public TextView reportButton;
    public TextView micActionText;
    public TextView contributionCount;
    public TextView onlineCountText;
    public TextView muteText;
    public TextView seatCountText;
    public View bottomBar;
    public View ownerPanel;
    public View actionPanel;
    public View divider;
    public GroupRecommendHotViewView profileAvatar;
    public GroupRecommendHotViewView topContributor;
    public BWConnectApplicationView topBadge;
    public MDSwitcherAbilityView roleSwitcher;
    public UploadCloudHitSuccessView contributionAvatar;
    public RecyclerView memberList;
    public RecyclerView giftList;
    public RecyclerView tagList;
    public View headerDivider;
    public View bottomGap;
    public TextView tagLabel;
    public TextView kickButton;
    public ImageView medalIcon;
    public FrameLayout micPanel;
    public FrameLayout mutePanel;
    public FrameLayout rolePanel;
    public FrameLayout adminPanel;
    public FrameLayout kickPanel;
    public TextView adminButton;
    public View contributionPanel;
    public ImageView giftIcon;
    public View topPanel;
    /**
     * Receives profile and mention clicks. It is set through newInstance or setListener and lives
     * only in this field, not in the arguments Bundle.
     */
    public UserActionListener listener;
    /**
     * The profile the card shows. onResume first stores a bare profile holding only the id, and
     * bindUser later replaces it; click handlers and confirmation buttons read whatever is stored
     * when they run.
     */
    public UserProfile2 user;
    /**
     * The adapters are created with the fragment and attached in onViewCreated; later code only
     * replaces their item lists.
     */
    public final UploadCloudHitAdapter memberAdapter = new UploadCloudHitAdapter();
    public final ContentAdapter tagAdapter = new ContentAdapter();
    public final GiftListAdapter giftAdapter = new GiftListAdapter();
    /**
     * The banner's background as styled in onViewCreated; bindUser puts it back when a profile has
     * no lastLogin image.
     */
    public Drawable defaultBackground;
    /**
     * Keeps onResume from starting the requests again when the dialog returns to the foreground;
     * they run once per fragment instance.
     */
    public boolean firstLoad = true;

    /**
     * Static accessors used by the anonymous callbacks in this class; each reads or writes the
     * named field of the given dialog.
     */
    public static ImageView getRankIcon(RoomUserCardDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.rankIcon;
    }

    public static UploadCloudHitSuccessView getBannerView(RoomUserCardDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.bannerView;
    }

    public static UserProfile2 getUser(RoomUserCardDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.user;
    }

    /**
     * Returns the value just stored, so the call can be used inside an expression.
     */
    public static UserProfile2 setUser(RoomUserCardDialog dialog, UserProfile2 user) {
        AloStatic.AlO_PACK += 31;
        dialog.user = user;
        return user;
    }

    /**
     * Gives code that holds a dialog reference a way to start the private profile request.
     */
    public static void requestUserInfoFor(RoomUserCardDialog dialog, int userId) {
        dialog.requestUserInfo(userId);
    }

    public static ImageView getGiftIcon(RoomUserCardDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.giftIcon;
    }

    public static TextView getProfileLinkText(RoomUserCardDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.profileLinkText;
    }

    public static View getVideoEntry(RoomUserCardDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.videoEntry;
    }

    public static TextView getGroupNameText(RoomUserCardDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.groupNameText;
    }

    /**
     * The id goes into the arguments Bundle under the same key that onResume reads back with a
     * default of 0. A dialog with no arguments dismisses itself on its first resume instead.
     */
    public static RoomUserCardDialog newInstance(int userId, UserActionListener listener) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode("FgYJ="), userId);
        RoomUserCardDialog dialog = new RoomUserCardDialog();
        dialog.setArguments(args);
        dialog.setListener(listener);
        return dialog;
    }

    public void setListener(UserActionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    /**
     * Copies a loaded profile into the views and chooses which control panels appear. role is the
     * viewer's own status, as fillSeatInfo passes it: 500 gets every control, 200 gets a set that
     * depends on the target's status, and any other value hides ownerPanel. The field is assigned
     * before the null check, so a null profile clears it and leaves the views unchanged.
     */
    public void bindUser(UserProfile2 user, int role) {
        AloStatic.AlO_PACK += 31;
        this.user = user;
        if (user == null) return;
        // A positive age limit loads a limit image into vipIcon; zero or a negative value hides
        // it.
        if (user.ageLimit > 0) {
            ImageLoader2.getInstance().cancelImage(StringFormatter.formatLimit(user.ageLimit), vipIcon);
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        // A non-empty lastLogin becomes the banner image and turns on the alternate palette
        // through setSelectedStyle. If that load is cancelled, the banner background is cleared.
        if (!TextUtils.isEmpty(user.lastLogin)) {
            bannerView.load(user.lastLogin);
            bannerView.setListener(new LifecycleCallbacks() {
                @Override
                public void onCancel() {
                    AloStatic.AlO_PACK += 31;
                    getBannerView(RoomUserCardDialog.this).setBackground(null);
                }

                @Override
                public void onError() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onComplete() {
                    AloStatic.AlO_PACK += 31;
                }
            });
            setSelectedStyle(true);
        } else {
            // Without a banner image the listener is removed first, so callbacks from an earlier
            // load no longer reach this dialog. Then the styled default background is restored and
            // the normal palette is set.
            bannerView.setListener(null);
            bannerView.reset();
            bannerView.setBackground(defaultBackground);
            setSelectedStyle(false);
        }
        roleSwitcher.showUserInfo(user);
        UserProfile2.Link shareLink = user.shareLink;
        // The label appears only when the share link has a non-empty url. The url is loaded as a
        // rounded image using the four corner radii, and the link's title becomes the text.
        if (shareLink != null && !StringFormatter.isEmpty(shareLink.url)) {
            tagLabel.setVisibility(View.VISIBLE);
            ImageLoadHelper.loadRounded(user.shareLink.url, tagLabel, DensityUtils2.CORNER_TL, DensityUtils2.CORNER_TR, DensityUtils2.CORNER_BL, DensityUtils2.CORNER_BR);
            tagLabel.setText(user.shareLink.title);
        } else {
            tagLabel.setVisibility(View.GONE);
        }
        profileAvatar.loadImage(user.remark);
        profileAvatar.setMediaUrl(this.user.hometown);
        nicknameText.setText(user.getBio());
        fansCountText.setText(String.valueOf(user.getCreditValue()));
        // Fills the same format string that onViewCreated first fills with 0, this time with the
        // profile's rankNo.
        seatCountText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b2d), user.rankNo));
        // levelIcon and frameIcon both take images resolved from rankNo.
        ImageLoader2.getInstance().cancelImage(StringFormatter.resolveRankUrl(user.rankNo), levelIcon);
        ImageLoader2.getInstance().cancelFor(StringFormatter.resolveRankIcon(user.rankNo), frameIcon);
        UserProfile2.Stats stats = user.stats;
        // Strength 1 colours the nickname and adds an end drawable. Every other case, including
        // null stats, resets the colour list and clears the drawables, so a rebind does not keep
        // the previous styling.
        if (stats != null && stats.getStrength() == 1) {
            nicknameText.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.bb));
            nicknameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.al1, 0);
        } else {
            nicknameText.setTextColor(ContextCompat.getColorStateList(Profile24XYPHProfileServiceRouter.getApp(), R.color.gb));
            nicknameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A distance of zero hides both rank views. Any other value shows the school text and
        // loads a badge from the formatted distance.
        if (this.user.distance != 0) {
            rankText.setVisibility(View.VISIBLE);
            rankBadge.setVisibility(View.VISIBLE);
            rankText.setText(this.user.school);
            rankBadge.load(StringFormatter.formatCount(this.user.distance, true));
        } else {
            rankText.setVisibility(View.GONE);
            rankBadge.setVisibility(View.GONE);
        }
        UserProfile2.Badge contribution = user.badge;
        // The contribution block needs a badge with positive rarity. topBadge shows only when size
        // is exactly 1, and medalIcon is updated only when the badge has an icon; otherwise it
        // keeps its earlier image.
        if (contribution != null && contribution.rarity > 0) {
            contributionPanel.setVisibility(View.VISIBLE);
            contributionAvatar.load(contribution.extra);
            topContributor.loadImage(contribution.subtitle);
            topContributor.setMediaUrl(contribution.title);
            contributionCount.setText(String.valueOf(contribution.duration));
            if (contribution.size == 1) {
                topBadge.setVisibility(View.VISIBLE);
            } else {
                topBadge.setVisibility(View.GONE);
            }
            if (contribution.getIcon() != null) {
                ImageLoader2.getInstance().cancelImage(StringFormatter.resolveBadgeIcon(contribution.getIcon().getUrl()), medalIcon);
            }
        } else {
            contributionPanel.setVisibility(View.GONE);
        }
        // Tags are added in a fixed order: the one for matching RoomManager.visitorId, then the
        // blocked tag, then one tag per album string. When there are none, the list is hidden and
        // the adapter keeps its old items.
        List<ParcelItem> tags = new ArrayList<>();
        if (RoomManager.getInstance().visitorId == user.getLevelValue()) {
            tags.add(new ParcelItem(R.drawable.a3d, R.drawable.ek, Profile24XYPHProfileServiceRouter.getString(R.string.fp)));
        }
        if (user.blocked) {
            tags.add(new ParcelItem(R.drawable.awy, Profile24XYPHProfileServiceRouter.getString(R.string.a8y), 3));
        }
        List<String> albums = user.albums;
        if (albums != null) {
            for (int i = 0; i < albums.size(); i++) {
                tags.add(new ParcelItem(4, albums.get(i)));
            }
        }
        if (tags.isEmpty()) {
            tagList.setVisibility(View.GONE);
        } else {
            tagAdapter.setItems(tags);
            tagList.setVisibility(View.VISIBLE);
        }
        // The image list is replaced only when non-empty and is hidden otherwise, so a hidden list
        // keeps its old items, as the tag list does.
        List<ImageInfo> images = user.getImageInfos();
        if (images != null && images.size() > 0) {
            memberList.setVisibility(View.VISIBLE);
            memberAdapter.setItems(images);
        } else {
            memberList.setVisibility(View.GONE);
        }
        // Level numbers 1 and 2 select the first fansCountText drawable and every other value the
        // second; onEvent switches the same drawable later.
        setGenderIcon(user.getLevelNumber() == 1 || user.getLevelNumber() == 2);
        // The card is the viewer's own when the profile id equals the app's user id. The report
        // button and the mute, admin, kick and role panels are hidden. micPanel shows only when
        // the sort order is not -1, the value fillSeatInfo stores when no seat matched, and the
        // mic icon and text follow the same test.
        if (user.getLevelValue() == Profile24XYPHProfileServiceRouter.getApp().getUserId()) {
            reportButton.setVisibility(View.GONE);
            ownerPanel.setVisibility(View.VISIBLE);
            mutePanel.setVisibility(View.GONE);
            adminPanel.setVisibility(View.GONE);
            kickPanel.setVisibility(View.GONE);
            rolePanel.setVisibility(View.GONE);
            if (user.getSortOrder() != -1) {
                micPanel.setVisibility(View.VISIBLE);
                micActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.aso, 0, 0);
            } else {
                micActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.arr, 0, 0);
                micPanel.setVisibility(View.GONE);
            }
            if (user.getSortOrder() != -1) {
                micActionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a1y));
            } else {
                micActionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.axa));
            }
            // true hides actionPanel and shows ownerPanel and bottomBar.
            updateActionPanel(true);
        } else {
            reportButton.setVisibility(View.VISIBLE);
            // Viewer status 500 shows every moderation panel. The role button's icon and text
            // depend only on whether the target's status is 200.
            if (role == 500) {
                ownerPanel.setVisibility(View.VISIBLE);
                micPanel.setVisibility(View.VISIBLE);
                adminPanel.setVisibility(View.VISIBLE);
                kickPanel.setVisibility(View.VISIBLE);
                roleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, user.getPageSize() == 200 ? R.drawable.art : R.drawable.ars, 0, 0);
                roleText.setText(Profile24XYPHProfileServiceRouter.getString(user.getPageSize() == 200 ? R.string.hi : R.string.as5));
                rolePanel.setVisibility(View.VISIBLE);
                // When the target is off seat (sort order -1), the mute panel is hidden. When the
                // target is seated, the mute icon is chosen by starCount 1 first, then rankState
                // 1, then a third drawable; the first two share text aev. For example, starCount 0
                // and rankState 1 give icon arx with text aev.
                if (user.getSortOrder() == -1) {
                    micActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.arr, 0, 0);
                    mutePanel.setVisibility(View.GONE);
                    micActionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zc));
                } else {
                    micActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.aso, 0, 0);
                    if (user.starCount == 1) {
                        muteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.arw, 0, 0);
                    } else if (user.rankState == 1) {
                        muteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.arx, 0, 0);
                    } else {
                        muteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ary, 0, 0);
                    }
                    mutePanel.setVisibility(View.VISIBLE);
                    micActionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.za));
                    if (user.starCount == 1) {
                        muteText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aev));
                    } else if (user.rankState == 1) {
                        muteText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aev));
                    } else {
                        muteText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ef));
                    }
                }
            } else if (role == 200) {
                // Viewer status 200 never gets the role panel. A target whose status is 200 or 500
                // leaves only the mic action, and ownerPanel shows only while that target is off
                // seat. Any other target gets mic, admin and kick panels, plus the mute row chosen
                // as in the 500 branch.
                rolePanel.setVisibility(View.GONE);
                if (user.getPageSize() == 200 || user.getPageSize() == 500) {
                    mutePanel.setVisibility(View.GONE);
                    adminPanel.setVisibility(View.GONE);
                    kickPanel.setVisibility(View.GONE);
                    if (user.getSortOrder() == -1) {
                        ownerPanel.setVisibility(View.VISIBLE);
                        micActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.arr, 0, 0);
                        micActionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zc));
                    } else {
                        ownerPanel.setVisibility(View.GONE);
                        micActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.aso, 0, 0);
                        micActionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.za));
                    }
                } else {
                    ownerPanel.setVisibility(View.VISIBLE);
                    micPanel.setVisibility(View.VISIBLE);
                    adminPanel.setVisibility(View.VISIBLE);
                    kickPanel.setVisibility(View.VISIBLE);
                    if (user.getSortOrder() == -1) {
                        mutePanel.setVisibility(View.GONE);
                        micActionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zc));
                        micActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.arr, 0, 0);
                    } else {
                        micActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.aso, 0, 0);
                        if (user.starCount == 1) {
                            muteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.arw, 0, 0);
                            muteText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aev));
                        } else if (user.rankState == 1) {
                            muteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.arx, 0, 0);
                            muteText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.aev));
                        } else {
                            muteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ary, 0, 0);
                            muteText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ef));
                        }
                        micActionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.za));
                        mutePanel.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // For any other viewer status, ownerPanel is hidden and only the action panel
                // remains.
                ownerPanel.setVisibility(View.GONE);
            }
            // This must run after the branches above: with false, updateActionPanel reads
            // ownerPanel's visibility to choose between stroked icons and the divider.
            updateActionPanel(false);
        }
    }

    /**
     * Forces a fresh profile load for the id and passes a callback object that holds this dialog.
     * onResume calls this on BackgroundExecutor.
     */
    private void requestUserInfo(int userId) {
        AloStatic.AlO_PACK += 31;
        ProfileManager.getInstance().loadForce(userId, new UserInfoCallback(this),
                StringDecoder.decode("ChwyWxIJHS8JHRkccRERFwY="));
    }

    /**
     * Merges the room's seat data for the profile's id into the profile, then binds it with the
     * viewer's status. It does nothing once the dialog is inactive, so a late call cannot write
     * into released views.
     */
    public void fillSeatInfo(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        if (!isActive()) {
            return;
        }
        List<ApiResult> seatList = RoomManager.getInstance().getSeatList();
        ApiResult seat = null;
        // An entry matches when its getCount equals the profile id, and the first match wins; null
        // entries are skipped.
        for (ApiResult entry : seatList) {
            if (entry != null && entry.getCount() == profile.getLevelValue()) {
                seat = entry;
                break;
            }
        }
        List<ApiResult> roomUsers = RoomManager.getInstance().getOnMicList();
        // The on-mic list is searched only when the seat list has no match. A match found here has
        // its shared detail state set to 1, and that value is copied into quota below.
        if (seat == null) {
            for (ApiResult user : roomUsers) {
                if (user != null && user.getCount() == profile.getLevelValue()) {
                    seat = user;
                    seat.getDetail().state = 1;
                    break;
                }
            }
        }
        // The sort order is copied first. If a later read throws, the sort order is overwritten
        // with 0 and the fields copied before the throw keep their values.
        if (seat != null) {
            try {
                profile.setSortOrder(seat.getDetail().getSeatIndex());
                profile.rankState = seat.getDetail().getRoomLevel();
                profile.starCount = seat.getDetail().stars;
                profile.setPageSize(seat.getStatus());
                profile.quota = seat.getDetail().state;
            } catch (Exception ignored) {
                profile.setSortOrder(0);
            }
        } else {
            // -1 marks a user with no seat; bindUser and onClick test for exactly this value.
            profile.setSortOrder(-1);
        }
        // Without a seat, the status still comes from AloRoomJ.fetchUser when that returns an
        // entry; otherwise pageSize keeps its earlier value.
        if (seat == null) {
            ApiResult userItem = AloRoomJ.fetchUser(profile.getLevelValue());
            if (userItem != null) {
                profile.setPageSize(userItem.getStatus());
            }
        }
        // The viewer's status comes from the room's current user, or 10 when there is none. In
        // bindUser, 10 falls into the last branch and hides ownerPanel; a current status of 200,
        // for example, takes the reduced branch.
        ApiResult current = RoomManager.getInstance().getCurrentUser();
        bindUser(profile, current != null ? current.getStatus() : 10);
    }

    /**
     * Lays out the bottom controls after bindUser has set the panels. Owner mode swaps actionPanel
     * for bottomBar; otherwise bottomBar is hidden and actionPanel shown, styled by whether
     * ownerPanel is visible.
     */
    public void updateActionPanel(boolean ownerMode) {
        AloStatic.AlO_PACK += 31;
        if (ownerMode) {
            actionPanel.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            ownerPanel.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
            // The stroke colour is cj for a selected view and ci otherwise, so the outlines follow
            // the palette setSelectedStyle applied earlier in bindUser.
            if (ownerPanel.getVisibility() == View.VISIBLE) {
                ShapeStyler.DEFAULT.attach(iconLeft).setStroke(Profile24XYPHProfileServiceRouter.getColor(iconLeft.isSelected() ? R.color.cj : R.color.ci), DensityUtils2.STROKE_WIDTH);
                ShapeStyler.DEFAULT.attach(micIcon).setStroke(Profile24XYPHProfileServiceRouter.getColor(micIcon.isSelected() ? R.color.cj : R.color.ci), DensityUtils2.STROKE_WIDTH);
                ShapeStyler.DEFAULT.attach(fansCountText).setStroke(Profile24XYPHProfileServiceRouter.getColor(fansCountText.isSelected() ? R.color.cj : R.color.ci), DensityUtils2.STROKE_WIDTH);
                divider.setVisibility(View.GONE);
                actionPanel.setBackground(null);
            } else {
                // Clearing these backgrounds removes outlines left by an earlier bind that took
                // the other path.
                divider.setVisibility(View.VISIBLE);
                iconLeft.setBackground(null);
                micIcon.setBackground(null);
                fansCountText.setBackground(null);
            }
            actionPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the selected state on the card's texts and icons so their colour lists switch palette.
     * It also swaps micIcon and blockButton between drawables ze and zd and the three separators
     * between colours c_ and c9. bindUser calls this before updateActionPanel, which reads the
     * selected state back.
     */
    private void setSelectedStyle(boolean selected) {
        AloStatic.AlO_PACK += 31;
        micActionText.setSelected(selected);
        muteText.setSelected(selected);
        adminButton.setSelected(selected);
        kickButton.setSelected(selected);
        nicknameText.setSelected(selected);
        rankText.setSelected(selected);
        iconLeft.setSelected(selected);
        micIcon.setSelected(selected);
        blockButton.setSelected(selected);
        fansCountText.setSelected(selected);
        reportButton.setSelected(selected);
        roleText.setSelected(selected);
        seatCountText.setSelected(selected);
        if (selected) {
            micIcon.setImageResource(R.drawable.ze);
            blockButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ze, 0, 0);
        } else {
            blockButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.zd, 0, 0);
            micIcon.setImageResource(R.drawable.zd);
        }
        headerDivider.setBackgroundColor(Profile24XYPHProfileServiceRouter.getColor(selected ? R.color.c_ : R.color.c9));
        bottomGap.setBackgroundColor(Profile24XYPHProfileServiceRouter.getColor(selected ? R.color.c_ : R.color.c9));
        divider.setBackgroundColor(Profile24XYPHProfileServiceRouter.getColor(selected ? R.color.c_ : R.color.c9));
    }

    /**
     * true puts drawable a6z at the start of fansCountText and false puts aay there. Any exception
     * is swallowed, leaving the drawable as it was.
     */
    public void setGenderIcon(boolean female) {
        AloStatic.AlO_PACK += 31;
        try {
            if (female) {
                fansCountText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.a6z, 0, 0, 0);
            } else {
                fansCountText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aay, 0, 0, 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks for confirmation before removing the user. The instanceof test is false only when
     * getActivity() returns null, and then the kick runs at once without a prompt. In the prompt,
     * the positive button hg only closes it; the negative button l7 closes both dialogs, calls
     * kickUser with the profile id and tracks event 239.
     */
    public void showKickDialog() {
        AloStatic.AlO_PACK += 31;
        if (getActivity() instanceof Activity) {
            final AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
            builder.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.a3b));
            builder.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.a3a));
            builder.setGravity(Gravity.CENTER);
            builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.hg), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                    RoomUserCardDialog.this.dismissAllowingStateLoss();
                    // The profile is read when the button is pressed, so the id is that of the
                    // profile bound at that moment.
                    if (getUser(RoomUserCardDialog.this) != null) {
                        AloRoomJ.kickUser(getUser(RoomUserCardDialog.this).getLevelValue());
                        EventTracker.track(239);
                    }
                }
            });
            builder.show();
        } else {
            dismissAllowingStateLoss();
            if (user != null) {
                AloRoomJ.kickUser(user.getLevelValue());
                EventTracker.track(239);
            }
        }
    }

    /**
     * Same confirmation flow as showKickDialog, but it calls setUserRole with 1 and tracks event
     * 240. On confirm the card closes through dismiss(); the path with no activity uses
     * dismissAllowingStateLoss().
     */
    public void showSetRoleDialog() {
        AloStatic.AlO_PACK += 31;
        if (getActivity() instanceof Activity) {
            final AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
            builder.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.a2b));
            builder.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.a2a));
            builder.setGravity(Gravity.CENTER);
            builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.hg), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int which) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                    RoomUserCardDialog.this.dismiss();
                    if (getUser(RoomUserCardDialog.this) != null) {
                        AloRoomJ.setUserRole(getUser(RoomUserCardDialog.this).getLevelValue(), 1);
                        EventTracker.track(240);
                    }
                }
            });
            builder.show();
        } else {
            dismissAllowingStateLoss();
            if (user != null) {
                AloRoomJ.setUserRole(user.getLevelValue(), 1);
                EventTracker.track(240);
            }
        }
    }

    /**
     * Has no effect beyond the counter update; onLayoutChanged below is the same.
     */
    public void onIdle() {
        AloStatic.AlO_PACK += 31;
    }

    public void onLayoutChanged(float width, float height) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns 1 regardless of the argument.
     */
    public long getDurationMs(long duration) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    /**
     * Every asynchronous callback here checks this before touching views, because a response can
     * arrive after the dialog or its activity is gone. It is true only when the activity exists
     * and is neither destroyed nor finishing, and the fragment is added, attached and still has a
     * view.
     */
    @Override
    public boolean isActive() {
        AloStatic.AlO_PACK += 31;
        Activity activity = getActivity();
        return activity != null && !activity.isDestroyed() && !activity.isFinishing() && isAdded() && getView() != null && !isDetached();
    }

    /**
     * Routes clicks by view id; paired ids, an outer panel and its inner view, run the same
     * action. The whole switch sits in one try, so an exception from any action, such as a null
     * profile, just dismisses the card.
     */
    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        try {
            // profile holds the profile bound when the click arrives; the a24 and kn cases test
            // this copy.
            UserProfile2 profile = user;
            switch (view.getId()) {
                case R.id.aef:
                    dismissAllowingStateLoss();
                    break;
                case R.id.aw1:
                    if (user != null) {
                        // The Function0 builds the web page URL from themeUrl, the user id and a
                        // fixed suffix, reading the profile only when it is invoked.
                        ItemSuggestOpenEmailActivity.launchWithFallback(getActivity(),
                                new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        AloStatic.AlO_PACK += 31;
                                        Intent intent = new Intent(RoomUserCardDialog.this.getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
                                        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_TITLE_RES, R.string.amz);
                                        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.themeUrl + getUser(RoomUserCardDialog.this).getLevelValue() + StringDecoder.decode("RRwCWxMPCk1T="));
                                        Navigator2.navigate(RoomUserCardDialog.this.getActivity(), intent);
                                        StringUtils.logEvent("h9fTyOvJ=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ===")), "button");
                                        return Unit.INSTANCE;
                                    }
                                });
                    }
                    break;
                case R.id.a36:
                case R.id.pb:
                    showSetRoleDialog();
                    (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("ht/sx/Xt=")).build().send();
                    break;
                case R.id.a3z: // kick
                case R.id.rn:
                    showKickDialog();
                    (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("i9fPy+bWifjem+PN=")).build().send();
                    break;
                case R.id.a46: // mic control
                case R.id.s4:
                    // Closes the card first, then acts. On the viewer's own card this leaves the
                    // seat with quitMic, possibly after the confirmation below. For another user
                    // off seat (sort order -1) it sends an invite with seat -1 and 0 and tracks
                    // 236; for another user who is seated it calls quitMic with that user's id,
                    // seat and quota.
                    dismissAllowingStateLoss();
                    if (user.getLevelValue() == Profile24XYPHProfileServiceRouter.getApp().getUserId()) {
                        Presenter2 modePresenter = RoomManager.getInstance().getModePresenter();
                        // On one's own card, in room mode 8 with sub mode 3 and isSelfOnSeat(0), the
                        // seat's pair index is sortIndex / 2; for example, sort order 5 checks
                        // entry 2. An entry of 1 there asks for confirmation before leaving the
                        // mic.
                        if (modePresenter.getMode() == 8 && modePresenter.getSubMode() == 3
                                && RoomManager.getInstance().isSelfOnSeat(0)) {
                            int sortIndex = user.getSortOrder();
                            // A negative sort order skips the check. An index beyond the list's
                            // size also skips the prompt and falls through to the direct quitMic.
                            if (sortIndex >= 0) {
                                int index = sortIndex / 2;
                                List sortedList = Collections.unmodifiableList(((UserRepository) modePresenter).getUserIds());
                                if (sortedList.size() > index && ((Integer) sortedList.get(index)).intValue() == 1) {
                                    // The confirm button reads the profile again when pressed. The
                                    // cancel listener does nothing, and the return stops the
                                    // direct quitMic below from also running.
                                    RoomDialogManager.getInstance().showConfirmDialog(Profile24XYPHProfileServiceRouter.getString(R.string.yx), new ItemChangeListener() {
                                        @Override
                                        public void onItemChanged(BaseDialog dialog, int which) {
                                            AloStatic.AlO_PACK += 31;
                                            AloRoomJ.quitMic(getUser(RoomUserCardDialog.this).getLevelValue(), getUser(RoomUserCardDialog.this).getSortOrder(), getUser(RoomUserCardDialog.this).quota);
                                        }
                                    }, new ItemChangeListener() {
                                        @Override
                                        public void onItemChanged(BaseDialog dialog, int which) {
                                            AloStatic.AlO_PACK += 31;
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                        AloRoomJ.quitMic(user.getLevelValue(), user.getSortOrder(), user.quota);
                    } else if (user.getSortOrder() == -1) {
                        AloRoomJ.inviteJoinMic(user.getLevelValue(), -1, 0);
                        EventTracker.track(236);
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("heXcytnmhsrH=")).build().send();
                    } else {
                        AloRoomJ.quitMic(user.getLevelValue(), user.getSortOrder(), user.quota);
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("heXcytnnhsrH=")).build().send();
                    }
                    break;
                case R.id.a47:
                case R.id.s6:
                    dismissAllowingStateLoss();
                    if (user != null) {
                        // Toggles by starCount, the same field that chose the mute icon in
                        // bindUser: 1 calls mute with 0, and any other value calls mute with 1.
                        if (user.starCount == 1) {
                            AloRoomJ.mute(user.getLevelValue(), 0);
                            (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("htPtx9vK=")).build().send();
                        } else {
                            AloRoomJ.mute(user.getLevelValue(), 1);
                            (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("hMnsx9vK=")).build().send();
                        }
                        EventTracker.track(238);
                    }
                    break;
                case R.id.a53:
                case R.id.uu:
                    dismissAllowingStateLoss();
                    if (user != null) {
                        // Toggles the target's status: a target at 200 is set to 10, and any other
                        // target is set to 200.
                        if (user.getPageSize() == 200) {
                            AloRoomJ.setUserRole(user.getLevelValue(), 10);
                            (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("huD7yNfkiN7AleT/y/Do=")).build().send();
                        } else {
                            AloRoomJ.setUserRole(user.getLevelValue(), 200);
                            (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("i8HTytnWiN7AleT/y/Do=")).build().send();
                        }
                    }
                    break;
                // The listener is not null-checked here, unlike in the kg case.
                case R.id.ax3:
                case R.id.tz:
                    dismissAllowingStateLoss();
                    listener.onProfileClick(user);
                    (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("iu/sycXQ=")).build().send();
                    break;
                case R.id.hk:
                    // Opens downloadUrl in the web activity and leaves the card open.
                    Navigator2.navigate(getActivity(), new Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class).putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.downloadUrl));
                    break;
                case R.id.kg:
                    // If checkPermission(true) fails, nothing happens, not even dismissal.
                    // Otherwise the mention uses the profile's mentionId and mentionName.
                    if (RoomManager.getInstance().checkPermission(true)) {
                        dismissAllowingStateLoss();
                        if (listener != null) {
                            Mention target = new Mention(user.mentionId, user.mentionName);
                            listener.onMention(target);
                        }
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", "@").build().send();
                    }
                    break;
                case R.id.h3:
                    // h3 is topPanel, which the items callback fills.
                    if (user != null) {
                        dismissAllowingStateLoss();
                        Navigator2.navigate(getActivity(), new Intent(getActivity(), CalculateInfoActivity.class).putExtra(CalculateInfoActivity.EXTRA_PROFILE_ID, user.getLevelValue()));
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("hMvRyejFitL4=")).build().send();
                    }
                    break;
                case R.id.h8:
                    // Sends two tracking events, one before opening the contribution page and one
                    // after the card closes.
                    if (user != null) {
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA===")))
                                .addParam(StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="), StringDecoder.decode("hefSx/bYh8XllOLgy+zRluv9i6Lm=")).build().send();
                        DocCollectionInfoActivity.COMPANION.start(getActivity(), user.getLevelValue());
                        dismissAllowingStateLoss();
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("AB8==")).build().send();
                    }
                    break;
                case R.id.fd:
                    if (user != null) {
                        // Uses the application context both to build the intent and to navigate.
                        Intent intent = new Intent(Profile24XYPHProfileServiceRouter.getApp(), PTalosFullScreenViewControllerActivity.class);
                        intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_USER_ID, user.getLevelValue());
                        Navigator2.navigate(Profile24XYPHProfileServiceRouter.getApp(), intent);
                        dismissAllowingStateLoss();
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ==="))).addParam("button", StringDecoder.decode("h9fHytvWitTVl/f2=")).build().send();
                    }
                    break;
                case R.id.adi:
                    // The contribution badge's owner must have a positive id.
                    if (user != null && user.badge != null && user.badge.ownerId > 0) {
                        PTalosFullScreenViewControllerActivity.launch(getActivity(), user.badge.ownerId);
                        dismissAllowingStateLoss();
                    }
                    break;
                case R.id.a24:
                    // The profileLinkText route opens without closing the card.
                    if (profile != null) {
                        RangersAPMForSDKConfigActivity.launchRoute(
                                Route.TertiaryRoute.indexedRoute(profile.getLevelValue()));
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ===")))
                                .addParam("button", StringDecoder.decode("hefSx/bYi8z7l+XhyMH3l87R=")).build().send();
                    }
                    break;
                case R.id.kn:
                    // Needs a primary option with a positive id; the card stays open.
                    if (profile != null && profile.primaryOption != null && profile.primaryOption.optionId > 0) {
                        ALVASTJavaScriptResourceActivity.start(view.getContext(), profile.primaryOption.optionId);
                        (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ===")))
                                .addParam("button", StringDecoder.decode("hsHbyPbj=")).build().send();
                    }
                    break;
                case R.id.kp:
                    (new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQkNAxY+AgYWSAgcFQ===")))
                            .addParam("button", StringDecoder.decode("hureyNLE=")).build().send();
                    // Level numbers 0 and 3 send request type 3103, track 230 and subscribe; any
                    // other value sends 3203 and cancels. onEvent listens for these same two types
                    // and switches the fansCountText drawable, and the card stays open.
                    if (user.getLevelNumber() == 0 || user.getLevelNumber() == 3) {
                        ApiClient2.getInstance().sendDefault(user.getLevelValue(), 3103);
                        EventTracker.track(230);
                        AloRoomJ.subcribe(user.getLevelValue());
                    } else {
                        ApiClient2.getInstance().sendSimple(user.getLevelValue(), 3203);
                        AloRoomJ.cancleSubcribe(user.getLevelValue());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // Subscribes to the two types onEvent handles. onDestroyView removes the subscription
        // before the view is torn down.
        EventDispatcher2.getInstance().subscribe(this, 3203, 3103);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The layout is inflated without attaching, and onViewCreated then finds every child view.
        return inflater.inflate(R.layout.ux, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        // Unsubscribing before super keeps events from reaching onEvent while the view is being
        // destroyed.
        EventDispatcher2.getInstance().unsubscribe(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // Cleared before anything else, so even a dialog without arguments runs this block only
        // once.
        if (firstLoad) {
            firstLoad = false;
            // A bare profile holding only the id, so clicks that arrive before the full profile
            // loads still have an id to use.
            user = new UserProfile2();
            if (getArguments() != null) {
                final int userId = getArguments().getInt(StringDecoder.decode("FgYJ="), 0);
                user.setLevelValue(userId);
                loadRankInfo(userId);

                // Loads the items shown in topPanel; the callback ignores failures and returns
                // early when the dialog is inactive.
                HttpClient.request(EventPayloads.buildPingEvent(userId), new ResponseCallback() {
                    @Override
                    public void onFailure(int code, String message, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onSuccess(int code, Object payload, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                        handleItems(code, (ResponseHolder<ItemBundle>) payload, timestamp, nonce);
                    }

                    private void handleItems(int code, ResponseHolder<ItemBundle> holder, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                        if (!isActive()) return;
                        ItemBundle bundle = holder.value;
                        if (bundle != null && bundle.entries != null && bundle.entries.size() >= 1) {
                            topPanel.setVisibility(View.VISIBLE);
                            onlineCountText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b32), bundle.count));
                            // The first entry's type picks the icon: types 1, 2 and 3 map to ab3,
                            // ab4 and ab5, and any other type keeps the ab3 default.
                            int giftType = bundle.entries.get(0).type;
                            int iconRes = R.drawable.ab3;
                            if (giftType == 1) {
                                iconRes = R.drawable.ab3;
                            } else if (giftType == 2) {
                                iconRes = R.drawable.ab4;
                            } else if (giftType == 3) {
                                iconRes = R.drawable.ab5;
                            }
                            List<GiftInfo> recentItems = new ArrayList<>();
                            // at most the first three entries are shown
                            for (int i = 0; i < bundle.entries.size(); i++) {
                                recentItems.add(bundle.entries.get(i));
                                // With five entries, indices 0, 1 and 2 are added and the loop
                                // stops at i == 2; with two entries, both are added.
                                if (i == 2) break;
                            }
                            giftAdapter.setItems(recentItems);
                            ImageLoader2.getInstance().cancelImage(iconRes, getGiftIcon(RoomUserCardDialog.this));
                            ImageLoader2.getInstance().cancelFor(R.drawable.abk, topPanel);
                            return;
                        }
                        // A missing bundle or an empty entry list hides topPanel.
                        topPanel.setVisibility(View.GONE);
                    }
                });

                // Runs the forced profile load on the background executor.
                BackgroundExecutor.execute(() -> requestUserInfo(userId));
                // Posts the user id together with the current room id; the result drives
                // profileLinkText.
                HttpClient.post(PayloadFactory.buildReverseRequest(userId, RoomManager.getInstance().getRoomId()), new ResponseCallback() {
                    @Override
                    public void onFailure(int code, String message, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onSuccess(int code, Object payload, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                        handleMedal(code, (ResponseHolder<UserMedalInfo>) payload, timestamp, nonce);
                    }

                    private void handleMedal(int code, ResponseHolder<UserMedalInfo> holder, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                        if (!isActive()) return;
                        // Name and text colour both come from the medal info, and the text colour
                        // is parsed from the same bgImage string that decides visibility.
                        if (holder != null && holder.value != null && holder.value.getMedalInfo() != null && !StringFormatter.isEmpty(holder.value.getMedalInfo().getBgImage())) {
                            getProfileLinkText(RoomUserCardDialog.this).setText(holder.value.getMedalInfo().getVipName());
                            StringFormatter.setTextColorFromString(holder.value.getMedalInfo().getBgImage(), getProfileLinkText(RoomUserCardDialog.this));
                            getProfileLinkText(RoomUserCardDialog.this).setVisibility(View.VISIBLE);
                        } else {
                            getProfileLinkText(RoomUserCardDialog.this).setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // Without arguments there is no id to load, so the card closes.
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Finds every view that bindUser, the click handler and the callbacks use, and wires click
     * listeners. It runs before onResume, so the views exist when the requests start.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.aef).setOnClickListener(this);
        view.findViewById(R.id.ah2).setOnClickListener(this);

        ShapeStyler.ofView(bannerView = view.findViewById(R.id.qq))
                .setStroke(Profile24XYPHProfileServiceRouter.getColor(R.color.ez), DensityUtils2.CORNER_RADIUS)
                .setCornerRadii(DensityUtils2.CORNER_RADIUS, DensityUtils2.CORNER_RADIUS, 0, 0)
                .setSolid()
                .setRipple()
                .setPadding(0, 0, DensityUtils2.toPx(123.33f), 0);
        // Captured after styling, so bindUser restores the styled background rather than the
        // inflated one.
        defaultBackground = bannerView.getBackground();
        // The banner's load options get the height computed in CARD_WIDTH.
        bannerView.getOptions().setHeight(CARD_WIDTH);

        roleSwitcher = view.findViewById(R.id.bjp);

        (this.frameIcon = view.findViewById(R.id.hk)).setOnClickListener(this);

        bottomBar = view.findViewById(R.id.kw);

        (blockButton = view.findViewById(R.id.ax3)).setOnClickListener(this);
        ownerPanel = CommonUtils.bindTextAndFind(R.string.ari, blockButton, view, R.id.fh);

        (videoEntry = view.findViewById(R.id.kn)).setOnClickListener(this);
        (profileLinkText = view.findViewById(R.id.a24)).setOnClickListener(this);
        // Stays hidden until the medal callback finds a bgImage.
        profileLinkText.setVisibility(View.GONE);
        avatarImage = view.findViewById(R.id.qe);
        (this.reportButton = view.findViewById(R.id.aw1)).setOnClickListener(this);
        (micIcon = (ImageView) CommonUtils.bindTextAndFind(R.string.amy,
                this.reportButton, view, R.id.tz)).setOnClickListener(this);
        fansCountText = view.findViewById(R.id.ar1);
        view.findViewById(R.id.kp).setOnClickListener(this);
        view.findViewById(R.id.kv);
        view.findViewById(R.id.kp);
        view.findViewById(R.id.kg);
        levelIcon = view.findViewById(R.id.v0);
        vipIcon = view.findViewById(R.id.se);
        headerDivider = view.findViewById(R.id.bla);
        bottomGap = view.findViewById(R.id.alo_viewBottomGap);
        iconLeft = view.findViewById(R.id.o_);
        view.findViewById(R.id.kg).setOnClickListener(this);
        (seatCountText = (TextView) CommonUtils.bindTextAndFind(R.string.b2c,
                (TextView) view.findViewById(R.id.azk), view, R.id.azm)).setText(
                StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b2d), 0)
        );
        (topPanel = view.findViewById(R.id.h3)).setOnClickListener(this);
        onlineCountText = (TextView) CommonUtils.bindTextAndFind(R.string.wd,
                (TextView) view.findViewById(R.id.ar_), view, R.id.ara);
        tagList = view.findViewById(R.id.abx);
        // A flexbox manager with centred justification, so wrapped rows of tags are centred; the
        // decoration below adds ITEM_BOTTOM_GAP under each tag.
        FlexboxLayoutManager layoutManager = new LinkChatManagerDelegateManager(tagList.getContext());
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        tagList.setHasFixedSize(true);
        tagList.setLayoutManager(layoutManager);
        tagList.setNestedScrollingEnabled(false);
        tagList.setAdapter(tagAdapter);
        tagList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                AloStatic.AlO_PACK += 31;
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, DensityUtils2.ITEM_BOTTOM_GAP);
            }
        });
        this.rankText = view.findViewById(R.id.az2);
        rankBadge = view.findViewById(R.id.em);
        giftIcon = view.findViewById(R.id.alo_ivGift);
        nicknameText = view.findViewById(R.id.az4);
        actionPanel = view.findViewById(R.id.a2z);
        LinearLayout bottomInfo = view.findViewById(R.id.a6k);
        LinearLayout middleInfo = view.findViewById(R.id.a8j);
        (profileAvatar = view.findViewById(R.id.fd)).setOnClickListener(this);
        profileAvatar.setMediaScale(1f);
        (this.micActionText = view.findViewById(R.id.s4)).setOnClickListener(this);
        (muteText = view.findViewById(R.id.s6)).setOnClickListener(this);
        (roleText = view.findViewById(R.id.uu)).setOnClickListener(this);
        (adminButton = view.findViewById(R.id.pb)).setOnClickListener(this);
        (kickButton = view.findViewById(R.id.rn)).setOnClickListener(this);
        adminButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.fn));
        (micPanel = (FrameLayout) CommonUtils.bindTextAndFind(R.string.a1z,
                this.kickButton, view, R.id.a46)).setOnClickListener(this);
        (mutePanel = view.findViewById(R.id.a47)).setOnClickListener(this);
        (rolePanel = view.findViewById(R.id.a53)).setOnClickListener(this);
        (adminPanel = view.findViewById(R.id.a36)).setOnClickListener(this);
        (kickPanel = view.findViewById(R.id.a3z)).setOnClickListener(this);
        (contributionPanel = view.findViewById(R.id.h8)).setBackgroundResource(R.drawable.b82);
        contributionPanel.setOnClickListener(this);
        contributionAvatar = view.findViewById(R.id.z6);
        topBadge = view.findViewById(R.id.z8);
        medalIcon = view.findViewById(R.id.ps);
        contributionCount = view.findViewById(R.id.b94);
        (topContributor = view.findViewById(R.id.adi)).applyStyle(1f, -1);
        topContributor.setOnClickListener(this);
        ShapeStyler.ofView(memberList = view.findViewById(R.id.abw))
                .setStroke(Color.parseColor(StringDecoder.decode("QFZUaFIoWzFS=")), DensityUtils2.DIVIDER_HEIGHT);
        memberList.setAdapter(memberAdapter);
        memberList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(memberList.getContext(), 0, false));
        memberList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                AloStatic.AlO_PACK += 31;
                // Every item after the first gets EDGE_PADDING on its leading side: the left in
                // left-to-right layouts and the right in right-to-left ones. With three images,
                // items 1 and 2 get the gap. The direction is read on every call.
                boolean rtl = StringFormatter.isRtl();
                super.getItemOffsets(outRect, child, parent, state);
                int pos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
                if (pos > 0 && pos < state.getItemCount()) {
                    outRect.set(rtl ? 0 : DensityUtils2.EDGE_PADDING, 0, rtl ? DensityUtils2.EDGE_PADDING : 0, 0);
                }
            }
        });
        (giftList = view.findViewById(R.id.abm)).addItemDecoration(new RecyclerView.ItemDecoration() {
            // Unlike the member list's decoration, the direction is read once when this decoration
            // is created. pos <= count - 1 is the same test as pos < count, and the gap is
            // SMALL_PADDING.
            public final boolean rtl = StringFormatter.isRtl();

            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                AloStatic.AlO_PACK += 31;
                super.getItemOffsets(outRect, child, parent, state);
                int pos = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
                if (pos > 0 && pos <= state.getItemCount() - 1) {
                    outRect.set(rtl ? 0 : DensityUtils2.SMALL_PADDING, 0, rtl ? DensityUtils2.SMALL_PADDING : 0, 0);
                }
            }
        });
        giftList.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(giftList.getContext(), 0, false));
        giftList.setAdapter(giftAdapter);
        divider = view.findViewById(R.id.bl5);
        rankIcon = view.findViewById(R.id.qb);
        groupNameText = view.findViewById(R.id.aqj);
        tagLabel = view.findViewById(R.id.as0);
    }

    /**
     * A failure hides the video entry. A success shows it only when the level is positive,
     * and picks the badge drawable from the rank.
     */
    private void loadRankInfo(int userId) {
        AloStatic.AlO_PACK += 31;
        HttpClient.get(AppConfig.pushUrl, RequestParams.UserRequests.buildUserTag(userId),
                new ResponseCallback() {
                    @Override
                    public void onFailure(int code, String message, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                        if (isActive()) getVideoEntry(RoomUserCardDialog.this).setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int code, Object payload, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                        applyRank(code, (ResponseHolder<ProfileData>) payload, timestamp, nonce);
                    }

                    private void applyRank(int code, ResponseHolder<ProfileData> payload, int timestamp, Object nonce) {
                        AloStatic.AlO_PACK += 31;
                        try {
                            if (payload.isSuccess() && payload.value != null && isActive()
                                    && payload.value.level > 0) {
                                // Ranks 15 and above share one drawable, ranks 2 to 14 each have
                                // their own, and anything below 2, including 0 and negatives, gets
                                // ab6. For example, rank 9 gives abj and rank 20 gives abb.
                                int rank = payload.value.rank;
                                int res;
                                if (rank >= 15) {
                                    res = R.drawable.abb;
                                } else if (rank == 14) {
                                    res = R.drawable.aba;
                                } else if (rank == 13) {
                                    res = R.drawable.ab_;
                                } else if (rank == 12) {
                                    res = R.drawable.ab9;
                                } else if (rank == 11) {
                                    res = R.drawable.ab8;
                                } else if (rank == 10) {
                                    res = R.drawable.ab7;
                                } else if (rank == 9) {
                                    res = R.drawable.abj;
                                } else if (rank == 8) {
                                    res = R.drawable.abi;
                                } else if (rank == 7) {
                                    res = R.drawable.abh;
                                } else if (rank == 6) {
                                    res = R.drawable.abg;
                                } else if (rank == 5) {
                                    res = R.drawable.abf;
                                } else if (rank == 4) {
                                    res = R.drawable.abe;
                                } else if (rank == 3) {
                                    res = R.drawable.abd;
                                } else if (rank == 2) {
                                    res = R.drawable.abc;
                                } else {
                                    res = R.drawable.ab6;
                                }
                                int rankRes = res;
                                // Besides showing the entry, this loads the avatar with corner
                                // radius and mr as placeholder, fallback and error image, sets the
                                // nickname, and sets the level icon for the same rank.
                                getVideoEntry(RoomUserCardDialog.this).setVisibility(View.VISIBLE);
                                ImageLoader2.getInstance().cancelFor(rankRes, getVideoEntry(RoomUserCardDialog.this));
                                ImageLoader2.getInstance().loadImage(payload.value.getAvatarUrl(), avatarImage,
                                        new ImageOptions.Builder().cornerRadius(DensityUtils2.IMAGE_RADIUS).setScaleType(ImageView.ScaleType.CENTER_CROP)
                                                .placeholder(R.drawable.mr).fallback(R.drawable.mr).error(R.drawable.mr).build());
                                getGroupNameText(RoomUserCardDialog.this).setText(payload.value.nickname);
                                ImageLoader2.getInstance().cancelImage(ResourceUtils.getLevelIcon(payload.value.rank), getRankIcon(RoomUserCardDialog.this));
                            }
                        } catch (Exception e) {
                            // An exception, for example from a null payload, hides the entry
                            // without checking isActive.
                            getVideoEntry(RoomUserCardDialog.this).setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        // Only sticky events change the icon: 3103 sets true and 3203 sets false. An event whose
        // handleError returns true stops here, and every event is ignored once the dialog is
        // inactive.
        AloStatic.AlO_PACK += 31;
        if (!isActive()) {
            return;
        }
        switch (event.type) {
            case 3103:
                if (event.handleError()) return;
                if (event.sticky) setGenderIcon(true);
                break;
            case 3203:
                if (event.handleError()) return;
                if (event.sticky) setGenderIcon(false);
                break;
        }
    }


    /**
     * Told of the card's profile and mention clicks.
     */
    public interface UserActionListener {
        /**
         * Called from onClick after the card has been dismissed, with the profile bound at that
         * moment.
         */
        void onProfileClick(UserProfile2 user);

        /**
         * Called only when a listener is set and the room permission check has passed.
         */
        void onMention(Mention target);
    }
}

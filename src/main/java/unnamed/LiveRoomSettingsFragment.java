/*
 * Shows the settings page of one room and lets its owner change the title, notice, nickname and
 * cover, follow it, or open related pages. onActivityCreated registers with PartyGroupManager,
 * binds view fields in initViews, then requests room info for the id in the arguments. The type-1
 * reply in onInfoLoaded stores liveInfo and fills the rows through bindLiveInfo, which also sets
 * the status flags isLive and isEnded that gate most click actions. Editor pages get a ShopItem
 * whose variant is one of the static SaveCallback classes; these check the text and then send the
 * change request. EventDispatcher2 messages subscribed in onCreate bring results back to update
 * the rows, the cover and isPinned, until onDestroy unsubscribes.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.aloparty.app.R;

import java.io.File;
import java.util.List;

import recoed.revocation.damnionic.cmshow.kebab.AdV1NotClickableAreaActivity;
import recoed.revocation.damnionic.cmshow.kebab.TargetCollectFilesResponse;
import recoed.revocation.orchestrator.RangersAPMForSDKConfigActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.GuildGuideShareServiceActivity;
import recoed.whittaker.derived.adjugate.LiveSmallWindowViewActivity;
import recoed.whittaker.derived.adjugate.MdxGlobalPlatformSupportedConfigsActivity;
import recoed.whittaker.derived.adjugate.ShoppingDropDownMenuItemActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.uninterruptibles.care.SelectDialogHelper;

/**
 * Acts as the click listener for its own rows, as a subscriber to EventDispatcher2 messages, and
 * as a PartyGroupManager listener for info and count replies. The host activity must be a
 * LiveSmallWindowViewActivity, because several methods cast getActivity() to it.
 */
public class LiveRoomSettingsFragment extends PresenterFragment implements View.OnClickListener, EventDispatcher2.Listener, PartyGroupManager.Listener {
    public transient int spareCount;
    public transient float spareScale;
    // 房间ID
    public int liveId;
    /**
     * Set from liveInfo.getNameLength() in bindLiveInfo; it is read only when the collect page is
     * opened, as its second extra.
     */
    public int anchorId;
    /**
     * Full-screen overlay. Tapping the avatar row while neither live nor ended shows it, and
     * tapping the overlay itself hides it again.
     */
    public LinearLayout floatLayout;
    public LiveAnchorMultiLinkParticipationViewController avatarImage;
    public TextView nicknameView, idView, noticeView, titleView, modeView, iconTextView;
    public ImageView iconView, followView;
    public ImageView bgImage;
    public RelativeLayout noticeLayout, shareLayout, shareRowLayout;
    public RelativeLayout reportLayout;
    public RelativeLayout muteLayout;
    public RelativeLayout collectLayout, rankLayout, tipLayout;
    public RelativeLayout actionLayout;
    /**
     * Starts from liveInfo.getLevelValue() == 1 and is then flipped by the -502 and -503 events;
     * toggleFollow picks its request from this flag.
     */
    public boolean isPinned;
    /**
     * Created in initViews and shown by requestRoomInfo. It is dismissed by the info reply and at
     * the start of each onEvent call, and set to null in onDestroy.
     */
    public ToolBarDialog loadingDialog;
    public RelativeLayout bottomLayout;
    /**
     * Compressed copy of the chosen cover image. onEvent case -510 decodes this same file into
     * avatarImage, so it must stay set until that message arrives.
     */
    public File coverFile;
    /**
     * Raw status from liveInfo.getScoreValue(). isEnded holds when it equals 500 and isLive when
     * it equals 200, so at most one of the two flags is true.
     */
    public int liveStatus;
    public boolean isLive, isEnded;

    /**
     * 设置房间标题
     */
    private void openTitleEditor(View v) {
        AloStatic.AlO_PACK += 31;
        // v is the ai1 row, and its akg child is the same view as titleView. The later brand
        // assignment therefore replaces the first with the same text, only trimmed.
        TextView nameView = v.findViewById(R.id.akg);
        Intent intent = new Intent(getActivity(), MdxGlobalPlatformSupportedConfigsActivity.class);
        ShopItem config = new ShopItem();
        config.brand = titleView.getText().toString();
        // stock is filled into the hc format string to build category, just as the notice and
        // nickname editors pass their fixed 200 and 20.
        config.stock = RoomUtils.getRoomCount();
        config.category = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.hc), config.stock);
        config.price = 0;
        config.productName = Profile24XYPHProfileServiceRouter.getString(R.string.aw8);
        // The callback keeps only liveId, so a save made on the editor page is sent for this room
        // even after the page has moved on.
        config.variant = new TitleEditCallback(liveId);
        // -532 is also one of the event types subscribed in onCreate, and onEvent handles it by
        // writing the attachment into titleView.
        config.sortOrder = -532;
        config.brand = nameView.getText().toString().trim();
        intent.putExtra(MdxGlobalPlatformSupportedConfigsActivity.EXTRA_CONFIG, config);
        intent.putExtra(MdxGlobalPlatformSupportedConfigsActivity.EXTRA_SINGLE_LINE, true);
        intent.putExtra(MdxGlobalPlatformSupportedConfigsActivity.EXTRA_ALT_LAYOUT, true);

        // The two type extras are added only once onInfoLoaded has stored a reply; otherwise the
        // editor opens without them.
        if (liveInfo != null) {
            intent.putExtra(MdxGlobalPlatformSupportedConfigsActivity.EXTRA_SOURCE_TYPE, liveInfo.getDateValue());
            intent.putExtra(MdxGlobalPlatformSupportedConfigsActivity.EXTRA_REQUEST_TYPE, liveInfo.getCount());
        }

        Navigator2.navigate(getActivity(), intent);
    }

    private void openAdPage() {
        AloStatic.AlO_PACK += 31;
        String type = "";

        // The badge is visible only while live or ended with a positive liveInfo.version (see
        // bindLiveInfo), and only then is a non-empty type passed on.
        if (tipBadge != null && tipBadge.isVisible()) {
            type = AdV1NotClickableAreaActivity.targetValue();
        }

        AdV1NotClickableAreaActivity.start(liveId, liveStatus, type);
    }

    private void openShareActivity() {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(getActivity(), GuildGuideShareServiceActivity.class);

        // Only the room id travels to the share page; this one starts through startActivity
        // instead of Navigator2.
        intent.putExtra(GuildGuideShareServiceActivity.EXTRA_SOURCE_ID, liveId);
        startActivity(intent);
    }

    /**
     * 修改房间公告
     */
    private void openNoticeEditor(View v) {
        AloStatic.AlO_PACK += 31;
        // v is the notice row ahp, whose akg child is noticeView, so brand ends up as the notice
        // text trimmed.
        TextView nameView = v.findViewById(R.id.akg);
        Intent intent = new Intent(getActivity(), ShoppingDropDownMenuItemActivity.class);
        ShopItem config = new ShopItem();
        config.brand = noticeView.getText().toString();
        // The notice editor uses a fixed 200 as the format argument and stock. Its sortOrder of
        // -509 matches the onEvent case that updates noticeView.
        config.category = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.hc), 200);
        config.stock = 200;
        config.price = 0;
        config.productName = Profile24XYPHProfileServiceRouter.getString(R.string.anv);
        config.variant = new NoticeEditCallback(liveId);
        config.sortOrder = -509;
        config.brand = nameView.getText().toString().trim();
        intent.putExtra(ShoppingDropDownMenuItemActivity.A, config);
        intent.putExtra(ShoppingDropDownMenuItemActivity.B, true);
        intent.putExtra(ShoppingDropDownMenuItemActivity.C, true);

        Navigator2.navigate(getActivity(), intent);
    }

    /**
     * 设置主播昵称
     */
    private void openNicknameEditor(View v) {
        AloStatic.AlO_PACK += 31;
        // v is the ahx row, which holds nicknameView. Here the fixed value is 20, and -507 is the
        // event that updates nicknameView.
        TextView nameView = v.findViewById(R.id.akg);
        Intent intent = new Intent(getActivity(), ShoppingDropDownMenuItemActivity.class);
        ShopItem config = new ShopItem();
        config.brand = nicknameView.getText().toString();
        config.category = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.hc), 20);
        config.stock = 20;
        config.price = 0;
        config.productName = Profile24XYPHProfileServiceRouter.getString(R.string.aor);
        config.variant = new NicknameEditCallback(liveId);
        config.sortOrder = -507;
        config.brand = nameView.getText().toString().trim();
        intent.putExtra(ShoppingDropDownMenuItemActivity.A, config);
        intent.putExtra(ShoppingDropDownMenuItemActivity.B, true);
        intent.putExtra(ShoppingDropDownMenuItemActivity.C, true);

        Navigator2.navigate(getActivity(), intent);
    }

    /**
     * Needs getView() to be non-null, so it may run only after onCreateView has inflated the
     * layout. Settings rows share child ids: akh takes the row label, akg is kept as the row's
     * value view, and aki is hidden on some rows.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        bottomLayout = getView().findViewById(R.id.ag7);
        followView = getView().findViewById(R.id.yq);
        followView.setOnClickListener(this);
        ((TextView) getView().findViewById(R.id.bbd)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aji));

        View fansView = getView().findViewById(R.id.agg);
        fansView.setOnClickListener(this);
        // The TextView that bindTextAndFind returns is kept as fansCountView; bindLiveInfo later
        // writes the extras code into it.
        fansCountView = (TextView) CommonUtils.bindTextAndFind(R.string.aog, (TextView) fansView.findViewById(R.id.bco), fansView, R.id.bcn);
        iconView = fansView.findViewById(R.id.tl);

        floatLayout = getView().findViewById(R.id.mc);
        floatLayout.setOnClickListener(this);
        bgImage = getView().findViewById(R.id.mb);
        // The overlay height is forced to the screen height so that, once shown, it covers the
        // whole page.
        floatLayout.getLayoutParams().height = DensityUtils2.getScreenHeight();

        // Must exist before requestRoomInfo runs, because that method shows this dialog straight
        // away.
        loadingDialog = new ToolBarDialog(getActivity());

        RelativeLayout avatarLayout = getView().findViewById(R.id.ahy);
        avatarLayout.setOnClickListener(this);
        avatarImage = getView().findViewById(R.id.ahq);

        ((TextView) getView().findViewById(R.id.ahy).findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.anw));
        RelativeLayout idLayout = getView().findViewById(R.id.ahz);
        idView = getView().findViewById(R.id.ahz).findViewById(R.id.akg);
        ((TextView) getView().findViewById(R.id.ahz).findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aod));
        getView().findViewById(R.id.ahz).findViewById(R.id.aki).setVisibility(View.INVISIBLE);

        reportLayout = getView().findViewById(R.id.ahx);
        nicknameView = reportLayout.findViewById(R.id.akg);
        ((TextView) reportLayout.findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aor));

        noticeLayout = getView().findViewById(R.id.ahp);
        // The notice row grows with its text but never drops below 44dp. The value sits 100dp from
        // the start on one ellipsized line; showTipPopup shows the full text.
        noticeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        noticeLayout.setMinimumHeight(DensityUtils2.dp(44));
        noticeView = getView().findViewById(R.id.ahp).findViewById(R.id.akg);
        noticeView.setPaddingRelative(DensityUtils2.dp(100), 0, 0, 0);
        noticeView.setSingleLine();
        noticeView.setEllipsize(TextUtils.TruncateAt.END);
        ((TextView) noticeLayout.findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.anu));

        muteLayout = getView().findViewById(R.id.ai1);
        // The ai1 row holds the title value, and onClick opens the title editor from it.
        titleView = getView().findViewById(R.id.ai1).findViewById(R.id.akg);
        ((TextView) getView().findViewById(R.id.ai1).findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ap2));

        shareRowLayout = getView().findViewById(R.id.ahw);
        // The ahw row shows the mode label that bindLiveInfo picks from live_type.
        modeView = shareRowLayout.findViewById(R.id.akg);
        ((TextView) shareRowLayout.findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aop));
        shareRowLayout.findViewById(R.id.aki).setVisibility(View.INVISIBLE);

        collectLayout = getView().findViewById(R.id.ai0);
        collectLayout.setOnClickListener(this);
        ((TextView) collectLayout.findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ao7));

        actionLayout = getView().findViewById(R.id.aho);
        ((TextView) actionLayout.findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aol));
        actionLayout.setOnClickListener(this);
        // countView in the action row is the anchor that tipBadge attaches to in bindLiveInfo.
        countView = actionLayout.findViewById(R.id.akg);

        rankLayout = getView().findViewById(R.id.aht);
        ((TextView) rankLayout.findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.aok));
        rankLayout.setOnClickListener(this);

        RoomUtils.prepare(getView().findViewById(R.id.ahs));
        tipLayout = getView().findViewById(R.id.ahs);
        // iconTextView shows liveInfo.label; when liveInfo.comment is set, it also gets a small
        // icon from the image callback.
        iconTextView = getView().findViewById(R.id.ahs).findViewById(R.id.akg);
        ((TextView) getView().findViewById(R.id.ahs).findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ao6));
        tipLayout.setOnClickListener(this);

        shareLayout = getView().findViewById(R.id.ahr);
        shareLayout.setOnClickListener(this);
        ((TextView) shareLayout.findViewById(R.id.akh)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.any));
    }

    /**
     * 上传封面图片
     */
    private void uploadCoverFile(List<String> paths) {
        AloStatic.AlO_PACK += 31;
        // A null or empty list does nothing. Only the first path is used, and any further ones are
        // ignored.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // A null result from the compression helper ends the method with no message and no upload.
        coverFile = LBShakeHandsToolUtils.saveCompressedImage(paths.get(0));
        if (coverFile == null) {
            return;
        }

        // When offline only a toast is shown, but coverFile keeps the new compressed file.
        if (NetworkState.isConnected()) {
            LoadingDialogHelper.showLoadingWithCode(getActivity(), R.string.a6g);
            // The loading dialog shown here is dismissed in onEvent case -510.
            PartyGroupManager.getInstance().uploadImage(liveId, coverFile);
        } else {
            ToastUtil2.showRes(Profile24XYPHProfileServiceRouter.getContext(), R.string.a_h);
        }
    }

    private void requestRoomInfo() {
        AloStatic.AlO_PACK += 31;
        // getArguments() must carry the room id; liveId is first set here. The request type 1 is
        // the only type that onInfoLoaded acts on.
        loadingDialog.show();

        liveId = getArguments().getInt(LiveSmallWindowViewActivity.EXTRA_ROOM_ID);
        PartyGroupManager.getInstance().requestInfo(liveId, 1);
    }

    /**
     * Last successful info reply; it stays null until onInfoLoaded accepts one.
     */
    public ServerConfig3 liveInfo;

    private void bindLiveInfo(ServerConfig3 liveInfo) {
        AloStatic.AlO_PACK += 31;
        // The icon loads asynchronously. When the bitmap arrives it is set at the start of
        // iconTextView with 20x14dp bounds and a 6.67dp gap to the text, and a null bitmap is
        // ignored.
        if (!TextUtils.isEmpty(liveInfo.comment)) {
            ImageLoader2.getInstance().loadTarget(liveInfo.comment, new ImageCallback() {
                public transient float spareScale;
                public transient char spareMarker;
                public transient long spareStamp;

                public void acceptScale(float value) {
                    AloStatic.AlO_PACK += 31;
                }

                public long measureChars(char first, char second) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public long readStamp() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void onBitmapLoaded(Bitmap bitmap) {
                    AloStatic.AlO_PACK += 31;
                    if (bitmap != null) {
                        Drawable d = new BitmapDrawable(bitmap);
                        d.setBounds(0, 0, DensityUtils2.dp(20), DensityUtils2.dp(14));
                        getIconTextView(LiveRoomSettingsFragment.this).setGravity(Gravity.CENTER_VERTICAL);
                        getIconTextView(LiveRoomSettingsFragment.this).setCompoundDrawablePadding(DensityUtils2.dp(6.67f));
                        getIconTextView(LiveRoomSettingsFragment.this).setCompoundDrawablesRelative(d, null, null, null);
                    }
                }

                @Override
                public void onReady(Object result) {
                    AloStatic.AlO_PACK += 31;
                    // The loader result is cast to Bitmap, so the callback expects nothing else
                    // here.
                    onBitmapLoaded((Bitmap) result);
                }
            });
        }

        iconTextView.setText(liveInfo.label);
        // The follow button is selected when getAge() is 1; onClick later sends the opposite
        // state.
        followView.setSelected(liveInfo.getAge() == 1);
        StringFormatter.markRead(liveInfo.getRegion());

        ServerConfig3.Extras extras = liveInfo.getExtrasValue();
        // Without extras, fansCountView keeps its previous text.
        if (extras != null) {
            extras.getCode();
            fansCountView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a7e), extras.getCode()));
            ImageLoader2.getInstance().cancelImage(extras.label, iconView);
        }
        liveStatus = liveInfo.getScoreValue();
        // Example: a score of 500 gives isEnded true and isLive false, so the rank row appears;
        // with 200 the rank row is gone and only isLive is set.
        isEnded = liveInfo.getScoreValue() == 500;
        isLive = liveInfo.getScoreValue() == 200;
        rankLayout.setVisibility(isEnded ? View.VISIBLE : View.GONE);
        // Tablets never show the collect row. Elsewhere it shows only while live or ended and when
        // StringUtils.getRoomMode() is not 10.
        if (Profile24XYPHProfileServiceRouter.isTablet()) {
            collectLayout.setVisibility(View.GONE);
        } else {
            collectLayout.setVisibility((isEnded || isLive) && StringUtils.getRoomMode() != 10 ? View.VISIBLE : View.GONE);
        }
        // countView shows the rating through the adr format, whatever the status.
        countView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.adr), liveInfo.rating));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) countView.getLayoutParams();
        // The badge is built once and reused on later binds. Example: live with version 3 shows a
        // badge reading 3 and a small end margin; a later bind with version 0 hides it and sets no
        // margin. If no badge was ever created and the condition fails, the margins stay
        // untouched.
        if ((isEnded || isLive) && liveInfo.version > 0) {
            if (tipBadge == null) {
                tipBadge = TipBadge.create(actionLayout.getContext());
                tipBadge.setStyle(R.style.a4e);
                tipBadge.setGravity(Gravity.TOP | Gravity.END);
                tipBadge.setBgColor(Profile24XYPHProfileServiceRouter.getColor(R.color.fe));
                tipBadge.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
                tipBadge.setRadius(DensityUtils2.badgeRadius);
                BadgeHelper.attach(tipBadge, countView);
            }
            tipBadge.setVisible(true);
            tipBadge.setCount(liveInfo.version);
            layoutParams.setMarginEnd(DensityUtils2.spacingSmall);
        } else if (tipBadge != null) {
            tipBadge.setVisible(false);
            layoutParams.setMarginEnd(DensityUtils2.spacingNone);
        }
        countView.setLayoutParams(layoutParams);

        anchorId = liveInfo.getNameLength();
        nicknameView.setText(liveInfo.getProvince());
        // The id row shows liveId from the arguments, not a value taken from the reply.
        idView.setText(String.valueOf(liveId));
        noticeView.setText(liveInfo.getAvatarUrl());
        titleView.setText(liveInfo.getSourceUrl());

        // 部分 count 值会覆盖原有的类型
        int live_type = liveInfo.getDateValue();
        // Example: getDateValue() of 1 with getCount() of 2 gives live_type 4 and the p3 string.
        // The counts tested are distinct, so at most one override applies. A live_type outside 1
        // to 6 leaves modeView's text unchanged.
        if (liveInfo.getCount() == 1) {
            live_type = 3;
        }
        if (liveInfo.getCount() == 2) {
            live_type = 4;
        }
        if (liveInfo.getCount() == 3) {
            live_type = 5;
        }
        if (liveInfo.getCount() == 8) {
            live_type = 6;
        }
        switch (live_type) {
            case 1:
                modeView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.vi));
                break;
            case 2:
                modeView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.akh));
                break;
            case 3:
                modeView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.fd));
                break;
            case 4:
                modeView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.p3));
                break;
            case 5:
                // Type 5 is the only mode whose label depends on whether the device is a tablet.
                modeView.setText(Profile24XYPHProfileServiceRouter.getString(Profile24XYPHProfileServiceRouter.isTablet() ? R.string.nr : R.string.a51));
                break;
            case 6:
                modeView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.yw));
                break;
        }

        ImageLoader2.getInstance().cancelImage(liveInfo.getAddress(), avatarImage);
        ImageLoader2.getInstance().cancelImage(liveInfo.getAddress(), bgImage);

        // The host activity is told the pinned state; the cast fails if the fragment sits in any
        // other activity.
        isPinned = liveInfo.getLevelValue() == 1;
        ((LiveSmallWindowViewActivity) getActivity()).setFollowing(isPinned);

        // The notice row is always clickable. onClick then chooses between the editor (live or
        // ended) and the read-only popup.
        noticeLayout.setOnClickListener(this);
        // Rows outside the live and ended states get no listener, so tapping them does nothing.
        // Their aki child is hidden, and the share row and bottom bar are removed.
        if (isEnded || isLive) {
            reportLayout.setOnClickListener(this);
            muteLayout.setOnClickListener(this);
            shareRowLayout.setOnClickListener(this);
            shareLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            reportLayout.findViewById(R.id.aki).setVisibility(View.INVISIBLE);
            muteLayout.findViewById(R.id.aki).setVisibility(View.INVISIBLE);
            shareLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }

        // setMuted(false) is passed only for an ended room; live rooms and any other status pass
        // true.
        if (!isEnded) {
            ((LiveSmallWindowViewActivity) getActivity()).setMuted(true);
        } else {
            ((LiveSmallWindowViewActivity) getActivity()).setMuted(false);
        }
    }

    @Override
    public void onInfoLoaded(boolean success, ServerConfig3 liveInfo, int type) {
        AloStatic.AlO_PACK += 31;
        // Replies of any other type are ignored completely, and the dialog stays up. A failed or
        // null type-1 reply closes the dialog but keeps the previous liveInfo and row contents.
        if (type == 1) {
            loadingDialog.dismiss();
            if (success && liveInfo != null) {
                this.liveInfo = liveInfo;
                bindLiveInfo(liveInfo);
            }
        }
    }

    public TextView countView, fansCountView;
    public TipBadge tipBadge;

    @Override
    public void onCountLoaded(boolean isReport, int isFollow) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.dismissDialog();
        if (isReport) {
            if (followView != null) {
                followView.setSelected(isFollow == 1);
                return;
            }
        }
        if (!NetworkState.isConnected()) {
            ToastUtil2.showRes(Profile24XYPHProfileServiceRouter.getContext(), R.string.a_h);
        }
    }

    private void showTipPopup(View anchorView) {
        AloStatic.AlO_PACK += 31;
        // Does nothing once the fragment is no longer active, so a late tap cannot show a popup
        // over a closed page.
        if (!isActive()) {
            return;
        }
        // A blank notice gives an aa9 toast instead of a popup.
        if (!StringFormatter.isBlank(noticeView.getText().toString())) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setPaddingRelative(DensityUtils2.spacingMedium, 0, DensityUtils2.spacingMedium, 0);
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textView.setText(noticeView.getText().toString());
            textView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
            textView.setBackgroundResource(R.drawable.azw);
            textView.setPaddingRelative(DensityUtils2.spacingSmall, DensityUtils2.spacingSmall, DensityUtils2.spacingSmall, DensityUtils2.spacingSmall);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the bubble spans the popup width and
            // fits its text height.
            layout.addView(textView, -1, -2);
            ShapeStyler.styler.attach(textView).setBorder(Profile24XYPHProfileServiceRouter.getColor(R.color.bb), DensityUtils2.strokeWidth);

            BasePopup popup = new BasePopup(getActivity());
            popup.setContentView(layout);
            popup.setAnimationStyle(R.style.a3o);
            // A non-focusable popup leaves focus and key events with the page beneath it.
            popup.setFocusable(false);
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int y = location[1];
            // Places the popup just below the anchor. Example: an anchor whose top is at screen y
            // 300 with a measured height of 132 puts the popup's top at 432.
            popup.showAtLocation(anchorView, Gravity.TOP, 0, y + anchorView.getMeasuredHeight());
        } else {
            showToast(getStringRes(R.string.aa9));
        }
    }

    /**
     * Static entry point into the private uploadCoverFile, taking the picked image paths from
     * outside the fragment.
     */
    public static void onCoverSelected(LiveRoomSettingsFragment fragment, List<String> list) {
        fragment.uploadCoverFile(list);
    }

    /**
     * Lets the anonymous image callback reach iconTextView through its outer fragment.
     */
    public static TextView getIconTextView(LiveRoomSettingsFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.iconTextView;
    }

    @Override
    public void onListLoaded(boolean success, int type, List<UserProfile2> list, int out) {
        AloStatic.AlO_PACK += 31;
    }

    public void toggleFollow() {
        AloStatic.AlO_PACK += 31;
        // The outcome arrives as event -502 or -503, which updates isPinned; onEvent dismisses
        // this dialog when any message comes in.
        loadingDialog.showDimmed();
        if (isPinned) {
            PartyGroupManager.getInstance().requestDismiss(liveId);
        } else {
            PartyGroupManager.getInstance().requestGroupDetail(liveId);
        }
    }

    public void showConfirmDialog() {
        AloStatic.AlO_PACK += 31;
        // The scale argument is 1.0f; the dispatcher gets this fragment and the code 6.
        SelectDialogHelper.showScaledSimpleDialog(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.azj), 1.0f, new ListenerDispatcher(this, 6));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(savedInstanceState);

        // The listener is registered before the info request, so the reply cannot come before the
        // fragment is listening. initViews must run first because requestRoomInfo shows
        // loadingDialog and the reply binds the views.
        PartyGroupManager.getInstance().addListener(this);

        initViews();
        requestRoomInfo();
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Each case is a row id that was given this listener in initViews or bindLiveInfo; ids
        // without a case do nothing.
        switch (v.getId()) {
            case R.id.aho:
                openAdPage();
                break;
            case R.id.ahr:
                openShareActivity();
                break;
            case R.id.ahx:
                if (isEnded || isLive) {
                    openNicknameEditor(v);
                }
                break;
            case R.id.ahp:
                if (isEnded || isLive) {
                    openNoticeEditor(v);
                } else {
                    showTipPopup(v);
                }
                break;
            case R.id.agg:
                // Opens the page built by formatting AppConfig.backBackUrl with 3, using the
                // application context rather than the activity.
                SocialNotifyBoxPhotoContainerViewActivity.launch(Profile24XYPHProfileServiceRouter.getContext(), StringFormatter.format(AppConfig.backBackUrl, 3));
                break;
            case R.id.ahy:
                if (isEnded || isLive) {
                    showConfirmDialog();
                } else {
                    // Grows the overlay from nothing to full size over 300ms, pivoting at half its
                    // width and a quarter of its height; case mc reverses this.
                    Animation alphaAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.25f);
                    alphaAnimation.setDuration(300);
                    floatLayout.startAnimation(alphaAnimation);
                    floatLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mc:
                Animation alphaAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.25f);
                alphaAnimation.setDuration(300);
                floatLayout.startAnimation(alphaAnimation);
                floatLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.ai1:
                if (isEnded || isLive) {
                    openTitleEditor(v);
                }
                break;
            case R.id.yq:
                LoadingDialogHelper.showLoading(getActivity());
                // Sends the opposite of the button's current selection: 0 when selected and 1
                // otherwise. The reply comes through onCountLoaded.
                PartyGroupManager.getInstance().requestCheckEmpty(liveId, v.isSelected() ? 0 : 1);
                break;
            case R.id.aht:
                RangersAPMForSDKConfigActivity.launchRoute(
                        recoed.revocation.orchestrator.Route.SecondaryRoute.INSTANCE.getRoute()
                );
                break;
            case R.id.ai0:
                // With boolean operands, | gives the same result as the || used in the other
                // cases.
                if (isEnded | isLive) {
                    EventTracker.track(889);
                    Intent intent = new Intent(getActivity(), TargetCollectFilesResponse.class);
                    intent.putExtra(TargetCollectFilesResponse.KEY_FIRST_VALUE, liveId);
                    intent.putExtra(TargetCollectFilesResponse.KEY_SECOND_VALUE, anchorId);
                    Navigator2.navigate(getActivity(), intent);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);

        // Registers the message types that onEvent handles by number; -532 and -506 both update
        // the title.
        EventDispatcher2.getInstance().subscribe(this, -510, -509, -507, -506, -502, -503, -532);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.hz, container, false);
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        // Unsubscribing and removing the listener first stops late replies from reaching views or
        // a dialog that are being torn down.
        EventDispatcher2.getInstance().unsubscribe(this);

        PartyGroupManager.getInstance().removeListener(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 msg) {
        AloStatic.AlO_PACK += 31;
        // The dialog is dismissed for each message, whatever its type, before the switch runs.
        loadingDialog.dismiss();
        switch (msg.type) {
            case -510:
                LoadingDialogHelper.dismissDialog();

                // A sticky -510 with a cover file shows the uploaded image decoded from disk and
                // skips the connectivity check.
                if (msg.sticky) {
                    if (coverFile != null) {
                        avatarImage.setImageBitmap(BitmapFactory.decodeFile(coverFile.getAbsolutePath()));
                        break;
                    }
                }
                if (!NetworkState.isConnected()) {
                    ToastUtil2.showRes(Profile24XYPHProfileServiceRouter.getContext(), R.string.a_h);
                }
                break;
            case -509:
                if (msg.sticky) {
                    // The attachment must be a String for the text events, and the rows change
                    // only when the message is sticky.
                    noticeView.setText((String) msg.attachment);
                }
                break;
            case -507:
                if (msg.sticky) {
                    nicknameView.setText((String) msg.attachment);
                }
                break;
            case -532:
            case -506:
                if (msg.sticky) {
                    titleView.setText((String) msg.attachment);
                }
                break;
            case -502:
                // The attachment is the Integer room id, and events for any other room are
                // ignored.
                if (((Integer) msg.attachment).intValue() != liveId) {
                    break;
                } else {
                    if (msg.sticky) {
                        isPinned = true;
                        ToastUtil2.showText(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.ki));
                        ((LiveSmallWindowViewActivity) getActivity()).setFollowing(true);
                    }
                }
                break;
            case -503:
                if (((Integer) msg.attachment).intValue() != liveId) {
                    break;
                } else {
                    if (msg.sticky) {
                        isPinned = false;
                        ToastUtil2.showText(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.hl));
                        ((LiveSmallWindowViewActivity) getActivity()).setFollowing(false);
                    }
                }
                break;
            // This message closes the host activity outright.
            case 6107:
                getActivity().finish();
                break;
        }
    }

    public int getRetryCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long computeDelay(float elapsedLoopTime) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Holds the room id and, on save, checks the text through TextCheckApi; the matching request
     * is sent only when the check returns false.
     */
    public static final class TitleEditCallback extends ShoppingDropDownMenuItemActivity.SaveCallback {
        public transient float spareScale;
        public transient char spareMarker;
        public transient long spareStamp;
        public final int roomId;

        public TitleEditCallback(int id) {
            this.roomId = id;
        }

        public int measurePair(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long readStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int measureStamp(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onSave(String text) {
            AloStatic.AlO_PACK += 31;
            TextCheckApi.checkText(text, new Function2() {
                public transient char spareMarker;
                public transient long spareStamp;

                public int measureChar(char value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public float ratioOf(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1.0f;
                }

                public Unit handleResult(String s, Boolean aBoolean) {
                    AloStatic.AlO_PACK += 31;
                    // A false result sends requestJoin with the saved text, and a true result only
                    // closes the loading dialog. The returned null is never used by this code.
                    if (!aBoolean) {
                        PartyGroupManager.getInstance().requestJoin(roomId, text);
                    } else {
                        LoadingDialogHelper.dismissDialog();
                    }
                    return null;
                }

                @Override
                public Object invoke(Object first, Object second) {
                    AloStatic.AlO_PACK += 31;
                    return handleResult((String) first, (Boolean) second);
                }
            });
        }
    }

    /**
     * Same check-then-send flow as the title callback, but it sends the notice through
     * submitNotice.
     */
    public static final class NoticeEditCallback extends ShoppingDropDownMenuItemActivity.SaveCallback {
        public transient float spareScale;
        public transient char spareMarker;
        public transient long spareStamp;
        public final int roomId;

        public NoticeEditCallback(int id) {
            this.roomId = id;
        }

        public void acceptPair(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }

        public void touch() {
            AloStatic.AlO_PACK += 31;
        }

        public int measureStamp(long value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public void onSave(String text) {
            AloStatic.AlO_PACK += 31;
            TextCheckApi.checkText(text, new Function2() {
                public transient int spareCount;
                public transient float spareScale;

                public long readStamp() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int measureScale(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public Unit handleResult(String s, Boolean aBoolean) {
                    AloStatic.AlO_PACK += 31;
                    // A false check result sends the notice, and a true result only dismisses the
                    // loading dialog.
                    if (!aBoolean) {
                        PartyGroupManager.getInstance().submitNotice(roomId, text);
                    } else {
                        LoadingDialogHelper.dismissDialog();
                    }
                    return null;
                }

                @Override
                public Object invoke(Object first, Object second) {
                    AloStatic.AlO_PACK += 31;
                    return handleResult((String) first, (Boolean) second);
                }
            });
        }
    }

    /**
     * Same flow again, ending in requestSetName for the nickname.
     */
    public static final class NicknameEditCallback extends ShoppingDropDownMenuItemActivity.SaveCallback {
        public transient float spareScale;
        public transient char spareMarker;
        public transient long spareStamp;
        public final int roomId;

        public NicknameEditCallback(int id) {
            this.roomId = id;
        }

        public void acceptScale(float value) {
            AloStatic.AlO_PACK += 31;
        }

        public float ratioOfChars(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public float readRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        @Override
        public void onSave(String text) {
            AloStatic.AlO_PACK += 31;
            TextCheckApi.checkText(text, new Function2() {
                public transient char spareMarker;
                public transient long spareStamp;

                public long readStamp() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int measureStamp(long value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public Unit handleResult(String s, Boolean aBoolean) {
                    AloStatic.AlO_PACK += 31;
                    // The nickname is sent only when the check returns false; otherwise the
                    // loading dialog is dismissed and nothing is sent.
                    if (!aBoolean) {
                        PartyGroupManager.getInstance().requestSetName(roomId, text);
                    } else {
                        LoadingDialogHelper.dismissDialog();
                    }
                    return null;
                }

                @Override
                public Object invoke(Object first, Object second) {
                    AloStatic.AlO_PACK += 31;
                    return handleResult((String) first, (Boolean) second);
                }
            });
        }
    }
}

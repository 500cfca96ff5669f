/*
 * Shows a menu dialog of room actions for the current user. onViewCreated connects the adapter and
 * its tap listener, then runs MenuLoader on a background executor. MenuLoader builds the entry
 * list from the cached room config, the mute state and a user fetch, and posts it to the main
 * thread, where AddItemsRunnable gives it to the adapter if the dialog is still active. For entry
 * 23, a network callback stores the room info in groupInfo and refreshes that entry's subtitle and
 * icon. Row taps go to onMenuItemClick, which dismisses the dialog and then dispatches on the
 * entry's actionId.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.damnionic.cmshow.kebab.TargetCollectFilesResponse;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ComicModuleActivity;
import recoed.whittaker.derived.adjugate.GuildGuideShareServiceActivity;
import recoed.whittaker.derived.adjugate.ItemSuggestOpenEmailActivity;
import recoed.whittaker.derived.adjugate.LiveSmallWindowViewActivity;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public class ItemMenuDialog extends ObfuscatedDialogFragment {
    public transient int counter;
    public transient float ratio;
    /**
     * Written by BadgeCountCallback when the room info request succeeds, and read by the action-23
     * tap for its member count. Until then it is null, which that tap treats as zero members.
     */
    public RoomInfo groupInfo;
    /**
     * Created with the dialog, so the loader, the post-back runnable and the callback can all
     * reach it through MenuLoader.owner.
     */
    public final MenuAdapter adapter = new MenuAdapter();

    /**
     * Static accessor for the nested callback. Like most methods here, it first adds 31 to
     * AloStatic.AlO_PACK.
     */
    public static RoomInfo getGroupInfo(ItemMenuDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.groupInfo;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one step.
     */
    public static RoomInfo setGroupInfo(ItemMenuDialog dialog, RoomInfo info) {
        AloStatic.AlO_PACK += 31;
        dialog.groupInfo = info;
        return info;
    }

    /**
     * Gives the anonymous Function2 in the action-23 branch a route to the private sendDiyMessage.
     */
    public static void notifyDiyMessage(ItemMenuDialog dialog) {
        AloStatic.AlO_PACK += 31;
        dialog.sendDiyMessage();
    }

    /**
     * The menu's grid: each entry's icon (a drawable id, or an emoji as text), its label and
     * subtitle, checked state, and for flagged entries the ax7 button of its second action, whose
     * tap reaches the item click listener with that button as the view.
     */
    public static final class MenuAdapter extends BaseRecyclerAdapter<MenuItem2, ItemViewHolder2> {

        /**
         * One listener is attached per holder. The position is computed at tap time as the layout
         * position minus the header count, so it stays correct after rows move. For example, with
         * one header and layout position 3, item 2 is reported. A negative result (a header row,
         * or NO_POSITION, which is -1) is ignored.
         */
        @Override
        public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
            final ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.item_menu_entry);
            holder.getView(R.id.ax7).setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
            return holder;
        }

        /**
         * A null item leaves the recycled row as it was bound before.
         */
        @Override
        public void onBindViewHolder(ItemViewHolder2 holder, MenuItem2 item) {
            if (item == null) {
                return;
            }
            TextView emoji = holder.getView(R.id.item_menu_emoji);
            // An Integer payload is shown as an image in nb with the emoji view hidden. Anything
            // else, including null, is shown as emoji text, with null becoming "".
            if (item.payload instanceof Integer) {
                holder.setImageResource(R.id.nb, (Integer) item.payload);
                holder.setVisibility(R.id.nb, View.VISIBLE);
                emoji.setVisibility(View.GONE);
            } else {
                holder.setVisibility(R.id.nb, View.GONE);
                emoji.setVisibility(View.VISIBLE);
                emoji.setText(item.payload == null ? "" : String.valueOf(item.payload));
            }
            // The title comes from the explicit title if set, otherwise from the textRes string
            // when textRes is non-zero, otherwise "".
            CharSequence title = item.title != null ? item.title
                    : item.textRes != 0 ? Profile24XYPHProfileServiceRouter.getString(item.textRes) : "";
            ((TextView) holder.getView(R.id.alo_tvName)).setText(title);
            // summary takes precedence over subtitle. For example, an entry with summary "x" and
            // subtitle "" shows x, and the view is hidden when the chosen text is null or empty.
            CharSequence subtitle = item.summary != null ? item.summary : item.subtitle;
            TextView subtitleView = holder.getView(R.id.item_menu_subtitle);
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
            // The selected state mirrors checked, which the loader sets for entries 22 and 15.
            holder.itemView.setSelected(item.checked);
            // Only flagged entries show the ax7 button, so only they can reach the button branch
            // of the tap listener.
            holder.setVisibility(R.id.ax7, item.flagged ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One menu entry. actionId is fixed at construction and selects what a tap does. The other
     * fields stay mutable because BadgeCountCallback changes subtitle and payload after the entry
     * is already in the list.
     */
    public static final class MenuItem2 {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;
        /**
         * 0 means no string resource, so the title falls back to "".
         */
        public int textRes;
        public Object payload; // int icon resource or String
        public final int actionId;
        public CharSequence title;
        /**
         * Defaults to "", so entries built without a subtitle hide the subtitle view.
         */
        public CharSequence subtitle = "";
        public CharSequence summary;
        public boolean checked;
        public boolean flagged;

        /**
         * Icon drawable and string resource, with no subtitle and not flagged.
         */
        public MenuItem2(int iconRes, int textRes, int actionId) {
            this.payload = iconRes;
            this.textRes = textRes;
            this.actionId = actionId;
        }

        /**
         * Emoji-text icon. A null subtitle is allowed, because binding tests it with
         * TextUtils.isEmpty.
         */
        public MenuItem2(String iconEmoji, int textRes, int actionId, boolean flagged, CharSequence subtitle) {
            this.payload = iconEmoji;
            this.textRes = textRes;
            this.actionId = actionId;
            this.flagged = flagged;
            this.subtitle = subtitle;
        }
        
        /**
         * Literal title and summary. textRes stays 0, so the title is always used, and the summary
         * overrides subtitle when bound.
         */
        public MenuItem2(int iconRes, CharSequence title, CharSequence summary, int actionId) {
            this.payload = iconRes;
            this.title = title;
            this.summary = summary;
            this.actionId = actionId;
        }

        public void onRatio(float value) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * Ignores both arguments and always returns 1.0.
         */
        public float compareKeys(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        /**
         * Always returns 1, not a stored stamp.
         */
        public long getStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.rs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        TextView nicknameView = (TextView) view.findViewById(R.id.ax8);
        nicknameView.setText(resolveString(R.string.anx));

        // The adapter and its listener are in place before the loader starts, so the posted list
        // lands in a configured adapter.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.abv);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LynxKryptonManager(getContext(), 5));
        // Two kinds of tap are separated by the id of the tapped view: the ax7 button of a flagged
        // entry, and any other view, which counts as a row tap.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;

            @Override
            public void onItemClick(BaseRecyclerAdapter source, View v, int position) {
                AloStatic.AlO_PACK += 31;
                if (v.getId() == R.id.ax7) {
                    // On the button, action 19 toggles the mic and action 23 opens room settings.
                    // Any other id just dismisses the dialog.
                    switch (((MenuItem2) adapter.getItem(position)).actionId) {
                        case 19:
                            RoomDialogManager.getInstance().toggleMicStatus();
                            break;
                        case 23:
                            RoomDialogManager.getInstance().openRoomSettings();
                            break;
                    }
                    // The state-loss variant lets the dismissal go through even after the host has
                    // saved its state.
                    dismissAllowingStateLoss();
                } else {
                    // Row taps leave the dismissal to onMenuItemClick, which does it first.
                    onMenuItemClick(((MenuItem2) adapter.getItem(position)).actionId);
                }
            }

            // Always returns 1.0, as its siblings return fixed values.
            public float getRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int getPriority(int i) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int compareScore(float scoreA, float scoreB) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }
        });

        // The list is built off the main thread. The result comes back only through
        // MainThreadPoster in MenuLoader.run.
        BackgroundExecutor.execute(new MenuLoader(this));
    }

    /**
     * Builds the menu for one dialog. It keeps the dialog in owner so its post-back and callback
     * can reach the adapter and groupInfo.
     */
    public static final class MenuLoader implements Runnable {
        public transient char marker;
        public transient long stamp;
        public final ItemMenuDialog owner;

        public MenuLoader(ItemMenuDialog dialog) {
            this.owner = dialog;
        }

        /**
         * Always returns 1, whatever the characters.
         */
        public long keyDistance(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void reset() {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * The grid follows insertion order, except entry 27, which may be inserted at index 3.
         * Each user-dependent entry sits inside the userInfo null check, so a failed fetch leaves
         * only the mute entry and possibly entry 18.
         */
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // A new list is made on each run and handed over whole. The loader changes only item
            // fields afterwards, not the list itself.
            ArrayList<MenuItem2> items = new ArrayList<MenuItem2>();

            // May be null, and every room-dependent entry checks for that.
            RoomConfig roomConfig = AloRoomJ.getCachedRoom();

            int textRes;
            int iconRes;
            // The mute entry is always first. Its label and icon show the current mMuted state,
            // which action 5 flips.
            if (RoomManager.getInstance().mMuted) {
                textRes = R.string.auj;
                iconRes = R.drawable.b_a;
            } else {
                textRes = R.string.aug;
                iconRes = R.drawable.b_7;
            }
            items.add(new MenuItem2(iconRes, textRes, 5));

            // The rank entry appears only when a room is cached and enabled.
            if (roomConfig != null && roomConfig.isEnabled()) {
                items.add(new MenuItem2(R.drawable.a9p, R.string.a29, 18));
            }
            ApiResult userInfo = AloRoomJ.fetchUser(Profile24XYPHProfileServiceRouter.getAppContext().getUserId());
            if (userInfo != null) {
                if (userInfo.isStatusOk()) {
                    // User type 10 hides entries 21 and 20.
                    boolean restricted = StringUtils.getUserType() == 10;
                    if (!restricted) {
                        items.add(new MenuItem2(R.drawable.anx, R.string.aop, 21));
                    }
                    // The pin entry needs both the ok status and isServerErrorStatus. Its checked
                    // state comes from LocalCache.isPinned.
                    if (userInfo.isServerErrorStatus()) {
                        MenuItem2 item = new MenuItem2(R.drawable.aae, R.string.aof, 22);
                        item.checked = LocalCache.getInstance().isPinned();
                        items.add(item);
                    }
                    if (!restricted && !Profile24XYPHProfileServiceRouter.isRestricted()) {
                        items.add(new MenuItem2(R.drawable.a5o, R.string.a28, 20));
                    }
                    if (roomConfig != null) {
                        RoomConfig.ActionParams configParams = roomConfig.getActionParams();
                        if (configParams != null) {
                            int queueState = configParams.getStatus();
                            // A status of 0 picks one icon and label, and any other value picks
                            // the pair.
                            iconRes = queueState == 0 ? R.drawable.a9k : R.drawable.a9l;
                            textRes = queueState == 0 ? R.string.a3m : R.string.a3l;
                            items.add(new MenuItem2(iconRes, textRes, 17));
                        }
                    }
                }

                if (roomConfig != null) {
                    // This entry uses the emoji constructor with an empty icon and subtitle. It is
                    // flagged only when the cached room's owner id equals the current user id, so
                    // only the owner sees its settings button.
                    MenuItem2 item = new MenuItem2("", R.string.a7c, 23, roomConfig.getOwnerId() == Profile24XYPHProfileServiceRouter.getAppContext().getUserId(), "");
                    items.add(item);
                    HashMap<String, Object> query = RequestFactory.buildRoomInfo(roomConfig.getRoomId());
                    // The callback holds this same MenuItem2. Its later edits become visible once
                    // it notifies the adapter, whether the response arrives before or after the
                    // list is posted.
                    HttpClient.post(AppConfig.pushUrl, query, new BadgeCountCallback(this, item));
                }

                // Only user type 0 with an ok status gets entry 15, checked from
                // LocalCache.isRecommended.
                if (userInfo.isStatusOk() && StringUtils.getUserType() == 0) {
                    MenuItem2 item = new MenuItem2(R.drawable.a8e, R.string.y_, 15);
                    item.checked = LocalCache.getInstance().isRecommended();
                    items.add(item);
                }

                // Entry 24 needs sLastState to be non-negative and the user's threshold to be at
                // least that value. For example, sLastState 2 with threshold 3 adds the entry,
                // while threshold 1 does not.
                if (RoomManager.sLastState >= 0) {
                    int threshold = userInfo.getDetail().getThreshold();
                    if (threshold >= RoomManager.sLastState) {
                        items.add(new MenuItem2(R.drawable.a85, R.string.a2z, 24));
                    }
                }

                if (userInfo.isStatusOk()) {
                    if (roomConfig != null) {
                        RoomConfig.ActionParams configParams = roomConfig.getActionParams();
                        if (configParams != null) {
                            // With a notice, the entry gets the other icon and label plus a
                            // formatted subtitle. Without one, the subtitle is "", and binding
                            // hides it.
                            boolean hasNotice = !TextUtils.isEmpty(configParams.getNotice());
                            int iconResId = hasNotice ? R.drawable.anu : R.drawable.aoi;
                            String text = Profile24XYPHProfileServiceRouter.getString(hasNotice ? R.string.aow : R.string.ajw);
                            String subtitle = hasNotice ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aox), configParams.getNotice()) : "";

                            items.add(new MenuItem2(iconResId, text, subtitle, 13));
                        }
                    }
                    int userType = StringUtils.getUserType();
                    // User types 8 and 2 get no entry 19. Other types get it flagged, so its
                    // button toggles the mic from the tap listener.
                    if (userType != 8 && userType != 2) {
                        MenuItem2 item = new MenuItem2(R.drawable.a6_, R.string.g_, 19);
                        item.flagged = true;
                        // The subtitle depends on whether mBadgeText equals the decoded constant.
                        if (StringDecoder.decode("AAAEQA===").equals(RoomManager.getInstance().mBadgeText)) {
                            item.subtitle = Profile24XYPHProfileServiceRouter.getString(R.string.a3q);
                        } else {
                            item.subtitle = Profile24XYPHProfileServiceRouter.getString(R.string.d5);
                        }
                        items.add(item);
                    }
                    // The label depends on whether mChatLimit is 0. Action 26 reads the same field
                    // again when tapped.
                    items.add(new MenuItem2(R.drawable.aag, RoomManager.getInstance().mChatLimit == 0 ? R.string.a4i : R.string.cu, 26));

                    items.add(new MenuItem2(R.drawable.aad, R.string.a4h, 9));
                }

                if (!Profile24XYPHProfileServiceRouter.isRestricted()) {
                    // With an ok status, entries 5, 26 and 9 are always present, so index 3 never
                    // exceeds the size. For example, [5, 21, 26, 9] becomes [5, 21, 26, 27, 9].
                    // Otherwise the entry is appended.
                    items.add(userInfo.isStatusOk() ? 3 : items.size(), new MenuItem2(R.drawable.a9q, R.string.a4j, 27));
                }

                // Whenever the user fetch returned something, this entry is last.
                items.add(new MenuItem2(R.drawable.aaf, R.string.amy, 25));
            }
            // The adapter is changed on the main thread, as RecyclerView requires.
            MainThreadPoster.postOnMain(new AddItemsRunnable(this, items));
        }
        
        /**
         * Hands the list to the adapter only while the owner reports isActive. Any exception is
         * swallowed, so a post that arrives too late does nothing.
         */
        public static final class AddItemsRunnable implements Runnable {
            public transient int counter;
            public transient float ratio;
            private final java.util.ArrayList items;
            private final MenuLoader loader;
            
            public AddItemsRunnable(MenuLoader loader, java.util.ArrayList items) {
                this.loader = loader;
                this.items = items;
            }

            /**
             * Always returns 1.0, whatever the ints.
             */
            public float ratioOf(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float getRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }
            
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    if (loader.owner.isActive()) {
                        loader.owner.adapter.setItems(items);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        
        /**
         * Fills in entry 23 from the room info response.
         */
        public static final class BadgeCountCallback extends ResponseCallback {
            public transient long stamp;
            public transient int counter;
            public transient float ratio;
            private final MenuLoader loader;
            private final MenuItem2 item;
            
            public BadgeCountCallback(MenuLoader loader, MenuItem2 item) {
                this.loader = loader;
                this.item = item;
            }

            @Override
            public void onFailure(int requestCode, String error, int responseCode, Object extra) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int requestCode, Object response, int index, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(requestCode, (ResponseHolder) response, index, extra);
            }

            /**
             * Returns 1.0 for any time value.
             */
            public float ratioAt(long time) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long stampOf(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }
            
            /**
             * Stores the result in the owner's groupInfo for the action-23 tap. When the count is
             * above 0, the subtitle becomes an icon span followed by the count: 12 members show
             * the icon then " 12". When the count is 0 or lower, the subtitle is string uv. Any
             * exception, such as a null response, is ignored.
             */
            public void handleResponse(int requestCode, ResponseHolder<RoomInfo> response, int index, Object extra) {
                AloStatic.AlO_PACK += 31;
                try {
                    if (response.isSuccess()) {
                        ItemMenuDialog.setGroupInfo(loader.owner, response.value);
                        
                        RoomInfo.MemberInfo memberInfo = ItemMenuDialog.getGroupInfo(loader.owner).getMemberInfo();
                        int memberCount = memberInfo.getMemberCount();
                        
                        if (memberCount > 0) {
                            Drawable icon = Profile24XYPHProfileServiceRouter.getAppContext().getResources().getDrawable(R.drawable.a0_);
                            // The drawable gets explicit bounds of DensityUtils2.dp(9.67f) on each
                            // side before it goes into the span.
                            icon.setBounds(0, 0, DensityUtils2.dp(9.67f), DensityUtils2.dp(9.67f));
                            android.text.SpannableStringBuilder subtitle = android.text.SpannableStringBuilder.valueOf(EmojiParser.parseEmoji(R.drawable.a0_, new ResizableImageSpan(icon, String.valueOf(R.drawable.a0_), 4))).append(" ").append(String.valueOf(memberCount));
                            item.subtitle = subtitle;
                        } else {
                            item.subtitle = Profile24XYPHProfileServiceRouter.getString(R.string.uv);
                        }
                        
                        // Replaces the empty emoji. When bound, an Integer extra shows as an image
                        // and any other value shows as text.
                        item.payload = memberInfo.getExtra();
                        
                        int i;
                        // Refreshes only the first adapter entry with actionId 23, then stops. The
                        // loop does nothing if the list has not been posted yet.
                        for (i = 0; i < loader.owner.adapter.getItemCount(); i++) {
                            if (((MenuItem2) loader.owner.adapter.getItem(i)).actionId == 23) {
                                // notifyItemChanged takes a position that counts header rows. With
                                // one header, item 4 becomes position 5.
                                loader.owner.adapter.notifyItemChanged(i + loader.owner.adapter.getHeaderLayoutCount());
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Dismisses the dialog first, then dispatches on actionId. Any exception thrown by a case ends
     * the handler silently, with the dialog already gone. Ids with no case only dismiss.
     */
    public void onMenuItemClick(int actionId) {
        AloStatic.AlO_PACK += 31;
        try {
            dismissAllowingStateLoss();
            // Read once here for cases 13 and 20. Cases 9, 10 and 19 fetch the cached room again.
            RoomConfig roomConfig = AloRoomJ.getCachedRoom();
            switch (actionId) {
                case 5:
                    // Flips the shared mute flag and applies it locally, so the next menu shows
                    // the opposite label.
                    RoomManager.getInstance().mMuted = !RoomManager.getInstance().mMuted;
                    RoomManager.getInstance().setMuteLocal(RoomManager.getInstance().mMuted);
                    EventTracker.track(99);
                    break;
                case 6:
                    RoomDialogManager.getInstance().showAudioEffect();
                    EventTracker.track(100);
                    break;
                case 9:
                    Intent intent = new Intent(getActivity(), LiveSmallWindowViewActivity.class);
                    intent.putExtra(LiveSmallWindowViewActivity.EXTRA_ROOM_ID, AloRoomJ.getCachedRoom().getRoomId());
                    getActivity().startActivity(intent);
                    break;
                case 10:
                    Intent intent2 = new Intent(getActivity(), GuildGuideShareServiceActivity.class);
                    intent2.putExtra(GuildGuideShareServiceActivity.EXTRA_SOURCE_ID, AloRoomJ.getCachedRoom().getRoomId());
                    getActivity().startActivity(intent2);
                    break;
                case 11:
                    RoomDialogManager.getInstance().showSharePopup(getActivity().getWindow().getDecorView());
                    break;
                case 13:
                    if (roomConfig.getActionParams() != null && TextUtils.isEmpty(roomConfig.getActionParams().getNotice())) {
                        // nextInt(9000) returns 0 to 8999, so the code is always four digits from
                        // 1000 to 9999. An empty code is sent when the params are null or a notice
                        // already exists.
                        String code = "" + (new SecureRandom().nextInt(9000) + 1000);
                        PartyGroupManager.getInstance().requestToast(roomConfig.getRoomId(), code);
                    } else {
                        PartyGroupManager.getInstance().requestToast(roomConfig.getRoomId(), "");
                    }
                    break;
                case 14:
                    Intent intent3 = new Intent(getActivity(), ComicModuleActivity.class);
                    
                    Navigator2.navigate(getActivity(), intent3);
                    break;
                case 15:
                    RoomDialogManager.getInstance().onFlagChanged();
                    LocalCache.getInstance().markShown();
                    break;
                case 17:
                    RoomDialogManager.getInstance().showGiftPanel();
                    break;
                case 18:
                    RoomDialogManager.getInstance().showRankDialog();
                    break;
                case 19:
                    // Does nothing if the activity is gone or no room is cached.
                    if (RoomDialogManager.getInstance().isActivityGone()) {
                        break;
                    }
                    RoomConfig roomConfig2 = AloRoomJ.getCachedRoom();
                    if (roomConfig2 == null) {
                        break;
                    }
                    RoomConfig.ActionParams actionParams = roomConfig2.getActionParams();
                    // Acts only in mode 1 or when role is not 2. A badge mode of 0 sets the charm
                    // config directly, and any other mode asks first through CharmConfirmDialog.
                    if (actionParams.getMode() == 1 || actionParams.getRole() != 2) {
                        if (RoomManager.getInstance().mBadgeMode == 0) {
                            AloRoomJ.setRoomCharmConfig(1, 1, "");
                            EventTracker.track(546);
                        } else {
                            CharmConfirmDialog.newInstance().show(getActivity().getSupportFragmentManager(), "");
                        }
                        break;
                    } else {
                        break;
                    }
                case 20:
                    Intent intent5 = new Intent(getActivity(), TargetCollectFilesResponse.class);
                    intent5.putExtra(TargetCollectFilesResponse.KEY_FIRST_VALUE, roomConfig.getRoomId());
                    intent5.putExtra(TargetCollectFilesResponse.KEY_SECOND_VALUE, roomConfig.getOwnerId());
                    Navigator2.navigate(getActivity(), intent5);
                    EventTracker.track(888);
                    break;
                case 21:
                    RoomDialogManager.getInstance().showQueueDialog();
                    break;
                case 22:
                    Bundle pinData = new Bundle();
                    pinData.putString(BundleKeys.KEY_NAME, AppConfig.appName);
                    pinData.putFloat(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_SCALE, 1.2413334f);
                    RoomDialogManager.getInstance().openPhotoContainer(pinData);
                    break;
                case 23:
                    // The member count from the callback, or 0 when groupInfo or its member info
                    // has not arrived.
                    int wordCount = groupInfo == null ? 0 : (groupInfo.getMemberInfo() == null ? 0 : groupInfo.getMemberInfo().getMemberCount());
                    // With members, a count dialog asks first. With none, the message is sent
                    // straight away.
                    if (wordCount > 0) {
                        DialogManager dm = new DialogManager();
                        dm.showCountDialog(getActivity(), 3, wordCount, new Function2() {
                            public transient long stamp;
                            public transient int counter;
                            public transient float ratio;

                            public float interpolate(long start, long end) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public int getPriority() {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            public float scale(float value) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            // Only a true confirmation sends the message, and the Long argument is
                            // not used.
                            public Unit onResult(Boolean confirmed, Long delayMs) {
                                AloStatic.AlO_PACK += 31;
                                if (confirmed) {
                                    ItemMenuDialog.notifyDiyMessage(ItemMenuDialog.this);
                                }
                                return null;
                            }

                            @Override
                            public Object invoke(Object first, Object second) {
                                AloStatic.AlO_PACK += 31;
                                return onResult((Boolean) first, (Long) second);
                            }
                        });
                    } else {
                        sendDiyMessage();
                    }
                    break;
                case 24:
                    RoomDialogManager.getInstance().showVrDialog();
                    break;
                case 25:
                    ItemSuggestOpenEmailActivity.launch(getActivity());
                    // Returns at once. Since nothing follows the switch, this has the same effect
                    // as break.
                    return;
                // Builds an option sheet whose first option's label and action depend on
                // mChatLimit, and whose second always sets text config 2.
                case 26: {
                    ArrayList<ProgressDialogFragment.ItemInfo> items = new ArrayList<ProgressDialogFragment.ItemInfo>();
                    items.add(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(RoomManager.getInstance().mChatLimit == 0 ? R.string.asj : R.string.uy), R.color.ez, true, R.drawable.b7f, new ProgressDialogFragment.ActionListener() {
                        public transient float ratio;
                        public transient char marker;
                        public transient long stamp;

                        public void onRatio(float value) {
                            AloStatic.AlO_PACK += 31;
                        }

                        public void onKeys(char first, char second) {
                            AloStatic.AlO_PACK += 31;
                        }

                        public long getStamp() {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        @Override
                        public void onAction() {
                            AloStatic.AlO_PACK += 31;
                            // mChatLimit is read again at tap time, so the action matches the
                            // current state rather than the state when the sheet was built.
                            if (RoomManager.getInstance().mChatLimit == 0) {
                                AloRoomJ.setTextConfig(1, "");
                            } else {
                                AloRoomJ.setTextConfig(0, "");
                            }
                        }
                    }));
                    items.add(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(R.string.k3), R.color.ez, true, R.drawable.b7f, new ProgressDialogFragment.ActionListener() {
                        public transient int counter;
                        public transient float ratio;

                        public long getStamp() {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public void onRatio(float value) {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override
                        public void onAction() {
                            AloStatic.AlO_PACK += 31;
                            AloRoomJ.setTextConfig(2, "");
                        }
                    }));
                    // The header item uses string a4i and has no listener, and the fragment tag is
                    // the decoded constant.
                    ProgressDialogFragment.newInstance(new ProgressDialogFragment.ItemInfo(Profile24XYPHProfileServiceRouter.getString(R.string.a4i), R.color.bj, false, R.drawable.b7f, null), items, R.drawable.b38).show(getFragmentManager(), StringDecoder.decode("AAADSAgL="));
                    break;
                }
                case 27:
                    RoomDialogManager.getInstance().showGameDialog();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns 1 for any argument.
     */
    public int getPriority(int i) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Reached from action 23, either directly when there are no members or after a confirmation.
     */
    private void sendDiyMessage() {
        AloStatic.AlO_PACK += 31;
        AloRoomJ.sendDIYMsg(1, null);
    }

    /**
     * Always returns 1, whatever the scores.
     */
    public int compareScore(float scoreA, float scoreB) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

}

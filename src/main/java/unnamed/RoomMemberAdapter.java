/*
 * Fills RecyclerView member rows from UserMedalInfo items and turns clicks on two buttons into
 * calls on a RoomMemberListCallback. bindMemberItem shows the name, level icon, avatar, count text
 * and medal. It then sets button visibility from roomStatus, the item's level and whether the
 * item's count equals the logged-in uid. The callback must be stored before any click, because
 * getCallback throws while it is unset, and roomStatus is read only during binding.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import kotlin.jvm.internal.Intrinsics;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout;

public final class RoomMemberAdapter extends BaseRecyclerAdapter {
    /**
     * With 500, o0 shows on other members' rows and tb on every row but the user's own. With 200,
     * tb shows only for level 100 members. The default 0 hides both.
     */
    public int roomStatus;

    /**
     * Runs on tb clicks and passes the item's count to onRemoveMember. A null item makes
     * checkNotNull throw NullPointerException, and an unset callback throws inside getCallback.
     */
    private static final void handleAcceptClick(final RoomMemberAdapter adapter, final UserMedalInfo item, final View view) {
        AloStatic.AlO_PACK += 31;
        Integer num = null;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        final RoomMemberListCallback callback = adapter.getCallback();
        if (callback != null) {
            num = item != null ? Integer.valueOf(item.getCount()) : null;
            Intrinsics.checkNotNull(num);
            callback.onRemoveMember(num.intValue());
        }
    }

    /**
     * Runs on o0 clicks: level 200 leads to onSetAdmin and level 100 to onMuteMember, each with
     * the item's count. Any other level, or a null item, does nothing and never reads the
     * callback.
     */
    private static final void handleStatusClick(final UserMedalInfo item, final RoomMemberAdapter adapter, final View view) {
        AloStatic.AlO_PACK += 31;
        Integer num = null;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (item != null && item.getLevel() == 200) {
            final RoomMemberListCallback callback = adapter.getCallback();
            if (callback != null) {
                num = item != null ? Integer.valueOf(item.getCount()) : null;
                Intrinsics.checkNotNull(num);
                callback.onSetAdmin(num.intValue());
            }
        }
        else if (item != null && item.getLevel() == 100) {
            final RoomMemberListCallback callback = adapter.getCallback();
            if (callback != null) {
                num = item != null ? Integer.valueOf(item.getCount()) : null;
                Intrinsics.checkNotNull(num);
                callback.onMuteMember(num.intValue());
            }
        }
    }

    /**
     * Stays null until setCallback runs, and getCallback throws while it is still null.
     */
    public RoomMemberListCallback callback;

    /**
     * Bound to o0 in bindMemberItem, and forwards to handleStatusClick with the arguments
     * reordered.
     */
    public static void onAcceptClick(final RoomMemberAdapter item, final UserMedalInfo i, final View view) {
        handleStatusClick(i, item, view);
    }

    /**
     * Bound to tb in bindMemberItem, and forwards to handleAcceptClick.
     */
    public static void onRejectClick(final RoomMemberAdapter item, final UserMedalInfo i, final View view) {
        handleAcceptClick(item, i, view);
    }

    public final void setCallback(final RoomMemberListCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.callback = callback;
    }

    /**
     * Calls setCallback, so the same null check applies. Rows already bound keep their visibility
     * until RecyclerView binds them again.
     */
    public final void setCallbackAndStatus(final RoomMemberListCallback roomMemberListCallback, final int roomStatus) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(roomMemberListCallback, "roomMemberListCallback");
        this.setCallback(roomMemberListCallback);
        this.roomStatus = roomStatus;
    }

    /**
     * Both arguments are cast, so a holder that is not ItemViewHolder2 or an item that is not
     * UserMedalInfo throws ClassCastException; a null item passes the cast.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object item) {
        AloStatic.AlO_PACK += 31;
        this.bindMemberItem((ItemViewHolder2) holder, (UserMedalInfo) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(final ViewGroup parent, final int viewType) {
        AloStatic.AlO_PACK += 31;
        return this.createMemberHolder(parent, viewType);
    }

    /**
     * Never returns null, because an unset field makes throwUninitializedPropertyAccessException
     * throw. Once this returns, the null checks in the click handlers always pass.
     */
    public final RoomMemberListCallback getCallback() {
        AloStatic.AlO_PACK += 31;
        final RoomMemberListCallback mRoomMemberListCallback = this.callback;
        if (mRoomMemberListCallback != null) {
            return mRoomMemberListCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRoomMemberListCallback");
        return null;
    }

    public void bindMemberItem(final ItemViewHolder2 holder, final UserMedalInfo item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each of the next four steps looks a_6 up again and skips itself when that view is
        // absent.
        final SkeletonView19SkeletonFlowHandlerLayout skeletonView19SkeletonFlowHandlerLayout = (SkeletonView19SkeletonFlowHandlerLayout)holder.getView(R.id.a_6);

        if (skeletonView19SkeletonFlowHandlerLayout != null) {
            skeletonView19SkeletonFlowHandlerLayout.setTitleColor(this.context.getResources().getColor(R.color.eg));
        }
        final SkeletonView19SkeletonFlowHandlerLayout skeletonView19SkeletonFlowHandlerLayout2 = (SkeletonView19SkeletonFlowHandlerLayout)holder.getView(R.id.a_6);
        if (skeletonView19SkeletonFlowHandlerLayout2 != null) {
            final TextView titleView = skeletonView19SkeletonFlowHandlerLayout2.getTitleView();
            if (titleView != null) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            }
        }
        final SkeletonView19SkeletonFlowHandlerLayout skeletonView19SkeletonFlowHandlerLayout3 = (SkeletonView19SkeletonFlowHandlerLayout)holder.getView(R.id.a_6);
        if (skeletonView19SkeletonFlowHandlerLayout3 != null) {
            // When a_6 is present, a null item makes checkNotNull throw NullPointerException here,
            // so binding a null item completes only when a_6 is absent.
            final Integer level = (Integer) ((item != null) ? Integer.valueOf(item.getLevel()) : null);
            Intrinsics.checkNotNull(level);
            skeletonView19SkeletonFlowHandlerLayout3.setLevelIcon(level);
        }
        final SkeletonView19SkeletonFlowHandlerLayout skeletonView19SkeletonFlowHandlerLayout4 = (SkeletonView19SkeletonFlowHandlerLayout)holder.getView(R.id.a_6);
        if (skeletonView19SkeletonFlowHandlerLayout4 != null) {
            String nick;
            if (item != null) {
                nick = item.getNick();
            }
            else {
                nick = null;
            }
            skeletonView19SkeletonFlowHandlerLayout4.setTitleText(nick);
        }
        final GroupRecommendHotViewView groupRecommendHotViewView = (GroupRecommendHotViewView)holder.getView(R.id.bkc);
        if (groupRecommendHotViewView != null) {
            String avatar;
            if (item != null) {
                avatar = item.getAvatar();
            }
            else {
                avatar = null;
            }
            groupRecommendHotViewView.loadImage(avatar);
        }
        // bki shows string axt formatted with the member's count, and a null item passes null as
        // the format argument.
        holder.setText(R.id.bki, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.axt), new Object[]{item == null ? null : item.getCount()}));
        VipMedalInfo medalInfo;
        String bgImage;
        if (item != null) {
            medalInfo = item.getMedalInfo();
        }
        else {
            medalInfo = null;
        }
        if (medalInfo != null) {
            bgImage = medalInfo.getBgImage();
        }
        else {
            bgImage = null;
        }
        // Whatever setTextOrHide does with bgImage happens first. setText then gives a24 the VIP
        // name, which is null when the item or its medal info is null.
        final View viewById = holder.getView(R.id.a24);
        StringFormatter.setTextOrHide(bgImage, viewById);
        VipMedalInfo vipMedal;
        String vipName;
        if (item != null && (vipMedal = item.getMedalInfo()) != null) {
            vipName = vipMedal.getVipName();
        }
        else {
            vipName = null;
        }
        holder.setText(R.id.a24, vipName);
        holder.setText(R.id.aq6, Profile24XYPHProfileServiceRouter.getString(R.string.op));
        int n;
        // getCount is compared with the login uid, so it serves as the member id. aq6 is visible
        // only on the user's own row and otherwise gone.
        if (item != null && item.getCount() == Profile24XYPHProfileServiceRouter.getLoginInfo().getUid()) {
            n = View.VISIBLE;
        }
        else {
            n = View.GONE;
        }
        holder.setVisibility(R.id.aq6, n);
        int n2;
        // tb stays hidden on the user's own row; elsewhere it shows when roomStatus is 500, or
        // when roomStatus is 200 and the level is 100. Example: status 200 with level 200 hides
        // it, and status 200 with level 100 shows it.
        if (item == null || item.getCount() != Profile24XYPHProfileServiceRouter.getLoginInfo().getUid()) {
            final int roomStatus = this.roomStatus;
            if (roomStatus != 500 && (roomStatus != 200 || item == null || item.getLevel() != 100)) {
                n2 = View.GONE;
            }
            else {
                n2 = View.VISIBLE;
            }
        }
        else {
            n2 = View.GONE;
        }
        holder.setVisibility(R.id.tb, n2);
        holder.setOnClickListener(R.id.tb, clicked -> onRejectClick(this, item, clicked));
        // o0 is marked selected for level 100 members, the same level whose click goes to
        // onMuteMember.
        holder.setSelected(R.id.o0, item != null && item.getLevel() == 100);
        int n3;
        // o0 shows only when roomStatus is 500 and the row is not the user's. A null item with
        // status 500 shows it, and a click on it then does nothing.
        if ((item != null && item.getCount() == Profile24XYPHProfileServiceRouter.getLoginInfo().getUid()) || this.roomStatus != 500) {
            n3 = View.GONE;
        }
        else {
            n3 = View.VISIBLE;
        }
        holder.setVisibility(R.id.o0, n3);
        holder.setOnClickListener(R.id.o0, clicked -> onAcceptClick(this, item, clicked));
    }

    /**
     * Inflates layout w_ against parent for its layout params but does not attach it, since
     * RecyclerView adds item views itself.
     */
    public ItemViewHolder2 createMemberHolder(ViewGroup parent, int n) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemViewHolder2(LayoutInflater.from(this.context).inflate(R.layout.w_, parent, false));
    }

    /**
     * tb clicks reach onRemoveMember, and o0 clicks reach onSetAdmin or onMuteMember depending on
     * the item's level.
     */
    public interface RoomMemberListCallback
    {
        void onMuteMember(final int memberId);

        void onRemoveMember(final int memberId);

        void onSetAdmin(final int memberId);
    }
}

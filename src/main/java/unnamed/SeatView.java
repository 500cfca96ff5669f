package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import recoed.revocation.about.accept.DynamicImageView;
import recoed.revocation.about.accept.UploadCloudHitSuccessView;

/**
 * One mic seat of a room's seat row: a frame behind the avatar, the avatar (the idle image while
 * the seat is empty, the avatar image once a user sits there, the selected image while selected),
 * a speaking or muted mark, an effect view that plays a seat's animation pack, a badge and a
 * title. The view is built in code with layout params of the parent's kind, but is not added to
 * the parent. Taps on the avatar, the title and the rest of the seat go to the click listener.
 */
public final class SeatView {
    public final int index;
    public final LinearLayout view;
    public final FrameLayout avatarBox;
    public final ImageView frameView;
    public final ImageView avatarView;
    public final ImageView stateView;
    public final UploadCloudHitSuccessView effectView;
    public final TextView badgeView;
    public final TextView titleView;
    public final DynamicImageView.PlayDynamicInfo dynamicInfo =
            new DynamicImageView.PlayDynamicInfo(null, null, new DynamicImageView.ShowInfo());
    public Function1<? super SeatView, Unit> clickListener;
    public ApiResult user;
    public int style;
    public int idleImage;
    public int avatarImage;
    public int selectedImage;
    public int mutedImage;
    public int speakingImage;
    public int tertiaryColor;
    public boolean muted;
    public boolean speaking;

    public SeatView(ViewGroup parent, int index) {
        this.index = index;
        Context context = parent.getContext();
        this.view = new LinearLayout(context);
        this.view.setOrientation(LinearLayout.VERTICAL);
        this.view.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        this.view.setClipChildren(false);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.view.setLayoutParams(parent instanceof LinearLayout
                ? new LinearLayout.LayoutParams(wrap, wrap)
                : new ViewGroup.MarginLayoutParams(wrap, wrap));
        this.avatarBox = new FrameLayout(context);
        this.avatarBox.setClipChildren(false);
        this.frameView = new ImageView(context);
        this.avatarView = new ImageView(context);
        this.stateView = new ImageView(context);
        this.effectView = new UploadCloudHitSuccessView(context);
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        this.avatarBox.addView(this.frameView, new FrameLayout.LayoutParams(match, match));
        this.avatarBox.addView(this.avatarView, new FrameLayout.LayoutParams(match, match));
        this.avatarBox.addView(this.stateView, new FrameLayout.LayoutParams(match, match));
        this.avatarBox.addView(this.effectView, new FrameLayout.LayoutParams(match, match));
        this.stateView.setVisibility(View.GONE);
        this.badgeView = new TextView(context);
        this.titleView = new TextView(context);
        this.titleView.setSingleLine(true);
        this.view.addView(this.avatarBox, new LinearLayout.LayoutParams(wrap, wrap));
        this.view.addView(this.badgeView, new LinearLayout.LayoutParams(wrap, wrap));
        this.view.addView(this.titleView, new LinearLayout.LayoutParams(wrap, wrap));
        this.avatarBox.setOnClickListener(new OnClickRouter(this, 0));
        this.titleView.setOnClickListener(new OnClickRouter(this, 1));
        this.view.setOnClickListener(new OnClickRouter(this, 2));
    }

    public static void onPrimaryClick(SeatView seat, View view) {
        seat.dispatchClick();
    }

    public static void onSecondaryClick(SeatView seat, View view) {
        seat.dispatchClick();
    }

    public static void onFallbackClick(SeatView seat, View view) {
        seat.dispatchClick();
    }

    private void dispatchClick() {
        if (this.clickListener != null) {
            this.clickListener.invoke(this);
        }
    }

    public void setClickListener(Function1<? super SeatView, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public View getView() {
        return this.view;
    }

    public int getIndex() {
        return this.index;
    }

    public int getSeatIndex() {
        return this.index;
    }

    public ApiResult getUser() {
        return this.user;
    }

    public void setUser(ApiResult user) {
        this.user = user;
        refreshAvatar();
    }

    /** Shows the speaking mark, or the muted mark, or neither. */
    public void setVoiceState(boolean speaking, boolean muted) {
        this.speaking = speaking;
        this.muted = muted;
        int image = muted ? this.mutedImage : speaking ? this.speakingImage : 0;
        this.stateView.setImageResource(image);
        this.stateView.setVisibility(image != 0 ? View.VISIBLE : View.GONE);
    }

    private void refreshAvatar() {
        int image;
        if (this.view.isSelected() && this.selectedImage != 0) {
            image = this.selectedImage;
        } else if (this.user != null && this.avatarImage != 0) {
            image = this.avatarImage;
        } else {
            image = this.idleImage;
        }
        this.avatarView.setImageResource(image);
    }

    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = this.avatarBox.getLayoutParams();
        params.width = width;
        params.height = height;
        this.avatarBox.setLayoutParams(params);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public DynamicImageView.PlayDynamicInfo getDynamicInfo() {
        return this.dynamicInfo;
    }

    public DynamicImageView.PlayDynamicInfo getStyle() {
        return this.dynamicInfo;
    }

    public void setAvatarImage(int resId) {
        this.avatarImage = resId;
        refreshAvatar();
    }

    public void setIdleImage(int resId) {
        this.idleImage = resId;
        refreshAvatar();
    }

    public void setIconRes(int resId) {
        setIdleImage(resId);
    }

    public void setSelectedImage(int resId) {
        this.selectedImage = resId;
        refreshAvatar();
    }

    public void setSecondaryIconRes(int resId) {
        setSelectedImage(resId);
    }

    public void setMutedImage(int resId) {
        this.mutedImage = resId;
        setVoiceState(this.speaking, this.muted);
    }

    public void setSpeakingImage(int resId) {
        this.speakingImage = resId;
        setVoiceState(this.speaking, this.muted);
    }

    public void setFrameImage(int resId) {
        this.frameView.setImageResource(resId);
    }

    /** Title text colour. */
    public void setPrimaryColor(int colorRes) {
        this.titleView.setTextColor(ContextCompat.getColor(this.view.getContext(), colorRes));
    }

    /** Badge text colour. */
    public void setSecondaryColor(int colorRes) {
        this.badgeView.setTextColor(ContextCompat.getColor(this.view.getContext(), colorRes));
    }

    /** Kept for the seat's caller; no view of the seat reads it. */
    public void setTertiaryColor(int colorRes) {
        this.tertiaryColor = colorRes;
    }

    public void setTitleRes(int resId) {
        this.titleView.setText(resId);
    }

    public void setBadgeVisibility(int visibility) {
        this.badgeView.setVisibility(visibility);
    }

    public void setTopSpacing(int spacing) {
        this.view.setPadding(this.view.getPaddingLeft(), spacing, this.view.getPaddingRight(), this.view.getPaddingBottom());
    }

    public void setMarginTop(int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.view.getLayoutParams();
        params.topMargin = margin;
        this.view.setLayoutParams(params);
    }

    public void setBottomMargin(int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.view.getLayoutParams();
        params.bottomMargin = margin;
        this.view.setLayoutParams(params);
    }

    public void setMargins(int start, int end, int top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.view.getLayoutParams();
        params.setMarginStart(start);
        params.setMarginEnd(end);
        params.topMargin = top;
        this.view.setLayoutParams(params);
    }

    /** setMargins with default arguments: bit 4 of mask keeps the current top margin. */
    public static void setMarginsDefault(SeatView seat, int start, int end, int top, int mask, Object marker) {
        if ((mask & 4) != 0) {
            top = ((ViewGroup.MarginLayoutParams) seat.view.getLayoutParams()).topMargin;
        }
        seat.setMargins(start, end, top);
    }

    /**
     * Plays the pack's animation at the given position on this seat (the first one when the
     * position is past the end). A null pack or one without urls does nothing.
     */
    public void bindPack(int seatIndex, PackItem pack, int position) {
        if (pack == null) {
            return;
        }
        List<String> urls = pack.animUrls;
        if (urls == null || urls.isEmpty()) {
            return;
        }
        String url = position >= 0 && position < urls.size() ? urls.get(position) : urls.get(0);
        if (url == null || url.isEmpty()) {
            return;
        }
        this.effectView.startPlay(url, this.dynamicInfo);
    }

    public void updateSeat(int seatIndex, PackItem pack, int position) {
        bindPack(seatIndex, pack, position);
    }

    /** The avatar image: a drawable id, or the address of a picture, which is loaded at once. */
    public void setAvatarImage(Object image) {
        if (image instanceof Integer) {
            setAvatarImage(((Integer) image).intValue());
        } else if (image instanceof String) {
            ImageLoader2.getInstance().load((String) image, this.avatarView);
        }
    }
}

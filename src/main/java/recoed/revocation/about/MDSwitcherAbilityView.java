/*
 * Shows a level badge: for a positive level, an animated icon loaded by asset path sits beside a
 * shimmering gradient pill holding the text; for level zero or below, plain text shows with no
 * icon, background or shimmer. showUserInfo picks the level and text out of a profile and hands
 * them to updateLevel. For positive levels, updateLevel builds the per-level colors and icon path,
 * then posts applyLevelStyle to run later from the view's message queue, and a reset cancels that
 * task through pendingLevelStyle. Sizes are pixel fields set by the constructor or useDefaultSizes
 * and read only when the styling runs. Each method also adds 31 to a shared static counter.
 */
package recoed.revocation.about;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.facebook.shimmer.Shimmer;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.Ref;
import unnamed.CommentaryChangeBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils2;

import unnamed.ParcelItem;
import unnamed.ShapeStyler;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import kotlin.Unit;
import unnamed.UserProfile2;
import unnamed.ViewExtensionsKt;

public final class MDSwitcherAbilityView extends FrameLayout {
    /**
     * Holds the factory behind buildItem; the marker constructor just forwards to the private one
     * so the single static instance can be created.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Fills a new item with flag value 9, the given id as rank and the name as label; a null
         * name becomes an empty label, so label is never null. Example: createItem(7, null) gives
         * rank 7 and an empty label.
         */
        public final ParcelItem createItem(int adId, String name) {
            AloStatic.AlO_PACK += 31;
            ParcelItem item = new ParcelItem();
            item.flags = 9;
            item.rank = adId;
            if(name == null) {
                name = "";
            }

            item.label = name;
            return item;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker0) {
            this();
        }
    }

    /**
     * Inflated into this layout and attached to it by the constructor; every styling step works
     * through its applicationView, commentaryLayout, titleText and coverImage children.
     */
    public final CommentaryChangeBinding binding;
    public static final Companion Companion = new Companion(null);
    /**
     * Icon size in pixels, used for both its width and height; half of it is how far the pill
     * shifts to leave room for the icon.
     */
    public float avatarSize;
    /**
     * Pill height in pixels; half of it is the corner radius, so the rounded end is a full half
     * circle.
     */
    public float badgeHeight;
    /**
     * Outline width of the gradient background, in pixels.
     */
    public float strokeWidth;
    /**
     * Stored without conversion and applied in dip units; the reset path adds 2 to it.
     */
    public float textSize;
    /**
     * End padding of the pill in pixels.
     */
    public float paddingEnd;
    // The styling posted for a positive level, dropped when a later reset comes first.
    private Runnable pendingLevelStyle;

    /**
     * Runs from the posted task, so it reads the Ref boxes and size fields as they are when it
     * runs, not when updateLevel was called. It makes the icon square, sets the pill height,
     * shifts the pill by half the icon through margin start and pads its start by half the icon
     * plus 3 dp, so the text starts past the icon. Example at density 2 with the constructor
     * sizes: icon 40 px, pill 30 px, margin start 20 px, start padding 6 + 20 = 26 px, corner
     * radius 15 px.
     */
    private final void applyLevelStyle(CommentaryChangeBinding levelBinding, Ref.ObjectRef levelSvgaIconRes, String levelText, Ref.IntRef levelFontBgStrokeColor, Ref.IntRef levelShimmerHighlightColor, Ref.ObjectRef levelFontBgColors, Ref.IntRef levelShimmerBaseColor) {
        AloStatic.AlO_PACK += 31;
        ViewGroup.MarginLayoutParams marginParams;
        // Layout direction sets both the gradient orientation and which corners are rounded, so
        // the badge mirrors in right-to-left layouts.
        boolean isRtl = this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        ViewGroup.LayoutParams avatarParams = levelBinding.applicationView.getLayoutParams();
        if(avatarParams != null) {
            avatarParams.width = (int)this.avatarSize;
        }

        BWConnectApplicationView sAloSvg = levelBinding.applicationView;
        ViewGroup.LayoutParams svgParams = sAloSvg.getLayoutParams();
        if(svgParams != null) {
            svgParams.height = (int)this.avatarSize;
        }

        ShimmerFrameLayout blLevelShimmer = levelBinding.commentaryLayout;
        ViewGroup.LayoutParams shimmerParams = blLevelShimmer.getLayoutParams();
        if(shimmerParams != null) {
            shimmerParams.height = (int)this.badgeHeight;
        }

        TextView txtTitle = levelBinding.titleText;
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize);
        blLevelShimmer.setPaddingRelative(DensityUtils2.dp2pxInt(3.0f) + ((int)(this.avatarSize / 2.0f)), 0, ((int)this.paddingEnd), 0);
        ViewGroup.LayoutParams shimmerParams2 = blLevelShimmer.getLayoutParams();
        // Margins are reset only when the parent gives RelativeLayout params; with any other
        // params they are left as they are.
        if(shimmerParams2 instanceof RelativeLayout.LayoutParams) {
            marginParams = (RelativeLayout.LayoutParams)shimmerParams2;
        }
        else {
            marginParams = null;
        }

        if(marginParams != null) {
            marginParams.setMarginStart(((int)(this.avatarSize / 2.0f)));
            marginParams.topMargin = 0;
            marginParams.setMarginEnd(0);
            marginParams.bottomMargin = 0;
        }

        float f = this.badgeHeight;
        // Only the corners on the outer end of the badge are rounded
        ShapeStyler.Companion.of(levelBinding.coverImage).gradient(((int[])levelFontBgColors.element), (isRtl ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT), 0, 0.0f, ((int)this.strokeWidth), (levelFontBgStrokeColor.element)).corners((isRtl ? f / 2.0f : 0.0f), (isRtl ? 0.0f : f / 2.0f), (isRtl ? f / 2.0f : 0.0f), (isRtl ? 0.0f : f / 2.0f));
        // The icon path comes from updateLevel's switch; for any level above 9 it is the same as
        // level 9.
        sAloSvg.loadAsset(((String)levelSvgaIconRes.element));
        txtTitle.setText((levelText == null ? "" : levelText));
        blLevelShimmer.showShimmer(true);
        // The shimmer keeps its default settings except the two colors (the layout sets no
        // other shimmer attribute, and the view gives no way to read its current one).
        Shimmer.ColorHighlightBuilder builder = new Shimmer.ColorHighlightBuilder();
        builder.setBaseColor((levelShimmerBaseColor.element));
        builder.setHighlightColor((levelShimmerHighlightColor.element));
        blLevelShimmer.setShimmer(builder.build());
        // The animation keeps running until the reset path in updateLevel stops it.
        blLevelShimmer.startShimmer();
    }

    /**
     * Static entry point that delegates to the companion factory.
     */
    public static final ParcelItem buildItem(int adId, String name) {
        AloStatic.AlO_PACK += 31;
        return Companion.createItem(adId, name);
    }

    /**
     * Converts dp sizes to pixels and derives the pill height as three quarters of the icon, which
     * matches the constructor's 15 dp pill for a 20 dp icon. Example: useDefaultSizes passes 30
     * dp, giving a 22.5 dp pill. Nothing here re-applies the style, so only badges styled
     * afterwards use the new sizes.
     */
    private final void setSizes(float avatarSizeDp, float strokeWidthDp, float textSizeSp, float unusedDp, float paddingEndDp) {
        AloStatic.AlO_PACK += 31;
        this.avatarSize = DensityUtils2.dp2px(avatarSizeDp);
        this.badgeHeight = this.avatarSize * 0.75f;
        this.strokeWidth = DensityUtils2.dp2px(strokeWidthDp);
        this.textSize = textSizeSp;
        DensityUtils2.dp2px(unusedDp);
        this.paddingEnd = DensityUtils2.dp2px(paddingEndDp);
    }

    /**
     * Default-argument bridge: bit 2 of the mask replaces the flag with true, so a mask of 2
     * always yields true and a mask of 0 keeps the passed value; the marker argument is ignored.
     */
    public static void showUserInfo$default(MDSwitcherAbilityView appBadgeLayout0, UserProfile2 userInfo, boolean standBySocketManager, int mask, Object marker) {
        AloStatic.AlO_PACK += 31;
        appBadgeLayout0.showUserInfo(userInfo, (mask & 2) != 0 ? true : standBySocketManager);
    }

    /**
     * Passes mask 2, so the flag is true here.
     */
    public final void showUserInfo(UserProfile2 userInfo) {
        AloStatic.AlO_PACK += 31;
        showUserInfo$default(this, userInfo, false, 2, null);
    }

    /**
     * A null profile does nothing. With a countdown whose secondsLeft is positive, that value
     * becomes the level and the countdown label the text; if secondsLeft is zero or negative, or
     * there is no countdown, level 0 is shown with the profile's statusCode. Example: secondsLeft
     * 3 with label "x" styles level 3 showing "x".
     */
    public final void showUserInfo(UserProfile2 userInfo, boolean standBySocketManager) {
        AloStatic.AlO_PACK += 31;
        Unit result;
        if(userInfo != null) {
            UserProfile2.Countdown userInfoExtra = userInfo.countdown;
            if(userInfoExtra != null) {
                int level = userInfoExtra.secondsLeft;
                if(level > 0) {
                    this.updateLevel(level, userInfoExtra.label, standBySocketManager);
                }
                else {
                    this.updateLevel(0, userInfo.statusCode, standBySocketManager);
                }

                // result marks that the countdown branch ran, so the null check below handles only
                // a missing countdown.
                result = Unit.INSTANCE;
            }
            else {
                result = null;
            }

            if(result == null) {
                this.updateLevel(0, userInfo.statusCode, standBySocketManager);
            }
        }
    }

    /**
     * Always passes true for the flag, which only matters when level is zero or below.
     */
    public final void showLevel(int level, String text) {
        AloStatic.AlO_PACK += 31;
        this.updateLevel(level, text, true);
    }

    /**
     * Positive levels pick colors and an icon, then defer the styling by posting it; zero or
     * negative levels reset at once to plain text.
     */
    public final void updateLevel(int level, String text, boolean standBySocketManager) {
        AloStatic.AlO_PACK += 31;
        String shownText;
        CommentaryChangeBinding bindingLevel = this.binding;
        if(level > 0) {
            BWConnectApplicationView ivSvg = bindingLevel.applicationView;
            if(ivSvg != null) {
                ViewExtensionsKt.show(ivSvg);
            }

            // Values go into Ref boxes that the posted lambda captures and applyLevelStyle reads.
            Ref.ObjectRef levelFontBgColors = new Ref.ObjectRef();
            Ref.IntRef levelFontBgStrokeColor = new Ref.IntRef();
            Ref.IntRef levelShimmerHighlightColor = new Ref.IntRef();
            // The shimmer colors are the same for every level; only the gradient, stroke and icon
            // vary.
            levelShimmerHighlightColor.element = Color.parseColor(StringDecoder.decode("QCkraCcqKURZ="));
            Ref.IntRef levelShimmerBaseColor = new Ref.IntRef();
            levelShimmerBaseColor.element = Color.parseColor(StringDecoder.decode("QCkraCdVWkNV="));
            Ref.ObjectRef levelSvgaIconRes = new Ref.ObjectRef();
            levelSvgaIconRes.element = "";
            // Levels 6 and 9 use a three-stop gradient and the others two stops; levels 7 to 9
            // share one stroke color, and any level above 9 falls to the default, which repeats
            // level 9.
            switch(level) {
                case 1: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkrG1BbKTNV=")), Color.parseColor(StringDecoder.decode("QCkrGSQuWTQn="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkrGFMtKjZS="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxUEIcBgYT=");
                    break;
                }
                case 2: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkrHiNUWkUn=")), Color.parseColor(StringDecoder.decode("QCkrHFMuKkgi="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkrHyIvX0gi="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxU0IcBgYT=");
                    break;
                }
                case 3: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkrbFRYXEAl=")), Color.parseColor(StringDecoder.decode("QCkrbVZaK0BR="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkra1VbVkFR="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxUkIcBgYT=");
                    break;
                }
                case 4: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkrHVReLkki=")), Color.parseColor(StringDecoder.decode("QCkrFlZUXDUl="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkrFlRULTZU="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxVUIcBgYT=");
                    break;
                }
                case 5: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkrGFRdXTMg=")), Color.parseColor(StringDecoder.decode("QCkrbVVdKjYi="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkrbFJZLDYn="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxVEIcBgYT=");
                    break;
                }
                case 6: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkrGCRcXjFU=")), Color.parseColor(StringDecoder.decode("QCkraiBcXzVU=")), Color.parseColor(StringDecoder.decode("QCkra1hcXjRS="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkraCddWDRU="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxV0IcBgYT=");
                    break;
                }
                case 7: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkrbVhcX0dT=")), Color.parseColor(StringDecoder.decode("QCkraFlYLTRT="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkraCcoVkBR="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxVkIcBgYT=");
                    break;
                }
                case 8: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkrHVJdKzIn=")), Color.parseColor(StringDecoder.decode("QCkraCRcXzNU="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkraCcoVkBR="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxWUIcBgYT=");
                    break;
                }
                case 9: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkralJcX0BV=")), Color.parseColor(StringDecoder.decode("QCkraCddWUEg=")), Color.parseColor(StringDecoder.decode("QCkrGSVcKTUj="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkraCcoVkBR="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxWEIcBgYT=");
                    break;
                }
                default: {
                    levelFontBgColors.element = new int[]{Color.parseColor(StringDecoder.decode("QCkralJcX0BV=")), Color.parseColor(StringDecoder.decode("QCkraCddWUEg=")), Color.parseColor(StringDecoder.decode("QCkrGSVcKTUj="))};
                    levelFontBgStrokeColor.element = Color.parseColor(StringDecoder.decode("QCkraCcoVkBR="));
                    levelSvgaIconRes.element = StringDecoder.decode("EBkKT04NAx8+Bx0dAQAcHzwaBEo+CwAfBS0aDEMDFQI8AxtxWEIcBgYT=");
                    break;
                }
            }

            // The boxes are read when the posted task runs. A reset made before then drops it.
            this.pendingLevelStyle = () -> this.applyLevelStyle(bindingLevel, levelSvgaIconRes, text, levelFontBgStrokeColor, levelShimmerHighlightColor, levelFontBgColors, levelShimmerBaseColor);
            // post queues the task on the view's message queue, so this method returns before the
            // badge is styled.
            this.post(this.pendingLevelStyle);
        }
        else {
            // Cancels styling still queued from an earlier positive level, so it cannot run after
            // this reset and overwrite it.
            this.removeCallbacks(this.pendingLevelStyle);
            BWConnectApplicationView ivSvg1 = bindingLevel.applicationView;
            ViewExtensionsKt.hide(ivSvg1);
            ShimmerFrameLayout blLevelShimmer = bindingLevel.commentaryLayout;
            ViewGroup.LayoutParams shimmerParams = blLevelShimmer.getLayoutParams();
            if(shimmerParams != null) {
                // Pill height returns to wrap content, since no badge height applies without the
                // icon.
                shimmerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            TextView txtTitle = bindingLevel.titleText;
            // Text is 2 larger than in the badge form; with the constructor size that is 12
            // instead of 10.
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textSize + 2.0f);
            // With the flag set, the text is put into the format string resource and a null text
            // is formatted as empty; without the flag a null text shows as empty.
            if(standBySocketManager) {
                String format = Profile24XYPHProfileServiceRouter.getString(R.string.axt);
                shownText = StringFormatter.format(format, new Object[]{(text == null ? "" : text)});
            }
            else if(text == null) {
                shownText = "";
            }
            else {
                shownText = text;
            }

            txtTitle.setText(shownText);
            // Padding and margins are cleared so the text no longer leaves room for the hidden
            // icon.
            blLevelShimmer.setPaddingRelative(0, 0, 0, 0);
            ViewGroup.LayoutParams shimmerParams2 = blLevelShimmer.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams = shimmerParams2 instanceof RelativeLayout.LayoutParams ? ((RelativeLayout.LayoutParams)shimmerParams2) : null;
            if(marginParams != null) {
                marginParams.setMarginStart(0);
                marginParams.topMargin = 0;
                marginParams.setMarginEnd(0);
                marginParams.bottomMargin = 0;
            }

            // Resource 0 removes the background, dropping the gradient that applyLevelStyle set.
            bindingLevel.coverImage.setBackgroundResource(0);
            blLevelShimmer.stopShimmer();
        }
    }

    /**
     * Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
     */
    public MDSwitcherAbilityView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 replaces only defStyleAttr with 0; attrs passes through.
     */
    public MDSwitcherAbilityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Inflates and attaches the layout, then sets the compact default sizes: 20 dp icon, 15 dp
     * pill, 0.67 dp stroke, 6 dp end padding and text size 10, applied to the title at once.
     */
    public MDSwitcherAbilityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CommentaryChangeBinding inflated = CommentaryChangeBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        this.binding = inflated;
        this.avatarSize = DensityUtils2.dp2px(20.0f);
        this.badgeHeight = DensityUtils2.dp2px(15.0f);
        this.strokeWidth = DensityUtils2.dp2px(0.67f);
        this.paddingEnd = DensityUtils2.dp2px(6.0f);
        DensityUtils2.dp2px(0.33f);
        this.textSize = 10.0f;
        this.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
    }

    /**
     * Bit 2 drops attrs and bit 4 drops defStyleAttr; the marker is ignored.
     */
    public MDSwitcherAbilityView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Switches to larger sizes: 30 dp icon, 1 dp stroke, text size 15 and 9 dp end padding. They
     * take effect only for styling that runs afterwards, so call this before a positive level is
     * shown or before its posted task runs.
     */
    public final void useDefaultSizes() {
        AloStatic.AlO_PACK += 31;
        this.setSizes(30.0f, 1.0f, 15.0f, 0.5f, 9.0f);
    }

}

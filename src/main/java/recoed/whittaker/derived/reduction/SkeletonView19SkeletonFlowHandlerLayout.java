/*
 * A list row whose optional parts (status, badge, subtitle, hint, flag, side, upload, icon, level
 * and tag areas) sit behind ViewStubs and are inflated only when a setter first needs them. The
 * constructor inflates the base layout into the row, and onFinishInflate then looks up the title,
 * avatar, shimmer container and every stub. Each stub setter inflates its stub once and keeps the
 * view in a field for later calls. Some setters hide a neighbour: a non-empty subtitle hides the
 * badge text, and a shown subtitle icon hides the badge icon.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import com.facebook.shimmer.ShimmerFrameLayout;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.StringFormatter;
import unnamed.StringDecoder;
import unnamed.LiveStatusViews;
import unnamed.CommonUtils;
import unnamed.DrawableResources;
import unnamed.MemberLevelIcons;
import unnamed.ImageOptions;

public class SkeletonView19SkeletonFlowHandlerLayout extends RelativeLayout {
    public transient long lastTimestamp;
    public transient int flags;
    public transient float ratio;
    /**
     * Built once per row and reused by every image that createTagImage loads.
     */
    public final ImageOptions imageOptions = new ImageOptions.Builder().error(R.drawable.afe)
            .placeholder(R.drawable.afe)
            .fallback(R.drawable.afe)
            .build();
    public TextView subtitleText;
    public TextView badgeText;
    public TextView hintText;
    public ImageView iconImage;
    public ImageView statusIcon;
    public ImageView subtitleIcon;
    public ImageView flagImage;
    public ImageView sideImage;
    public ImageView levelImage;
    public ImageView badgeIcon;
    /**
     * Its tag may hold an Integer title colour saved by setFlagVisible; setTitleTextColored and
     * setTitleColor reset that tag to null.
     */
    public VideoVoteLocationModelView titleView;
    public ImageView avatarImage;
    public ShimmerFrameLayout commentaryLayout;

    /**
     * A stub loses its parent once it is inflated, so getParent() returning null means its view
     * already lives in the matching view field below.
     */
    public ViewStub statusStub;
    public ViewStub subtitleStub;
    public ViewStub hintStub;
    public ViewStub badgeStub;
    public ViewStub flagStub;
    public ViewStub sideStub;
    public ViewStub uploadStub;
    public ViewStub iconStub;
    public ViewStub levelStub;
    public ViewStub tagStub;
    public LinearLayout tagContainer;
    public UploadCloudHitSuccessView uploadSuccessView;

    public SkeletonView19SkeletonFlowHandlerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the row's content into this layout itself; the child views are looked up later
        // in onFinishInflate, not here.
        LayoutInflater.from(getContext()).inflate(R.layout.s6, this);

    }

    /**
     * Creates one FIT_XY image and starts loading url into it; setTags adds it with 16x17 dp
     * params.
     */
    private View createTagImage(String url) {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2.getInstance().loadImage(url, imageView, imageOptions);
        return imageView;
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        // Binding happens here, after inflation completes, so the view and stub fields stay null
        // until this runs.
        bindViews();
    }

    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        avatarImage = findViewById(R.id.yf);
        titleView = findViewById(R.id.a_5);
        commentaryLayout = findViewById(R.id.akm);
        badgeStub = findViewById(R.id.blx);
        statusStub = findViewById(R.id.blu);
        uploadStub = findViewById(R.id.bls);
        tagStub = findViewById(R.id.blv);
        hintStub = findViewById(R.id.blk);
        subtitleStub = findViewById(R.id.bll);
        flagStub = findViewById(R.id.bm5);
        sideStub = findViewById(R.id.blh);
        iconStub = findViewById(R.id.blq);
        levelStub = findViewById(R.id.bly);
    }

    public void inflateStatusIcon() {
        AloStatic.AlO_PACK += 31;
        // Inflates at most once; later calls reuse statusIcon.
        if (statusStub.getParent() != null) {
            statusIcon = (ImageView) statusStub.inflate();
        }
    }

    public long computeInterval(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void refresh() {
        AloStatic.AlO_PACK += 31;
    }

    public int measureLines(float width) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public VideoVoteLocationModelView getTitleView() {
        AloStatic.AlO_PACK += 31;
        return titleView;
    }

    /**
     * LiveStatusViews decides what each status shows inside the shimmer container.
     */
    public void setCommentaryState(int status) {
        AloStatic.AlO_PACK += 31;
        LiveStatusViews.bind(status, commentaryLayout);
    }

    public void setUploadProgress(int status) {
        AloStatic.AlO_PACK += 31;
        // A positive status inflates the upload view on first use and loads text formatted from
        // status. Zero or a negative status only hides the view, and only if it was inflated
        // before.
        if (status > 0) {
            if (uploadStub.getParent() != null) {
                uploadSuccessView = (UploadCloudHitSuccessView) uploadStub.inflate();
            }
            uploadSuccessView.setVisibility(VISIBLE);
            uploadSuccessView.load(StringFormatter.format(status, true));
        } else {
            if (uploadSuccessView != null)
                uploadSuccessView.setVisibility(GONE);
        }
    }

    public void setTags(int type, String url) {
        AloStatic.AlO_PACK += 31;
        if (tagStub.getParent() != null) {
            tagContainer = (LinearLayout) tagStub.inflate();
        }
        // The tag row is shown when the type is not -1 or a URL is given. With type -1 and an
        // empty URL, it is emptied and hidden. Each call clears old tags before adding new ones.
        if (type != -1 || !TextUtils.isEmpty(url)) {
            MarginLayoutParams paramsEnd = new LinearLayout.LayoutParams(DensityUtils2.dp2px(16), DensityUtils2.dp2px(17));
            paramsEnd.setMarginEnd(DensityUtils2.dp2px(2.5f));
            tagContainer.removeAllViews();
            tagContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                // A comma-separated URL yields one image per piece. For example, "a,b" adds two
                // 16x17 dp images spaced 2.5 dp apart. A single URL is added only if it passes the
                // second check.
                if (url.contains(",")) {
                    String[] split = url.split(",");
                    for (int i = 0; i < split.length; i++) {
                        View view = createTagImage(split[i]);
                        tagContainer.addView(view, paramsEnd);
                    }
                } else if (url.contains(StringDecoder.decode("CxsZXg==="))) {
                    View view = createTagImage(url);
                    tagContainer.addView(view, paramsEnd);
                }
            }
        } else {
            tagContainer.removeAllViews();
            tagContainer.setVisibility(View.GONE);
        }
    }

    public void setStatusIconType(int type) {
        AloStatic.AlO_PACK += 31;
        // Types 0 and 1 pick the two status drawables. Any other type hides the icon only if it
        // was already inflated, and never inflates it.
        switch (type) {
            case 0:
                inflateStatusIcon();
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setImageResource(R.drawable.ba5);
                break;
            case 1:
                inflateStatusIcon();
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setImageResource(R.drawable.ba6);
                break;
            default:
                if (statusIcon != null) {
                    statusIcon.setVisibility(GONE);
                }
                break;
        }
    }

    public void setStatusIconLevel(int lv) {
        AloStatic.AlO_PACK += 31;
        // Uses the same icon as setStatusIconType but keyed by level: 3 maps to the drawable that
        // type 0 uses, and 4 to the one type 1 uses.
        switch (lv) {
            case 3: {
                inflateStatusIcon();
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setImageResource(R.drawable.ba5);
                break;
            }
            case 4: {
                inflateStatusIcon();
                statusIcon.setVisibility(VISIBLE);
                statusIcon.setImageResource(R.drawable.ba6);
                break;
            }
            default:
                if (statusIcon != null) {
                    statusIcon.setVisibility(GONE);
                }
                break;
        }
    }

    public void setTitleText(CharSequence title) {
        AloStatic.AlO_PACK += 31;
        // Unlike setTitleTextColored, this tolerates a missing title view.
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    public void setTitleTextColored(CharSequence title, boolean result) {
        AloStatic.AlO_PACK += 31;
        titleView.setText(title);
        // Clearing the tag drops any colour saved by setFlagVisible. A later flag toggle then
        // saves and restores the colour set here instead of an older one.
        titleView.setTag(null);
        // The colour is read through the context from Profile24XYPHProfileServiceRouter, not this
        // view's own context.
        if (result) {
            titleView.setTextColor(Profile24XYPHProfileServiceRouter.getContext().getResources().getColor(R.color.fe));
        } else {
            titleView.setTextColor(Profile24XYPHProfileServiceRouter.getContext().getResources().getColor(R.color.a_));
        }
    }

    public void setTitleColor(int color) {
        AloStatic.AlO_PACK += 31;
        titleView.setTag(null);
        titleView.setTextColor(color);
    }

    public void setTitleResource(int resId) {
        AloStatic.AlO_PACK += 31;
        setTitleText(Profile24XYPHProfileServiceRouter.getString(resId));
    }

    public void setTitleResourceColored(int resId, boolean color) {
        AloStatic.AlO_PACK += 31;
        setTitleTextColored(Profile24XYPHProfileServiceRouter.getString(resId), color);
    }

    public void setBadge(int type, int lv) {
        AloStatic.AlO_PACK += 31;
        // The badge stub holds both the badge text and the badge icon. Whichever of setBadge or
        // setBadgeIcon runs first inflates it and fills both fields.
        if (badgeStub.getParent() != null) {
            View view = badgeStub.inflate();
            badgeText = view.findViewById(R.id.a_7);
            badgeIcon = view.findViewById(R.id.a_8);
        }

        // A level of zero or below hides only the text and returns; the badge icon keeps its
        // state.
        if (lv <= 0) {
            badgeText.setVisibility(View.GONE);
            return;
        } else {
            badgeText.setVisibility(View.VISIBLE);
        }
        badgeText.setBackgroundResource(R.drawable.b3o);
        // The text is a string resource, a separator and the level, shown at 9 dp in a colour
        // parsed from a string.
        badgeText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a0q) + StringDecoder.decode("WQ===") + lv);
        CommonUtils.setTextColorFromString("QFoOGwNaWA===", badgeText);
        badgeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        // A non-zero drawable id for the type puts a 15 dp square icon on the left and cuts the
        // left padding to 2 dp. Without one, the padding is 6 dp on both sides.
        int id = DrawableResources.getDrawable(type);
        if (id != 0) {
            Drawable drawable = getResources().getDrawable(id);
            drawable.setBounds(0, 0, DensityUtils2.dp2px(15), DensityUtils2.dp2px(15));
            badgeText.setCompoundDrawables(drawable, null, null, null);
            badgeText.setPadding(DensityUtils2.dp2px(2), DensityUtils2.dp2px(2), DensityUtils2.dp2px(6), DensityUtils2.dp2px(2));
        } else {
            badgeText.setCompoundDrawables(null, null, null, null);
            badgeText.setPadding(DensityUtils2.dp2px(6), DensityUtils2.dp2px(2), DensityUtils2.dp2px(6), DensityUtils2.dp2px(2));
        }
    }

    public void setBadgeIcon(int memberLevel) {
        AloStatic.AlO_PACK += 31;
        if (badgeStub.getParent() != null) {
            View view = badgeStub.inflate();
            badgeText = view.findViewById(R.id.a_7);
            badgeIcon = view.findViewById(R.id.a_8);
        }
        // A memberLevel of zero or below hides the icon. Otherwise MemberLevelIcons maps the level
        // to a drawable.
        if (memberLevel <= 0) {
            badgeIcon.setVisibility(View.GONE);
            return;
        }
        badgeIcon.setTag(badgeText);
        badgeIcon.setVisibility(View.VISIBLE);
        int iconResId = MemberLevelIcons.getIconRes(memberLevel);
        badgeIcon.setImageResource(iconResId);
    }

    public void setSubtitleText(String subtitle) {
        AloStatic.AlO_PACK += 31;
        if (subtitleStub.getParent() != null) {
            View inflate = subtitleStub.inflate();
            subtitleText = inflate.findViewById(R.id.b33);
            subtitleIcon = inflate.findViewById(R.id.w2);
        }
        // Empty text hides the subtitle. Non-empty text also hides the badge text if it was
        // inflated, so a later setBadge with a positive level makes the badge visible again.
        if (TextUtils.isEmpty(subtitle)) {
            subtitleText.setVisibility(GONE);
        } else {
            if (badgeText != null) {
                badgeText.setVisibility(GONE);
            }
            subtitleText.setText(subtitle);
            subtitleText.setVisibility(VISIBLE);
        }
    }

    public void setSubtitleIconVisible(boolean isVisible) {
        AloStatic.AlO_PACK += 31;
        // Showing inflates the subtitle stub if needed and hides the badge icon. Hiding never
        // inflates and acts only on an icon that was already inflated.
        if (isVisible) {
            if (subtitleStub.getParent() != null) {
                View view = subtitleStub.inflate();
                subtitleText = view.findViewById(R.id.b33);
                subtitleIcon = view.findViewById(R.id.w2);
            }

            subtitleIcon.setVisibility(isVisible ? VISIBLE : GONE);

            if (isVisible) {
                if (null != badgeIcon) {
                    badgeIcon.setVisibility(GONE);
                }
            }
        } else {
            if (null != subtitleIcon) {
                subtitleIcon.setVisibility(GONE);
            }
        }
    }

    /** The row's main text. */
    public void setContent(String content) {
        setTitleText(content);
    }

    /** Marks the row expanded (activated state, which the row's drawables follow). */
    public void setExpanded(boolean expanded) {
        setActivated(expanded);
    }

    public void setHintVisible(boolean isVisible) {
        AloStatic.AlO_PACK += 31;
        // The first inflation also sets the default hint string, which setTip may replace
        // afterwards.
        if (hintStub.getParent() != null) {
            hintText = (TextView) hintStub.inflate();
            hintText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_w));
        }
        hintText.setVisibility(isVisible ? VISIBLE : GONE);
        // Applies 6 dp left and right padding and negative 4 dp top and bottom padding on every
        // call.
        hintText.setPadding(DensityUtils2.dp2px(6), -DensityUtils2.dp2px(4), DensityUtils2.dp2px(6), -DensityUtils2.dp2px(4));
    }

    public void setFlagVisible(boolean isVisible) {
        AloStatic.AlO_PACK += 31;
        // The flag image is inflated only when first shown; hiding before then does nothing to it.
        if (isVisible && flagStub.getParent() != null) {
            flagImage = (ImageView) flagStub.inflate();
        }
        if (flagImage != null)
            flagImage.setVisibility(isVisible ? VISIBLE : GONE);

        // remember the original title color so it can be restored when the flag is hidden
        if (titleView.getTag() == null) {
            titleView.setTag(titleView.getCurrentTextColor());
        }
        // The tag is set only while null, so repeated shows keep the first saved colour. For
        // example, show, show, hide restores the colour from before the first show, and the tag
        // stays set afterwards.
        if (isVisible) {
            titleView.setTextColor(Color.parseColor(StringDecoder.decode("QFgMGFkKVw===")));
        } else {
            titleView.setTextColor((int) titleView.getTag());
        }
    }

    public void setSideVisible(boolean isVisible) {
        AloStatic.AlO_PACK += 31;
        if (isVisible && sideStub.getParent() != null) {
            sideImage = (ImageView) sideStub.inflate();
        }
        if (sideImage != null)
            sideImage.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setIconResource(int resId) {
        AloStatic.AlO_PACK += 31;
        // Always shows the icon; this method has no hide path.
        if (iconStub.getParent() != null) {
            iconImage = (ImageView) iconStub.inflate();
        }
        iconImage.setVisibility(VISIBLE);
        iconImage.setImageResource(resId);
    }

    public void setLevelIcon(int level) {
        AloStatic.AlO_PACK += 31;
        if (levelStub.getParent() != null) {
            levelImage = (ImageView) levelStub.inflate();
        }
        // Only levels 500 and 200 have an image; any other value, including 0, hides it.
        if (level == 500) {
            levelImage.setVisibility(VISIBLE);
            levelImage.setImageResource(R.drawable.ao0);
        } else if (level == 200) {
            levelImage.setVisibility(VISIBLE);
            levelImage.setImageResource(R.drawable.anj);
        } else {
            levelImage.setVisibility(GONE);
        }

    }

    public void setThumbnailSize(boolean needThum, int thumbnailSize) {
        AloStatic.AlO_PACK += 31;
        if (needThum) {
            avatarImage.setVisibility(VISIBLE);
            // The cast requires the avatar's parent in the inflated layout to be a LinearLayout.
            // Width and height both take thumbnailSize as pixels.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatarImage.getLayoutParams();
            params.width = thumbnailSize;
            params.height = thumbnailSize;
        } else {
            avatarImage.setVisibility(GONE);
        }
    }

    public void setTitleMaxWidth(int maxWidth) {
        AloStatic.AlO_PACK += 31;
        if (null != titleView) {
            titleView.setMaxWidth(maxWidth);
        }
    }

    /**
     * The row's two info texts (RecommendListAdapter), shown together on the subtitle line, the
     * first one first; an empty one is left out.
     */
    public void setInfo(String primary, String secondary) {
        // For example, ("a", "b") becomes "a b". When both are empty, an empty string is passed,
        // which hides the subtitle.
        AloStatic.AlO_PACK += 31;
        if (TextUtils.isEmpty(primary)) {
            setSubtitleText(secondary);
        } else if (TextUtils.isEmpty(secondary)) {
            setSubtitleText(primary);
        } else {
            setSubtitleText(primary + " " + secondary);
        }
    }

    /** Shows the tip in the hint label in place of its default text; an empty tip hides the label. */
    public void setTip(String tip) {
        AloStatic.AlO_PACK += 31;
        // An empty tip hides the label only if it was already inflated. Otherwise setHintVisible
        // inflates and shows the label before its text is replaced.
        if (TextUtils.isEmpty(tip)) {
            if (hintText != null) {
                hintText.setVisibility(GONE);
            }
            return;
        }
        setHintVisible(true);
        hintText.setText(tip);
    }
}

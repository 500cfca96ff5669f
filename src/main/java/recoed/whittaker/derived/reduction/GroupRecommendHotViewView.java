/*
 * Shows a tile made of an image and two optional overlays, a media view and a count badge, each
 * inflated from a ViewStub only the first time it is needed. The constructor inflates the tile's
 * layout into this view, and onFinishInflate or prepare then binds imageView and the two stubs;
 * most methods read those fields, so one of the two must have run first. Images come through
 * ImageLoader2 with one drawable as placeholder, fallback and error image. onMeasure keeps the
 * image square to the tile's width, and mediaUrl is kept so the media view reloads on attach and
 * resets on detach.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;

import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.StringFormatter;
import unnamed.ImageOptions;

public class GroupRecommendHotViewView extends LinearLayout {
    public UEResourcesView imageView;
    public ViewStub mediaStub;
    public ViewStub badgeStub;

    public UploadCloudHitSuccessView mediaView;

    public UploadCloudHitSuccessView badgeView;


    public GroupRecommendHotViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        LayoutInflater.from(getContext()).inflate(R.layout.jj, this);
    }

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        imageView = (UEResourcesView) findViewById(R.id.mk);
        // The tile starts dimmed with alpha 0.33 in colour a4, the same pair that setDimmed(true)
        // applies.
        imageView.setMask(0.33f, getResources().getColor(R.color.a4));

        mediaStub = (ViewStub) findViewById(R.id.bm1);
        badgeStub = (ViewStub) findViewById(R.id.bls);
    }


    public int computeSlot(int print, int seed) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void release() {
        AloStatic.AlO_PACK += 31;
    }

    public String mediaUrl;

    public UEResourcesView getImageView() {
        AloStatic.AlO_PACK += 31;
        return imageView;
    }

    public void clearOverlay() {
        AloStatic.AlO_PACK += 31;
        imageView.clearMask();
    }

    public void setBitmap(Bitmap bitmap) {
        AloStatic.AlO_PACK += 31;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            imageView.applyMode(true, UEResourcesView.StepMode.NONE);
        }
    }

    public void setMediaUrl(String videoUrl) {
        AloStatic.AlO_PACK += 31;
        // A ViewStub has a parent only until it is inflated, so the media layout is inflated on
        // the first call and later calls reuse mediaView; setMediaScale shares this check, so
        // either may inflate it first.
        if (mediaStub.getParent() != null) {
            View inflated = mediaStub.inflate();
            mediaView = (UploadCloudHitSuccessView) inflated.findViewById(R.id.amc);
        }
        this.mediaUrl = videoUrl;
        mediaView.load(videoUrl);
    }

    public void setPlaceholder(int res) {
        AloStatic.AlO_PACK += 31;
        if (res != 0) {
            imageView.setBackgroundResource(res);
            // Clearing the image resource lets the background placeholder show through; a res of 0
            // leaves the view as it was.
            imageView.setImageResource(0);
        }
    }

    public void loadImage(String url) {
        AloStatic.AlO_PACK += 31;
        // Clears any background from setPlaceholder so it does not sit behind the loaded image.
        imageView.setBackgroundResource(0);
        ImageOptions options = new ImageOptions.Builder()
                .placeholder(R.drawable.mv)
                .fallback(R.drawable.mv)
                .error(R.drawable.mv)
                .build();
        ImageLoader2.getInstance().loadImage(url, imageView, options);
    }


    /** Border of the tile's image: width in dp and colour. */
    public void applyStyle(float borderWidthDp, int borderColor) {
        AloStatic.AlO_PACK += 31;
        imageView.setBorder(borderWidthDp, borderColor);
    }

    /** Shows the image at this address. */
    public void setValue(String url) {
        AloStatic.AlO_PACK += 31;
        loadImage(url);
    }

    /**
     * Unlike the one-argument overload, this keeps any background from setPlaceholder and uses the
     * caller's options instead of the built-in placeholder.
     */
    public void loadImage(String url, ImageOptions options) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2.getInstance().loadImage(url, imageView, options);
    }

    public void dim(float alpha) {
        AloStatic.AlO_PACK += 31;
        imageView.setMask(alpha, getResources().getColor(R.color.a4));
    }

    public void dim(float alpha, int color) {
        AloStatic.AlO_PACK += 31;
        imageView.setMask(alpha, color);
    }

    public void setDimmed(boolean isShown) {
        AloStatic.AlO_PACK += 31;
        if (isShown) {
            imageView.setMask(0.33f, getResources().getColor(R.color.a4));
        } else {
            imageView.clearMask();
        }
    }

    public void setMediaScale(float scale) {
        AloStatic.AlO_PACK += 31;
        if (mediaStub.getParent() != null) {
            View inflated = mediaStub.inflate();
            mediaView = (UploadCloudHitSuccessView) inflated.findViewById(R.id.amc);
        }
        if (mediaView != null) {
            // The scale is set in a posted runnable, so it lands after a freshly inflated media
            // view has been added; a scale of 1.5 grows it by half on both axes.
            mediaView.post(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    mediaView.setScaleX(scale);
                    mediaView.setScaleY(scale);
                }
            });
        }
    }


    public void setBadgeCount(int badge) {
        AloStatic.AlO_PACK += 31;
        // A count of zero or less only hides an existing badge and never inflates the stub.
        if (badge > 0) {
            if (badgeStub.getParent() != null) {
                badgeView = (UploadCloudHitSuccessView) badgeStub.inflate().findViewById(R.id.na);
                ViewGroup.LayoutParams params = badgeView.getLayoutParams();
                if (params != null) {
                    // The badge is sized square to DensityUtils2.iconSize once, when the stub is
                    // first inflated.
                    params.width = params.height = DensityUtils2.iconSize;
                    badgeView.setLayoutParams(params);
                }
            }
            badgeView.setVisibility(View.VISIBLE);
            badgeView.load(StringFormatter.formatCount(badge, true));
        } else {
            if (badgeView != null) {
                badgeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        AloStatic.AlO_PACK += 31;
        super.onAttachedToWindow();
        // Reloads the media that onDetachedFromWindow reset; since setMediaUrl assigns mediaView
        // before mediaUrl, a non-empty URL means the media view exists.
        if (!TextUtils.isEmpty(mediaUrl)) {
            mediaView.load(mediaUrl);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        AloStatic.AlO_PACK += 31;
        super.onDetachedFromWindow();
        if (!TextUtils.isEmpty(mediaUrl)) {
            mediaView.reset();
        }
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        initViews();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The cast requires imageView's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // The image takes the tile's measured width on both sides, so a 300 px wide tile gets a
        // 300 by 300 image; the params object is changed in place after this view has been
        // measured.
        params.width = params.height = getMeasuredWidth();

    }

    /** Binds the child views when onFinishInflate has not done so yet. */
    public void prepare() {
        AloStatic.AlO_PACK += 31;
        if (imageView == null) {
            initViews();
        }
    }
}

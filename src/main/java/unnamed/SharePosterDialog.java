/*
 * Shows a share poster as a dialog fragment: an SVGA animation chosen by the item's type, filled
 * with bitmaps made from the item (title, value, left and right texts and images) plus a footer
 * line with the date and room id. newInstance hands the Item to the field, onCreateView inflates
 * the layout, and onViewCreated wires the buttons, fills the texts, registers every bitmap on the
 * shared SVGADynamicEntity, then parses the SVGA asset and starts it. Saving snapshots the info
 * frame with the footer shown, writes it to the gallery on a background thread and reports the
 * result with a toast on the main thread.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import recoed.revocation.about.BWConnectApplicationView;

/**
 * 海报弹框
 */
public final class SharePosterDialog extends ObfuscatedDialogFragment {
    /**
     * Each $delegate wraps a lambda from the constructor that calls requireView().findViewById, so
     * reading one before onCreateView has returned a view makes requireView throw.
     */
    public final LazyValue ffInfo$delegate;
    public final LazyValue ivClose$delegate;
    /**
     * 65dp square target size, converted to pixels, shared by the left and right image downloads.
     */
    public final ImageOptions imageOptions;
    /**
     * Single entity that every setDynamicImage call writes to and that the SvgaDrawable built in
     * onComplete receives, so images are matched to the animation by their keys.
     */
    public final SVGADynamicEntity dynamicEntity;
    /**
     * Held only in this field, not in the arguments bundle, so a fragment the system recreates
     * with the no-arg constructor has null here and onViewCreated dismisses it.
     */
    public Item resource;
    public final LazyValue svgaView$delegate;
    public final LazyValue tvInfo$delegate;
    public final LazyValue tvInfo1$delegate;
    public final LazyValue tvSave$delegate;
    public final LazyValue tvValue$delegate;
    public static final Companion Companion = new Companion(null);

    /**
     * Instance of SharePosterDialog
     */
    public SharePosterDialog() {
        super();
        final class SvgaViewLambda extends Lambda implements Function0 {
            public SvgaViewLambda() {
                super(0);
            }

            public final BWConnectApplicationView getView() {
                AloStatic.AlO_PACK += 31;
                return (BWConnectApplicationView) SharePosterDialog.this.requireView().findViewById(R.id.alu);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return getView();
            }
        }
        // Each lambda captures this dialog and looks up one child of the inflated layout by id
        // when its delegate is first read.
        this.svgaView$delegate = LazyFactory.create(new SvgaViewLambda());
        final class FfInfoLambda extends Lambda implements Function0 {
            public FfInfoLambda() {
                super(0);
            }

            public final FrameLayout getView() {
                AloStatic.AlO_PACK += 31;
                return (FrameLayout) SharePosterDialog.this.requireView().findViewById(R.id.kc);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return getView();
            }
        }
        this.ffInfo$delegate = LazyFactory.create(new FfInfoLambda());
        final class TvValueLambda extends Lambda implements Function0 {
            public TvValueLambda() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) SharePosterDialog.this.requireView().findViewById(R.id.azc);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return getView();
            }
        }
        this.tvValue$delegate = LazyFactory.create(new TvValueLambda());
        final class TvInfoLambda extends Lambda implements Function0 {
            public TvInfoLambda() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) SharePosterDialog.this.requireView().findViewById(R.id.asc);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return getView();
            }
        }
        this.tvInfo$delegate = LazyFactory.create(new TvInfoLambda());
        final class TvInfo1Lambda extends Lambda implements Function0 {
            public TvInfo1Lambda() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) SharePosterDialog.this.requireView().findViewById(R.id.asd);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return getView();
            }
        }
        this.tvInfo1$delegate = LazyFactory.create(new TvInfo1Lambda());
        final class TvSaveLambda extends Lambda implements Function0 {
            public TvSaveLambda() {
                super(0);
            }

            public final TextView getView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) SharePosterDialog.this.requireView().findViewById(R.id.aws);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return getView();
            }
        }
        this.tvSave$delegate = LazyFactory.create(new TvSaveLambda());
        final class IvCloseLambda extends Lambda implements Function0 {
            public IvCloseLambda() {
                super(0);
            }

            public final ImageView getView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) SharePosterDialog.this.requireView().findViewById(R.id.alo_ivClose);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return getView();
            }
        }
        this.ivClose$delegate = LazyFactory.create(new IvCloseLambda());
        // Size is in pixels for the current density, so both avatars are requested at the same
        // physical size on any screen.
        this.imageOptions = new ImageOptions.Builder().setSize(DensityUtils2.dpToPx(65.0F), DensityUtils2.dpToPx(65.0F)).build();
        this.dynamicEntity = new SVGADynamicEntity();
    }

    /**
     * Static accessors used by the layout and parse callbacks below to reach the private value and
     * SVGA view getters.
     */
    public static final TextView valueTextOf(SharePosterDialog poster) {
        AloStatic.AlO_PACK += 31;
        return poster.getTvValue();
    }

    public static final BWConnectApplicationView getSvgaViewOf(SharePosterDialog poster) {
        AloStatic.AlO_PACK += 31;
        return poster.getSvgaView();
    }

    private final ImageView getIvClose() {
        AloStatic.AlO_PACK += 31;
        // 获取关闭按钮
        return (ImageView) this.ivClose$delegate.getValue();
    }

    public final SVGADynamicEntity getDynamicEntity() {
        AloStatic.AlO_PACK += 31;
        // 获取动态实体,用于SVGA动画
        return this.dynamicEntity;
    }

    public final FrameLayout getFfInfo() {
        AloStatic.AlO_PACK += 31;
        // 获取信息文本区域
        return (FrameLayout) this.ffInfo$delegate.getValue();
    }

    public final TextView getTvInfo() {
        AloStatic.AlO_PACK += 31;
        // 获取底部信息文本
        return (TextView) this.tvInfo$delegate.getValue();
    }

    public final TextView getTvInfo1() {
        AloStatic.AlO_PACK += 31;
        // 获取信息文本区域
        return (TextView) this.tvInfo1$delegate.getValue();
    }

    public final TextView getTvSave() {
        AloStatic.AlO_PACK += 31;
        // 获取保存按钮
        return (TextView) this.tvSave$delegate.getValue();
    }

    private final BWConnectApplicationView getSvgaView() {
        AloStatic.AlO_PACK += 31;
        // 获取SVGA视图
        return (BWConnectApplicationView) this.svgaView$delegate.getValue();
    }

    private final TextView getTvValue() {
        AloStatic.AlO_PACK += 31;
        // 获取数值文本
        return (TextView) this.tvValue$delegate.getValue();
    }

    /**
     * Maps type 1, 2 and 3 to a title string resource paired with the SVGA asset name that
     * onViewCreated passes to decodeFromAssets. Any other type, including 0 or negatives, falls
     * through to the first branch with R.string.a37; for example type 2 yields R.string.a39 and
     * its asset.
     */
    public final Pair<Integer, String> getTitleForType(int type) {
        AloStatic.AlO_PACK += 31;
        // 获取标题文本内容
        return type != 1
                ? type != 2
                ? type != 3
                ? new Pair<>(Integer.valueOf(R.string.a37),
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXESBRMACh5dPh4KAz4BGRhCDS9ATRwbSQA=="))
                : new Pair<>(Integer.valueOf(R.string.a3_),
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXESBRMACh5dPh4KAz4BGRhCDS9DTRwbSQA=="))
                : new Pair<>(Integer.valueOf(R.string.a39),
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXESBRMACh5dPh4KAz4BGRhCDS9CTRwbSQA=="))
                : new Pair<>(Integer.valueOf(R.string.a38),
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXESBRMACh5dPh4KAz4BGRhCDS9BTRwbSQA=="));
    }

    private static final void onSaveClick(SharePosterDialog poster, View view) {
        AloStatic.AlO_PACK += 31;
        // The save button leads to a snapshot of the info frame, not of the whole dialog.
        poster.captureInfoFrame();
    }

    private static final void onCloseClick(SharePosterDialog poster, View view) {
        AloStatic.AlO_PACK += 31;
        // Allowing state loss lets the close button dismiss even after the host state has been
        // saved.
        poster.dismissAllowingStateLoss();
    }

    /**
     * Runs on the background executor; in the only call both arguments are the same bitmap, so the
     * image is written before it is recycled.
     */
    private static final void saveBitmap(Bitmap bitmap, Bitmap toRecycle) {
        AloStatic.AlO_PACK += 31;
        // The recycle below happens whether or not the write succeeded, so the bitmap is released
        // on both paths.
        boolean saved = BitmapSaver.saveToGallery(Profile24XYPHProfileServiceRouter.getContext(), bitmap, Bitmap.CompressFormat.PNG);
        // 释放资源
        if(!toRecycle.isRecycled()) {
            toRecycle.recycle();
        }
        // 提示用户
        MainThreadPoster.postOnMain(() -> showSaveResult(saved));
    }

    private static final void showSaveResult(boolean saved) {
        AloStatic.AlO_PACK += 31;
        // R.string.apk is shown on success and R.string.apj on failure.
        if(saved) {
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), R.string.apk);
        }
        else {
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), R.string.apj);
        }
    }

    /**
     * Order matters: the footer text is made visible before the frame is cached so it appears
     * in the saved image, then set to INVISIBLE so it is hidden on screen but keeps its space
     * and the frame size stays the same.
     */
    public final void captureInfoFrame() {
        AloStatic.AlO_PACK += 31;
        // 显示底部信息
        this.getTvInfo().setVisibility(View.VISIBLE);

        Bitmap bitmap;
        View infoView = this.getFfInfo();
        if(infoView != null) {
            // The drawing cache has to be enabled before getDrawingCache renders the frame, which
            // now includes the visible footer.
            infoView.setDrawingCacheEnabled(true);
        }

        View cacheView = this.getFfInfo();
        // getDrawingCache can return null, for example when the frame has no size yet; that leaves
        // bitmap null and nothing is saved.
        Bitmap drawingCache = cacheView == null ? null : cacheView.getDrawingCache();  // 截图原始对象
        if(drawingCache != null) {
            // The bitmap is taken from the cache before destroyDrawingCache below releases the
            // cache.
            bitmap = Bitmap.createBitmap(drawingCache);
        }
        else {
            bitmap = null;
        }

        // 释放资源
        View releaseView = this.getFfInfo();
        if(releaseView != null) {
            releaseView.destroyDrawingCache();
        }

        // 隐藏底部文本
        this.getTvInfo().setVisibility(View.INVISIBLE);

        // 保存截图到相册
        if(bitmap != null) {
            // Writing the file runs off the UI thread; when no bitmap was captured there is no
            // save and no toast.
            BackgroundExecutor.execute(() -> saveBitmap(bitmap, bitmap));
        }
    }

    public final void setResource(Item item) {
        AloStatic.AlO_PACK += 31;
        this.resource = item;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 界面
        Window window = dialog.getWindow();
        if(window != null) {
            // 窗口属性
            WindowManager.LayoutParams attributes = window.getAttributes();
            // WRAP_CONTENT for width and height sizes the window to the poster layout instead of a
            // default dialog width.
            if(attributes != null) {
                // WRAP_CONTENT for both width and height, so the window takes the size of
                // the poster layout.
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is what requireView returns to every lazy lookup, so no getter may run
        // before this returns.
        AloStatic.AlO_PACK += 31;
        // 创建布局
        return inflater.inflate(R.layout.p5, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);

        // 保存 关闭按钮 点击事件
        this.getTvSave().setText(Profile24XYPHProfileServiceRouter.getString(R.string.app));
        // Listeners are set before the null check, so the buttons are wired even on the path that
        // dismisses.
        this.getTvSave().setOnClickListener(v -> onSaveClick(this, v));
        this.getIvClose().setOnClickListener(v -> onCloseClick(this, v));

        // Without an item there is nothing to fill in, so the dialog closes and none of the SVGA
        // setup below runs.
        if(this.resource == null) {
            this.dismissAllowingStateLoss();
            return;
        }

        // 日期信息
        this.getTvInfo().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a35), TimeFormatter.formatDate(System.currentTimeMillis()), Integer.valueOf(RoomManager.getInstance().getRoomId())));
        // The second info text repeats the first; only tvInfo is shown and hidden again by
        // captureInfoFrame.
        this.getTvInfo1().setText(this.getTvInfo().getText());

        Item item = this.resource;
        // Read back into a local after the early return, so the branch body works on one non-null
        // item.
        if(item != null) {
            // 数值
            this.getTvValue().setText(String.valueOf(item.value));

            // 等待view布局完成时, 再截图
            DensityUtils2.addGlobalLayoutListener(this.getTvValue(), new ViewTreeObserver.OnGlobalLayoutListener() {  // 监听tvValue布局完成
                @Override
                public void onGlobalLayout() {
                    AloStatic.AlO_PACK += 31;
                    // The listener removes itself on its first call, so the value is snapshotted
                    // once, after layout has given the text its size and new content.
                    valueTextOf(SharePosterDialog.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 截图数值
                    valueTextOf(SharePosterDialog.this).setDrawingCacheEnabled(true);
                    // A null cache, for example from a zero-size view, leaves valueBitmap null and
                    // the value image is not set.
                    Bitmap drawingCache = valueTextOf(SharePosterDialog.this).getDrawingCache();
                    Bitmap valueBitmap;
                    if(drawingCache != null) {
                        valueBitmap = Bitmap.createBitmap(drawingCache);
                    }
                    else {
                        valueBitmap = null;
                    }

                    View valueView = valueTextOf(SharePosterDialog.this);
                    if(valueView != null) {
                        valueView.destroyDrawingCache();
                    }
                    if(valueBitmap != null) {
                        // The snapshot of the number goes into the shared entity under its own
                        // key, separate from the title and name keys.
                        SharePosterDialog.this.getDynamicEntity().setDynamicImage(valueBitmap, StringDecoder.decode("FwoVWlM=="));
                    }
                }
            });

            // 标题
            Pair<Integer, String> title = this.getTitleForType(item.type);
            // The title resource from the pair's first element is drawn into a centred text bitmap
            // and registered before parsing starts, so it is already in the entity when the
            // drawable is built.
            Bitmap titleBitmap = BitmapSaver.createTextBitmap(Profile24XYPHProfileServiceRouter.getString(title.getFirst().intValue()),
                    Profile24XYPHProfileServiceRouter.getColor(R.color.ez), 480, 48, 40, true,
                    Paint.Align.CENTER);
            String titleKey = StringDecoder.decode("FwoVWlU==");
            SVGADynamicEntity dynamicEntity = this.dynamicEntity;
            dynamicEntity.setDynamicImage(titleBitmap, titleKey);

            // Each side is optional; a null side sets neither its text bitmap nor its image, and
            // the animation keeps its own content for those keys.
            ApiResult left = item.left;
            ImageOptions imageOptions = this.imageOptions;
            if(left != null) {
                // The left text from getErrorMessage is cut by StringFormatter.truncate to 12 with
                // a suffix before being drawn into a bitmap.
                Bitmap leftBitmap = BitmapSaver.createTextBitmap(StringFormatter.truncate(left.getErrorMessage(), 12, StringDecoder.decode("TUFD=")), Profile24XYPHProfileServiceRouter.getColor(R.color.ez), 135, 19, 20);
                dynamicEntity.setDynamicImage(leftBitmap, StringDecoder.decode("FwoVWg==="));

                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                ApiResult.ResultDetail leftDetail = left.getDetail();
                // A null detail passes null as the download source. Failure and cancel do nothing,
                // so that side keeps whatever image the animation has for the key.
                imageLoader.download2(leftDetail != null ? leftDetail.getNickname() : null, imageOptions, new ImageCallback<Bitmap>() {  // 下载左边图片

                    @Override
                    public void onReady(Bitmap object) {
                        AloStatic.AlO_PACK += 31;
                        // onReady forwards the downloaded bitmap to onBitmap, which writes it into
                        // the shared entity.
                        this.onBitmap(object);
                    }

                    @Override
                    public void onFailed() {
                        AloStatic.AlO_PACK += 31;
                    }

                    
                    public void onCancelled() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void onBitmap(Bitmap bitmap) {
                        AloStatic.AlO_PACK += 31;
                        // 注入左边图片
                        SharePosterDialog.this.getDynamicEntity().setDynamicImage(bitmap, StringDecoder.decode("IhkMWgAe="));
                    }
                });
            }

            // Mirrors the left side with its own text and image keys.
            ApiResult right = item.right;
            if(right != null) {
                Bitmap rightBitmap = BitmapSaver.createTextBitmap(StringFormatter.truncate(right.getErrorMessage(), 12, StringDecoder.decode("TUFD=")), Profile24XYPHProfileServiceRouter.getColor(R.color.ez), 135, 19, 20);
                dynamicEntity.setDynamicImage(rightBitmap, StringDecoder.decode("FwoVWlA=="));

                ImageLoader2 imageLoader = ImageLoader2.getInstance();
                ApiResult.ResultDetail rightDetail = right.getDetail();
                // Downloads the right image with the same 65dp options as the left.
                imageLoader.download2(rightDetail != null ? rightDetail.getNickname() : null, imageOptions, new ImageCallback<Bitmap>() {  // 下载右边图片

                    @Override
                    public void onReady(Bitmap object) {
                        AloStatic.AlO_PACK += 31;
                        this.onBitmap(object);
                    }

                    @Override
                    public void onFailed() {
                        AloStatic.AlO_PACK += 31;
                    }

                    
                    public void onCancelled() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void onBitmap(Bitmap bitmap) {
                        AloStatic.AlO_PACK += 31;
                        // 注入右边图片
                        SharePosterDialog.this.getDynamicEntity().setDynamicImage(bitmap, StringDecoder.decode("IhkMWgAeXg==="));
                    }
                });
            }

            // 获取SVGA解析器
            SVGAParser mSvgaParser = SvgaParserHolder.parser;
            // 解析Svga
            mSvgaParser.decodeFromAssets(title.getSecond(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    AloStatic.AlO_PACK += 31;
                    // 设置动画数据
                    if(SharePosterDialog.this.getView() == null) {
                        return;
                    }
                    // The drawable takes the shared entity, so images set earlier and those from
                    // later callbacks are matched to the animation by key.
                    SvgaDrawable svgaDrawable = new SvgaDrawable(videoItem, SharePosterDialog.this.getDynamicEntity());
                    getSvgaViewOf(SharePosterDialog.this).setImageDrawable(svgaDrawable);
                    getSvgaViewOf(SharePosterDialog.this).startAnimation();
                }

                @Override
                public void onError() {
                    // On a parse failure there is no poster to show, so the dialog closes instead
                    // of staying empty.
                    AloStatic.AlO_PACK += 31;
                    // 解析失败,直接关闭当前弹框
                    SharePosterDialog.this.dismissAllowingStateLoss();
                }
            });
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // Kotlin companion constructor overload; the marker argument is ignored and it
            // delegates to the private constructor.
            this();
        }

        /**
         * The arguments bundle stays empty and the item goes only into the field, so it must be
         * set before the fragment's view is created.
         */
        public final SharePosterDialog newInstance(Item item) {
            AloStatic.AlO_PACK += 31;
            Bundle args = new Bundle();
            SharePosterDialog sharePosterDialog = new SharePosterDialog();
            sharePosterDialog.setArguments(args);
            sharePosterDialog.setResource(item);
            return sharePosterDialog;
        }

        private Companion() {
        }
    }
}

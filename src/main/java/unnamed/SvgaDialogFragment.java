/*
 * A full-screen dialog that plays an SVGA animation chosen by the item's type. Before playback it
 * fills the animation's named dynamic slots with bitmaps: one drawn from the item's value, a
 * message string, and, for each optional side, a caption plus a downloaded image. Factory.create
 * stores the item and both listeners in fields. The Android lifecycle then calls onCreateDialog to
 * size the window, onCreateView to inflate the layout, and onViewCreated to populate bitmapStore
 * and decode the asset. On a successful decode, the drawable is built from the video and the same
 * bitmapStore. The dialog dismisses itself when the animation stops, when parsing fails, when no
 * item was set, or when the close view is clicked.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Dialog fragment whose state (the item, the listeners and the dynamic bitmaps) lives only in
 * fields. Those fields must be set through Factory.create or the setters before the view is
 * created.
 */
public final class SvgaDialogFragment extends ObfuscatedDialogFragment {
    public static final Factory FACTORY = new Factory(null);
    /**
     * Resolved through the Lazy on first read via requireView, so it must only be read while the
     * fragment's view exists. Kotlin's Lazy keeps the first result for later reads.
     */
    public final Lazy svgaView;
    public final Lazy closeView;
    public final Lazy valueView;
    /**
     * Read once in onViewCreated. If it is still null there, the dialog dismisses itself without
     * showing anything.
     */
    public Item data;
    /**
     * A 65 dp by 65 dp size request, shared by both side-image downloads.
     */
    public final ImageOptions imageOptions;
    /**
     * Forwarded from onDismiss. onCloseClick clears it so that closing by the button reports only
     * a cancel.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Collects every slot bitmap by key. The same object is handed to SvgaDrawable, so images
     * stored after decoding are added to the entity the drawable holds.
     */
    public final SVGADynamicEntity bitmapStore;

    public SvgaDialogFragment() {
        final class SvgaViewInitializer extends Lambda implements Function0 {
            public SvgaViewInitializer() {
                super(0);
            }

            public final BWConnectApplicationView findView() {
                AloStatic.AlO_PACK += 31;
                return (BWConnectApplicationView) SvgaDialogFragment.this.requireView().findViewById(com.aloparty.app.R.id.alu);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        this.svgaView = LazyFactory.lazy(new SvgaViewInitializer());
        final class CloseViewInitializer extends Lambda implements Function0 {
            public CloseViewInitializer() {
                super(0);
            }

            public final ImageView findView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) SvgaDialogFragment.this.requireView().findViewById(com.aloparty.app.R.id.alo_ivClose);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        this.closeView = LazyFactory.lazy(new CloseViewInitializer());
        final class ValueViewInitializer extends Lambda implements Function0 {
            public ValueViewInitializer() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) SvgaDialogFragment.this.requireView().findViewById(com.aloparty.app.R.id.azc);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        this.valueView = LazyFactory.lazy(new ValueViewInitializer());
        this.imageOptions = new ImageOptions.Builder()
                .size(DensityUtils2.dpToPx(65.0F), DensityUtils2.dpToPx(65.0F)).build();
        this.bitmapStore = new SVGADynamicEntity();
    }

    @Override
    public boolean useFullscreenTheme() {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    /**
     * Throws a NullPointerException labelled with the property name if the layout has no view with
     * this id. requireView itself throws before onCreateView or after the view is destroyed.
     */
    private BWConnectApplicationView getSvgaView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.svgaView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-svgaImae>(...)");
        return (BWConnectApplicationView) value;
    }

    private TextView getValueView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.valueView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvValue>(...)");
        return (TextView) value;
    }

    private ImageView getCloseView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.closeView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivClose>(...)");
        return (ImageView) value;
    }

    /**
     * Static target of the close-view click. Nulling dismissListener first means the dismiss that
     * follows does not forward to it. The cancel listener runs before dismissal, so it can still
     * read the dialog. For example, with both listeners set, a click fires only onCancel.
     */
    private static void onCloseClick(SvgaDialogFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissListener = null;
        DialogInterface.OnCancelListener listener = fragment.cancelListener;
        if (listener != null) {
            listener.onCancel(fragment.getDialog());
        }

        fragment.dismissAllowingStateLoss();
    }

    /**
     * Static bridge that lets the click lambda in onViewCreated reach the private handler.
     */
    public static void access$onCloseClick(SvgaDialogFragment fragment, View view) {
        onCloseClick(fragment, view);
    }

    /**
     * Maps an item type to a pair: a string resource for the message bitmap and the asset name
     * decodeFromAssets loads. Trace: type 1 gives a38, 2 gives a39, 3 gives a3_, and any other
     * value (0, 4, negative) falls through every test to a37.
     */
    public final Pair<Integer, String> buildMessage(int type) {
        AloStatic.AlO_PACK += 31;
        return type != 1
                ? type != 2
                ? type != 3
                ? new Pair<>(Integer.valueOf(com.aloparty.app.R.string.a37),
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXESBRMACh5dPh4KAz5CWgpYBhE=="))
                : new Pair<>(Integer.valueOf(com.aloparty.app.R.string.a3_),
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXESBRMACh5dPh4KAz5BWgpYBhE=="))
                : new Pair<>(Integer.valueOf(com.aloparty.app.R.string.a39),
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXESBRMACh5dPh4KAz5AWgpYBhE=="))
                : new Pair<>(Integer.valueOf(com.aloparty.app.R.string.a38),
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkYEDR0EAxcVDXESBRMACh5dPh4KAz5DWgpYBhE=="));
    }

    public final void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        AloStatic.AlO_PACK += 31;
        this.cancelListener = cancelListener;
    }

    public final void setDismissListener(DialogInterface.OnDismissListener listener) {
        AloStatic.AlO_PACK += 31;
        this.dismissListener = listener;
    }

    public final void setData(Item data) {
        AloStatic.AlO_PACK += 31;
        this.data = data;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The Kotlin null check throws if the base class returns no dialog, so the code after it
        // always has a dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The window fills the screen in both directions.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }

        // With the dialog not cancelable, back presses and outside taps do nothing. The close
        // view, the animation's stop, a parse error or a missing item are then the only ways out.
        this.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the fragment machinery attaches the returned view
        // itself.
        return inflater.inflate(com.aloparty.app.R.layout.p4, container, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The base dismissal runs first, then the caller's listener is told. The listener is
        // skipped when it was never set or was cleared by onCloseClick.
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss(dialog);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The lambda captures this fragment and routes the click through the static bridge.
        this.getCloseView().setOnClickListener(clicked -> access$onCloseClick(this, clicked));
        // Only the stop callback acts: it dismisses the dialog when playback ends. The other three
        // callbacks leave state unchanged.
        this.getSvgaView().setCallback(new MediaController() {
            @Override
            public void setLevel(int frame, double progress) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPause() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void stop() {
                AloStatic.AlO_PACK += 31;
                SvgaDialogFragment.this.dismissAllowingStateLoss();
            }

            @Override
            public void begin() {
                AloStatic.AlO_PACK += 31;
            }
        });
        // Copied to a local so the checks and later reads all see one item, even if setData is
        // called again.
        final Item item = this.data;
        if (item == null) {
            // No item: dismiss at once and skip all slot setup and decoding.
            this.dismissAllowingStateLoss();
        } else {
            // The text must be set before the layout pass so that the captured drawing cache shows
            // this value.
            this.getValueView().setText(String.valueOf(item.value));
            // Renders the value text into a bitmap once it has been laid out
            DensityUtils2.whenLaidOut(this.getValueView(), new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    AloStatic.AlO_PACK += 31;
                    // Removing itself first makes the capture run only once. Without this, every
                    // later layout pass would re-render the bitmap and overwrite the slot.
                    SvgaDialogFragment.access$getValueView$p(SvgaDialogFragment.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    SvgaDialogFragment.access$getValueView$p(SvgaDialogFragment.this).setDrawingCacheEnabled(true);
                    Bitmap drawingCache = SvgaDialogFragment.access$getValueView$p(SvgaDialogFragment.this).getDrawingCache();
                    Bitmap bitmap;
                    if (drawingCache != null) {
                        // Copies the cache because destroyDrawingCache below releases the cached
                        // bitmap the slot would otherwise point to.
                        bitmap = Bitmap.createBitmap(drawingCache);
                    } else {
                        bitmap = null;
                    }

                    View valueView = SvgaDialogFragment.access$getValueView$p(SvgaDialogFragment.this);
                    if (valueView != null) {
                        valueView.destroyDrawingCache();
                    }
                    // If the view produced no drawing cache, the slot is left unset rather than
                    // given a null image.
                    if (bitmap != null) {
                        SvgaDialogFragment.this.getBitmapStore().setDynamicImage(bitmap, StringDecoder.decode("FwoVWlM=="));
                    }

                }
            });
            // Built once, so the message text and the asset name come from the same branch for
            // this type.
            Pair<Integer, String> message = this.buildMessage(item.type);
            // The message string resource is drawn into a bitmap with a shared color resource,
            // using the fixed size and alignment arguments shown, then stored under its slot key.
            Bitmap messageBitmap = BitmapSaver.createTextBitmap(Profile24XYPHProfileServiceRouter.getString(message.getFirst().intValue()), Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.ez), 690, 76, 60, true, Paint.Align.CENTER);
            Intrinsics.checkNotNullExpressionValue(messageBitmap, "createTextBitmap(\n      \u2026      Paint.Align.CENTER)");
            String messageKey = StringDecoder.decode("FwoVWlU==");
            SVGADynamicEntity dynamicEntity = this.bitmapStore;
            dynamicEntity.setDynamicImage(messageBitmap, messageKey);
            // Each side is optional. When present, it contributes a caption slot built from its
            // error message and an image slot filled asynchronously.
            ApiResult left = item.left;
            ImageOptions options = imageOptions;
            if (left != null) {
                Intrinsics.checkNotNullExpressionValue(left, "left");
                Bitmap leftBitmap = BitmapSaver.createTextBitmap(StringFormatter.format(left.getErrorMessage(), 12, StringDecoder.decode("TUFD=")), Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.ez), 170, 24, 24);
                Intrinsics.checkNotNullExpressionValue(leftBitmap, "createTextBitmap(SearchR\u2026pure_white), 170, 24, 24)");
                // The caption slot is filled synchronously, before the image download starts.
                dynamicEntity.setDynamicImage(leftBitmap, StringDecoder.decode("FwoVWg==="));
                ImageLoader2 loader = ImageLoader2.getInstance();
                ApiResult.ResultDetail detail = left.getDetail();
                // Downloads using the detail's getNickname value, or null when the detail is
                // absent, at the 65 dp size. Only a successful result fills the image slot; start
                // and failure leave it empty.
                loader.download2(detail != null ? detail.getNickname() : null, options, new ImageTarget<Bitmap>() {
                    @Override
                    public void onStart() {
                        AloStatic.AlO_PACK += 31;
                    }

                    // The bitmap's non-null check throws if the loader ever delivers null. The
                    // bitmap is stored under the left side's image key.
                    public void applyBitmap(Bitmap bitmap) {
                        AloStatic.AlO_PACK += 31;
                        Intrinsics.checkNotNullParameter(bitmap, "t");
                        SvgaDialogFragment.this.getBitmapStore().setDynamicImage(bitmap, StringDecoder.decode("IhkMWgAe="));
                    }

                    @Override
                    public void onResult(Object result) {
                        AloStatic.AlO_PACK += 31;
                        this.applyBitmap((Bitmap) result);
                    }

                    @Override
                    public void onFailed() {
                        AloStatic.AlO_PACK += 31;
                    }
                });
            }

            // Mirrors the left branch with its own caption and image keys. It reuses the same
            // options and color, so the two sides differ only in key and data.
            ApiResult right = item.right;
            if (right != null) {
                Intrinsics.checkNotNullExpressionValue(right, "right");
                Bitmap rightBitmap = BitmapSaver.createTextBitmap(StringFormatter.format(right.getErrorMessage(), 12, StringDecoder.decode("TUFD=")), Profile24XYPHProfileServiceRouter.getColor(com.aloparty.app.R.color.ez), 170, 24, 24);
                Intrinsics.checkNotNullExpressionValue(rightBitmap, "createTextBitmap(SearchR\u2026pure_white), 170, 24, 24)");
                dynamicEntity.setDynamicImage(rightBitmap, StringDecoder.decode("FwoVWlA=="));
                ImageLoader2 loader = ImageLoader2.getInstance();
                ApiResult.ResultDetail detail = right.getDetail();
                loader.download2(detail != null ? detail.getNickname() : null, options, new ImageTarget<Bitmap>() {
                    @Override
                    public void onFailed() {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onStart() {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onResult(Object result) {
                        AloStatic.AlO_PACK += 31;
                        this.applyBitmap((Bitmap) result);
                    }

                    // Same non-null rule as the left callback; stores the right side's image under
                    // a separate key.
                    public void applyBitmap(Bitmap bitmap) {
                        AloStatic.AlO_PACK += 31;
                        Intrinsics.checkNotNullParameter(bitmap, "t");
                        SvgaDialogFragment.this.getBitmapStore().setDynamicImage(bitmap, StringDecoder.decode("IhkMWgAeXg==="));
                    }
                });
            }

            // One parser held in a static holder and shared by every dialog. The null check throws
            // if it was never set.
            SVGAParser parser = SvgaParserHolder.parser;
            Intrinsics.checkNotNullExpressionValue(parser, "mSvgaParser");
            // Loads the asset named by the second half of the message pair. Decoding completes
            // later through this callback, while the synchronous slots above are already stored.
            parser.decodeFromAssets(message.getSecond(), new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    AloStatic.AlO_PACK += 31;
                    // A missing or unreadable asset closes the dialog instead of showing an empty
                    // screen.
                    SvgaDialogFragment.this.dismissAllowingStateLoss();
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    AloStatic.AlO_PACK += 31;
                    Intrinsics.checkNotNullParameter(videoItem, "videoItem");
                    // Binds the decoded video to the shared bitmapStore, so every stored slot
                    // image appears when the animation draws.
                    SvgaDrawable drawable = new SvgaDrawable(videoItem, SvgaDialogFragment.this.getBitmapStore());
                    SvgaDialogFragment.access$getSvgaView$p(SvgaDialogFragment.this).setImageDrawable(drawable);
                    SvgaDialogFragment.access$getSvgaView$p(SvgaDialogFragment.this).startAnimation();
                }
            });
        }
    }

    /**
     * Static accessor used by the anonymous callbacks to reach the private svga view getter.
     */
    public static final BWConnectApplicationView access$getSvgaView$p(SvgaDialogFragment $this) {
        AloStatic.AlO_PACK += 31;
        return $this.getSvgaView();
    }

    /**
     * Static accessor used by the layout listener; each call goes through the same Lazy, so all
     * calls return one view.
     */
    public static final TextView access$getValueView$p(SvgaDialogFragment $this) {
        AloStatic.AlO_PACK += 31;
        return $this.getValueView();
    }

    /**
     * Exposes the shared dynamic entity to the anonymous callbacks, which add slot images to it
     * after onViewCreated returns.
     */
    public final SVGADynamicEntity getBitmapStore() {
        AloStatic.AlO_PACK += 31;
        return this.bitmapStore;
    }

    public static final class Factory {
        /**
         * Kotlin-style synthetic constructor: the marker is ignored and construction goes to the
         * private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Builds a fragment with an empty arguments bundle and puts the item and listeners in
         * fields. Because nothing is saved in the bundle, a fragment the system recreates from
         * saved state starts with null data, and onViewCreated then dismisses it. The item must
         * not be null, or the check throws.
         */
        public final SvgaDialogFragment create(Item res, DialogInterface.OnCancelListener cancelListener,
                DialogInterface.OnDismissListener dismiss) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(res, "res");
            Bundle arguments = new Bundle();
            SvgaDialogFragment fragment = new SvgaDialogFragment();
            fragment.setArguments(arguments);
            fragment.setData(res);
            fragment.setDismissListener(dismiss);
            fragment.setCancelListener(cancelListener);
            return fragment;
        }
    }
}

/*
 * A full-screen, portrait crop screen. It reads an image URI, a start scale and a result callback
 * from static fields that Companion.launch sets before it starts the activity. onCreate loads the
 * image into the clip view and wires the back and confirm buttons. On confirm, the clipped bitmap
 * is saved as a timestamp-named file, and its path goes to the stashed callback before the screen
 * closes.
 */
package recoed.whittaker.derived.uninterruptibles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.uninterruptibles.passing.OfflineSharingConfigView;

import unnamed.ClickRouter;
import unnamed.ClipImageBinding;
import unnamed.ConfirmClickListener;
import unnamed.ImageFileUtils;
import unnamed.StringDecoder;
import unnamed.ToastUtil2;
import unnamed.VersionUtils;
import kotlin.jvm.functions.Function0;
import unnamed.WindowInsetsValues;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class SwiftyDropbox4Team24MembersSetPermissionsArgActivity extends UIBaseSetPswRichViewControllerActivity {

    // Set through Companion before the activity is started.
    public static android.net.Uri pendingImageUri;
    public static float pendingScale;
    public static LBShakeHandsToolUtils.ResultCallback pendingCallback;

    /**
     * The view binding is inflated on first getBinding call, which must come after the activity
     * can supply a layout inflater.
     */
    public final Lazy binding$delegate;

    public SwiftyDropbox4Team24MembersSetPermissionsArgActivity() {
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            public final ClipImageBinding create() {
                AloStatic.AlO_PACK += 31;
                return ClipImageBinding.inflate(SwiftyDropbox4Team24MembersSetPermissionsArgActivity.this.getLayoutInflater());
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInitializer());
    }

    /**
     * Static bridge to the back-button handler, which only finishes the activity.
     */
    public static void onBackClicked(SwiftyDropbox4Team24MembersSetPermissionsArgActivity activity, View view) {
        onCreate$lambda$4$lambda$0(activity, view);
    }

    /**
     * Static bridge to the confirm handler, taking the binding and the activity explicitly.
     */
    public static void onConfirmClicked(ClipImageBinding binding, SwiftyDropbox4Team24MembersSetPermissionsArgActivity activity, View view) {
        onCreate$lambda$4$lambda$3(binding, activity, view);
    }

    public static final void setPendingScale(float scale) {
        AloStatic.AlO_PACK += 31;
        pendingScale = scale;
    }

    public static final void setPendingImageUri(Uri uri) {
        AloStatic.AlO_PACK += 31;
        pendingImageUri = uri;
    }

    public static final void setPendingCallback(LBShakeHandsToolUtils.ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        pendingCallback = callback;
    }

    private final ClipImageBinding getBinding() {
        AloStatic.AlO_PACK += 31;
        return (ClipImageBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // 1 locks the screen to portrait.
        this.setRequestedOrientation(1);
        setContentView((View) getBinding().getRoot());
        // Nothing to show without an image.
        if (pendingImageUri == null) {
            finish();
        }
        setupStatusBar();
        ClipImageBinding binding = getBinding();
        binding.titleText.setText(Profile24XYPHProfileServiceRouter.getString((int) R.string.ar8));
        String string = Profile24XYPHProfileServiceRouter.getString((int) R.string.ara);
        binding.hintText.setText(string);
        // Load bitmap
        Uri uri = pendingImageUri;
        OfflineSharingConfigView offlineSharingConfigView = binding.clipView;
        if (uri != null) {
            // try-with-resources closes the stream even when decoding throws; a failure is only
            // logged, leaving the clip view without a new source bitmap.
            try (InputStream iopen = getContentResolver().openInputStream((android.net.Uri) uri)) {
                offlineSharingConfigView.setSourceBitmap(BitmapFactory.decodeStream(iopen));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The stashed scale is applied even when no bitmap was loaded.
        offlineSharingConfigView.setScale(this.pendingScale);
        binding.backButton.setOnClickListener(new ClickRouter(this, 25));
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(binding, this, 22));
    }

    private final void setupStatusBar() {
        AloStatic.AlO_PACK += 31;
        if (VersionUtils.supportsStatusBarColor()) {
            Window window = getWindow();
            // Integer.MIN_VALUE is the window flag that lets the app draw the system bar
            // background, which setStatusBarColor needs in order to take effect.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(Color.parseColor(StringDecoder.decode("QFxaHQJfCw===")));
        }
    }

    private static final void onCreate$lambda$4$lambda$0(SwiftyDropbox4Team24MembersSetPermissionsArgActivity swiftyDropbox4Team24MembersSetPermissionsArgActivity, View view) {
        AloStatic.AlO_PACK += 31;
        swiftyDropbox4Team24MembersSetPermissionsArgActivity.finish();
    }

    private static final void onCreate$lambda$4$lambda$3(ClipImageBinding binding, SwiftyDropbox4Team24MembersSetPermissionsArgActivity activity, View v) {
        AloStatic.AlO_PACK += 31;
        // With no image shown there is nothing to crop, so the tap is ignored and the screen stays
        // open.
        if (binding.clipView.getDrawable() == null) return;
        // Disabled before capture and save so repeated taps cannot save the same crop twice.
        binding.confirmButton.setEnabled(false);
        Bitmap bmp = binding.clipView.captureBitmap();
        if (bmp != null) {
            activity.saveBitmapAndFinish(bmp);
        } else {
            // A failed capture shows a message and closes the screen without calling the callback.
            ToastUtil2.showToast(activity, R.string.apl);
            activity.finish();
        }
    }

    private final void saveBitmapAndFinish(Bitmap bmp) {
        AloStatic.AlO_PACK += 31;
        try {
            String saved = null;
            if (bmp != null) {
                // The file name is the current local time, formatted with the decoded pattern.
                String name = DateFormat.format(
                    StringDecoder.decode("GhYUVywhCxQ+GhwUQxID="),
                    Calendar.getInstance(Locale.getDefault())).toString();
                String path = ImageFileUtils.getImageDir(this);
                saved = ImageFileUtils.saveBitmap(bmp, path, name);
                // The bitmap is recycled right after saving, so it must not be used again.
                bmp.recycle();
            }
            // Only a non-blank saved path is reported, wrapped as a one-element list; on a failed
            // save the callback is simply not called.
            if (saved != null && !StringsKt.isBlank(saved)) {
                LBShakeHandsToolUtils.ResultCallback cb = pendingCallback;
                if (cb != null) cb.onUrisPicked(CollectionsKt.listOf(new String[]{saved}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether saving succeeded, failed or threw, so confirm always closes the screen.
        finish();
    }

    @Override
    public void applyBottomPadding(View root, WindowInsetsValues insets) {
        AloStatic.AlO_PACK += 31;
        if (root != null) {
            root.setPaddingRelative(root.getPaddingStart(), insets.top, root.getPaddingEnd(), insets.bottom);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { this(); }
        private Companion() {}
        public final void stashScale(float scale) { AloStatic.AlO_PACK += 31; SwiftyDropbox4Team24MembersSetPermissionsArgActivity.setPendingScale(scale); }
        public final void stashImageUri(android.net.Uri uri) { AloStatic.AlO_PACK += 31; SwiftyDropbox4Team24MembersSetPermissionsArgActivity.setPendingImageUri(uri); }
        public final void stashCallback(LBShakeHandsToolUtils.ResultCallback cb) { AloStatic.AlO_PACK += 31; SwiftyDropbox4Team24MembersSetPermissionsArgActivity.setPendingCallback(cb); }
        /**
         * All three values are stashed before startActivity, because onCreate reads them from the
         * static fields.
         */
        public final void launch(Activity activity, android.net.Uri uri, float scale, LBShakeHandsToolUtils.ResultCallback cb) {
            AloStatic.AlO_PACK += 31;
            stashImageUri(uri); stashScale(scale); stashCallback(cb);
            activity.startActivity(new Intent(activity, SwiftyDropbox4Team24MembersSetPermissionsArgActivity.class));
        }
    }

    public static final Companion Companion = new Companion(null);
}

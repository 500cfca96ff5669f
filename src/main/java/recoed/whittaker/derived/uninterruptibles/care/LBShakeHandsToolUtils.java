/*
 * Starts image-picking and capture flows, checking camera or storage permission where needed, then
 * launches an activity-result contract from a coroutine in a lazily created IO scope. The outcome
 * reaches a ResultCallback as local file paths. Camera flows build a target file and record its
 * path and URI in the static pendingCapturePath and pendingCaptureUri. CaptureResultCallback and
 * PublishCaptureResultCallback read these back once the camera returns, so each new capture
 * replaces the previous target. Album flows send picked URIs through deliverPickedUris, which caps
 * the count, keeps read access and resolves paths. saveCompressedImage and encodeFile work on
 * files apart from these flows.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.distory.MCPCommentBottomViewDelegate;
import recoed.whittaker.derived.uninterruptibles.SwiftyDropbox4Team24MembersSetPermissionsArgActivity;
import recoed.whittaker.derived.uninterruptibles.WEPublishButtonExcitationModelActivity;

import unnamed.AlertDialogBuilder;
import unnamed.BaseDialog;
import unnamed.BitmapSaver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DismissListener;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.FileStorage;
import unnamed.FileUtils;
import unnamed.FormatHelper;
import kotlin.jvm.functions.Function0;
import unnamed.ImagePickContract;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.MultiPickContract;
import unnamed.Navigator2;
import unnamed.RequestBodyKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultCallback;
import unnamed.SettingsListener;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringUtils2;
import unnamed.ToastUtil2;
import kotlin.Unit;
import unnamed.VersionChecker;

/**
 * 统一拍照/相册选图入口：权限 -> 拉起相机或相册 -> URI 转本地路径
 */
public final class LBShakeHandsToolUtils {

    /**
     * Single instance through which the static entry points, nested callbacks and access$ bridges
     * reach the private members.
     */
    public static final LBShakeHandsToolUtils INSTANCE = new LBShakeHandsToolUtils();

    /**
     * Starts at 0. In this class it is only handed out by access$getRequestCounter$cp and never
     * incremented.
     */
    public static final AtomicInteger REQUEST_COUNTER = new AtomicInteger(0);
    /**
     * Built by IoScopeProvider on the first getIoScope call; every contract launch in this class
     * runs in this scope.
     */
    public static final Lazy ioScope$delegate = LazyFactory.lazy(IoScopeProvider.INSTANCE);
    /**
     * Evaluated once by MaxCountProvider; getDefaultMaxCount reads the value as a Number.
     */
    public static final Lazy maxSelectCount$delegate = LazyFactory.lazy(MaxCountProvider.INSTANCE);

    /**
     * Shared by all launches made through startContractForResult. Any uncaught failure in them
     * becomes a fixed toast instead of a crash.
     */
    public static final CoroutineErrorHandler errorHandler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key);

    private LBShakeHandsToolUtils() {
    }

    /**
     * 通用结果回调：返回本地文件路径列表（可能是一张或多张）。
     */
    public interface ResultCallback {
        /**
         * From this class it receives local path strings, not URIs: either paths resolved by
         * FileUtils.getPath or the pending capture path.
         */
        void onUrisPicked(List<String> uris);
    }

    /**
     * 从相册选单张图；ratio 大于 0 时进入裁剪，结果以文件路径回调。
     */
    public static final void pickImageFromAlbum(FragmentActivity activity, float ratio, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both branches end in startAlbumCrop; only a ratio of 0 or below goes through the storage
        // permission check first.
        if (ratio > 0f) {
            INSTANCE.startAlbumCrop(activity, ratio, callback);
        } else {
            INSTANCE.runWithStoragePermission(activity, new AlbumCropAction(activity, ratio, callback));
        }
    }

    /**
     * 申请相机权限后拍照；ratio 大于 0 时进入裁剪，结果以文件路径回调。
     */
    public static final void captureImageWithPermission(FragmentActivity activity, float ratio, int maxCount, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // 0 is PackageManager.PERMISSION_GRANTED. Otherwise the request runs as a contract, and
        // CameraPermissionCallback either resumes the capture with the same ratio, callback and
        // maxCount or shows the settings dialog on denial.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
            INSTANCE.startCameraCapture(activity, ratio, callback, maxCount);
        } else {
            INSTANCE.startContractForResult(activity, new ActivityResultContracts.RequestPermission(), "android.permission.CAMERA",
                    new CameraPermissionCallback(activity, ratio, callback, maxCount));
        }
    }

    /**
     * 从相册选图（支持多选）并回调本地文件路径列表。
     */
    public static final void pickMultipleImages(FragmentActivity activity, int maxCount, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // AlbumMultiAction always passes ratio 0, so multi-picks are never sent to
        // Companion.launch.
        INSTANCE.runWithStoragePermission(activity, new AlbumMultiAction(activity, maxCount, callback));
    }

    /**
     * 使用默认数量调用拍照入口。
     */
    public static final void pickImageDefault(FragmentActivity activity, float ratio, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Despite the name this opens the camera, not the album, and uses the lazily loaded
        // default as maxCount.
        captureImageWithPermission(activity, ratio, INSTANCE.getDefaultMaxCount(), callback);
    }

    /**
     * 申请相机权限后打开自定义拍照页面。
     */
    public static final void openPublishCameraWithPermission(FragmentActivity activity, float ratio, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Same permission gate as captureImageWithPermission, but the target is the in-app capture
        // screen and no maxCount is involved.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
            INSTANCE.startPublishCapture(activity, ratio, callback);
        } else {
            INSTANCE.startContractForResult(activity, new ActivityResultContracts.RequestPermission(), "android.permission.CAMERA",
                    new PublishCameraPermissionCallback(activity, ratio, callback));
        }
    }

    public final int getDefaultMaxCount() {
        AloStatic.AlO_PACK += 31;
        return ((Number) maxSelectCount$delegate.getValue()).intValue();
    }

    private final void persistUriPermission(FragmentActivity activity, Uri uri) {
        AloStatic.AlO_PACK += 31;
        if (uri == null) {
            return;
        }
        // takePersistableUriPermission throws SecurityException for URIs that carry no persistable
        // grant. Ignoring it lets path resolution continue anyway.
        try {
            activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            // 忽略
        }
    }

    private final void showPermissionDeniedDialog(Activity activity, String message) {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setGravity(Gravity.CENTER);
        builder.setMessage(message);
        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), new DismissListener(17));
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.xk),
                new SettingsListener(activity, 3));
        builder.show();
    }

    private static final void disallowDialogClick(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.cancel();
    }

    private static final void allowDialogClick(Activity $activity, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter($activity, "$activity");
        Navigator2.openAppDetails($activity.getApplicationContext(), $activity.getPackageName());
    }

    /**
     * Public wrappers for the dialog button handlers: cancel closes the dialog, and settings calls
     * Navigator2.openAppDetails with the app context and package name.
     */
    public static void onCancelClick(BaseDialog dialog, int which) {
        disallowDialogClick(dialog, which);
    }

    public static void onSettingsClick(Activity activity, BaseDialog dialog, int which) {
        allowDialogClick(activity, dialog, which);
    }

    private final CoroutineScope getIoScope() {
        AloStatic.AlO_PACK += 31;
        return (CoroutineScope) ioScope$delegate.getValue();
    }

    private final <I, O> void startContractForResult(FragmentActivity activity, ActivityResultContract<I, O> contract, I input,
                                                     ActivityResultCallback<O> callback) {
        AloStatic.AlO_PACK += 31;
        // The contract starts later inside ContractCoroutine, so this returns before any launch.
        // Failures inside surface as the errorHandler toast instead of reaching the caller.
        BuildersKt.launch(getIoScope(), errorHandler, CoroutineStart.DEFAULT,
                new ContractCoroutine(activity, contract, input, callback, null));
    }

    private final <I, O> void albumStartContractForResult(FragmentActivity activity, ActivityResultContract<I, O> contract, I input,
                                                          ActivityResultCallback<O> callback, int maxCount, float ratio,
                                                          ResultCallback resultCallback) {
        AloStatic.AlO_PACK += 31;
        // Unlike startContractForResult, each call gets its own GetContentErrorHandler. It carries
        // maxCount, ratio, activity and callback, so the failure path has this request's
        // parameters.
        BuildersKt.launch(getIoScope(),
                new GetContentErrorHandler(CoroutineExceptionHandler.Key, maxCount, ratio, activity, resultCallback), CoroutineStart.DEFAULT,
                new AlbumCoroutine(activity, contract, input, callback, null));
    }

    private final void runWithStoragePermission(FragmentActivity activity, Function0<Unit> action) {
        AloStatic.AlO_PACK += 31;
        int sdk = Build.VERSION.SDK_INT;
        // Below API 23 permissions are granted at install, and from API 33 this code runs the
        // action without asking for READ_EXTERNAL_STORAGE. Example: on API 30 without the grant,
        // the permission is requested and ReadStoragePermissionCallback receives the action.
        if (sdk < 23 || sdk >= 33) {
            action.invoke();
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            action.invoke();
        } else {
            startContractForResult(activity, new ActivityResultContracts.RequestPermission(), "android.permission.READ_EXTERNAL_STORAGE",
                    new ReadStoragePermissionCallback(action, activity));
        }
    }

    private final void startCameraCapture(FragmentActivity activity, float ratio, ResultCallback callback, int maxCount) {
        AloStatic.AlO_PACK += 31;
        // A null Intent means no activity can handle the capture. The Unit value only records
        // whether a launch was queued, and null shows a toast.
        Intent intent = buildCameraIntent(activity, maxCount);
        Unit unit;
        if (intent != null) {
            startContractForResult(activity, new ActivityResultContracts.StartActivityForResult(), intent,
                    new CaptureResultCallback(ratio, activity, callback));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            ToastUtil2.show(activity, StringDecoder.decode("LB8IXAAYBh8PUhsfDhUYFUMMDEMEHg5QBxMdFUsF="));
        }
    }

    private final void startPublishCapture(FragmentActivity activity, float ratio, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intent intent = buildPublishCaptureIntent(activity);
        if (intent != null) {
            startContractForResult(activity, new ActivityResultContracts.StartActivityForResult(), intent,
                    new PublishCaptureResultCallback(ratio, activity, callback));
        }
    }

    private final void startAlbumCrop(FragmentActivity activity, float ratio, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        // maxCount is fixed at 1 and SingleUriResultCallback handles the picked URI; ratio and
        // callback are also given to the error handler.
        albumStartContractForResult(activity,
                new ImagePickContract(),
                RequestBodyKt.createRequestBody(ImagePickContract.ImageType.DEFAULT),
                new SingleUriResultCallback(activity, ratio, callback),
                1,
                ratio,
                callback);
    }

    private final File createImageFile(FragmentActivity activity) {
        AloStatic.AlO_PACK += 31;
        // Names the file from the current time through locale-dependent format strings and places
        // it in the FileUtils temp directory. Only the File object is built; nothing is written to
        // disk here.
        String timeStamp = new SimpleDateFormat(StringDecoder.decode("GhYUVywhCxQ+OjwUQxID="), Locale.getDefault()).format(new Date());
        String imageFileName = FormatHelper.appendTranslated(
                "TQUdSQ===",
                new StringBuilder().append(String.format(StringDecoder.decode("KT8oaT5JHC8CExkcXAA=="), Arrays.copyOf(new Object[]{timeStamp}, 1)))
        );
        File tempDir = FileUtils.INSTANCE.getTempDir(activity);
        return new File(tempDir, imageFileName);
    }

    private final Intent buildCameraIntent(FragmentActivity activity, int maxCount) {
        AloStatic.AlO_PACK += 31;
        // Cleared first so that when no camera app resolves, the result callbacks find no path and
        // deliver nothing rather than an earlier capture's file.
        pendingCaptureUri = null;
        pendingCapturePath = null;

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Returns null when no installed activity handles ACTION_IMAGE_CAPTURE, which
        // startCameraCapture turns into a toast.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File imageFile = createImageFile(activity);
            if (imageFile != null) {
                pendingCapturePath = imageFile.getAbsolutePath();
            }
            // VersionChecker.isNewApi picks MCPCommentBottomViewDelegate.getFileUri over a plain
            // file URI; buildPublishCaptureIntent repeats the same choice.
            Uri uriForFile = imageFile != null ? VersionChecker.isNewApi()
                    ? MCPCommentBottomViewDelegate.getFileUri(imageFile)
                    : Uri.fromFile(imageFile)
                    : null;
            pendingCaptureUri = uriForFile;
            if (uriForFile != null) {
                // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the full image
                // to this URI, and the write grant lets the camera app write to it. The extra
                // added after it carries maxCount.
                intent.putExtra("output", uriForFile);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(StringDecoder.decode("AgEJXA4FC14IHAAcQBVeFRsbH08SQiwxLDcmOHEnMTMqISo=="), maxCount);
            }
            return intent;
        }
        return null;
    }

    private final Intent buildPublishCaptureIntent(FragmentActivity activity) {
        AloStatic.AlO_PACK += 31;
        // Same reset and target-file steps as buildCameraIntent. Because the Intent is explicit,
        // no resolve check is made and a non-null Intent is returned.
        pendingCaptureUri = null;
        pendingCapturePath = null;

        File imageFile = createImageFile(activity);
        if (imageFile != null) {
            pendingCapturePath = imageFile.getAbsolutePath();
        }

        Uri uriForFile = imageFile != null ? VersionChecker.isNewApi()
                ? MCPCommentBottomViewDelegate.getFileUri(imageFile)
                : Uri.fromFile(imageFile)
                : null;
        pendingCaptureUri = uriForFile;

        Intent intent = new Intent(activity, WEPublishButtonExcitationModelActivity.class);
        // The URI extra is always set, possibly to null; the path extra is added only when a path
        // exists.
        intent.putExtra(WEPublishButtonExcitationModelActivity.EXTRA_OUTPUT_URI, uriForFile);
        String path = pendingCapturePath;
        if (path != null) {
            intent.putExtra(WEPublishButtonExcitationModelActivity.EXTRA_OUTPUT_PATH, path);
        }
        return intent;
    }

    /**
     * Written by the two build methods and read by the capture result callbacks through the
     * access$ getters. Only one capture target is held at a time.
     */
    public static Uri pendingCaptureUri;
    public static String pendingCapturePath;

    private final void deliverPickedUris(FragmentActivity activity, boolean allowMultiple, List<? extends Uri> uris, int maxCount,
                                         float ratio, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        // Null or empty input returns without calling the callback.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        if (allowMultiple) {
            List<String> paths = new ArrayList<>();
            ArrayList<Uri> selected = new ArrayList<>();
            // Example: 12 URIs with maxCount 9 keeps the first 9 and shows a toast built from the
            // limit; 9 or fewer are kept as they are.
            if (uris.size() > maxCount) {
                selected.addAll(uris.subList(0, maxCount));
                ToastUtil2.show(activity,
                        StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getString(R.string.awq),
                                StringDecoder.decodeFormat("AgMCcUJdSUE==", maxCount)
                        )
                );
            } else {
                selected.addAll(uris);
            }

            // URIs whose path resolves to null or empty are dropped silently. The callback can
            // therefore get fewer paths than URIs, including an empty list.
            for (Uri uri : selected) {
                persistUriPermission(activity, uri);
                String path = FileUtils.getPath(activity, uri);
                if (path != null && !StringUtils2.isEmpty(path)) {
                    paths.add(path);
                }
            }
            if (callback != null) {
                callback.onUrisPicked(paths);
            }
        } else {
            // Single mode uses only the first URI and ignores the rest. With a positive ratio, the
            // URI itself, not a path, goes to Companion.launch together with the callback.
            Uri uri = uris.get(0);
            persistUriPermission(activity, uri);
            if (ratio > 0f) {
                SwiftyDropbox4Team24MembersSetPermissionsArgActivity.Companion.launch(activity, uri, ratio, callback);
            } else {
                String path = FileUtils.getPath(activity, uri);
                // An unresolvable path or a null callback ends the flow with no result.
                if (path != null && !StringUtils2.isEmpty(path) && callback != null) {
                    callback.onUrisPicked(CollectionsKt.listOf(new String[]{path}));
                }
            }
        }
    }

    private final Bitmap decodeRotatedBitmap(String filePath) {
        AloStatic.AlO_PACK += 31;
        // Two-pass decode. The first pass with inJustDecodeBounds reads only the dimensions, which
        // feed computeSampleSize. The flag must be reset to false, or the second decodeFile would
        // also return no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int rotation = BitmapSaver.getExifRotation(filePath);
        options.inSampleSize = BitmapSaver.computeSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // Applies the EXIF rotation read before decoding, with Glide's bitmap pool supplying any
        // new bitmap.
        return TransformationUtils.rotateImageExif(Glide.get(Profile24XYPHProfileServiceRouter.getContext()).getBitmapPool(),
                bitmap, rotation);
    }

    /**
     * 读取本地图片，按采样率解码并纠正方向后保存到图片目录，返回保存后的 File。
     */
    public static final File saveCompressedImage(String sourcePath) {
        AloStatic.AlO_PACK += 31;
        // Null or empty paths return null without touching the file system.
        if (sourcePath == null || StringUtils2.isEmpty(sourcePath)) {
            return null;
        }
        try {
            File sourceFile = new File(sourcePath);
            File outputDir = new File(FileStorage.getImageDir());
            // The output keeps the source file name inside FileStorage.getImageDir().
            File clippedFile = new File(outputDir, sourceFile.getName());
            if (sourceFile.exists()) {
                Bitmap bitmap = INSTANCE.decodeRotatedBitmap(sourceFile.getAbsolutePath());
                boolean saved = BitmapSaver.save(bitmap, clippedFile);
                // The decoded bitmap is recycled after saving, whether or not the save succeeded.
                // A missing source file or any exception returns null.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return saved ? clippedFile : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Static bridges that let the nested classes and the result callbacks call private members;
     * each forwards its arguments unchanged.
     */
    public static final void access$albumStartContractForResult(LBShakeHandsToolUtils utils, FragmentActivity activity,
                                                                ActivityResultContract contract, Object input, ActivityResultCallback handler,
                                                                int maxCount, float ratio, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        utils.albumStartContractForResult(activity, contract, input, handler, maxCount, ratio, callback);
    }

    public static final void access$deliverPickedUris(LBShakeHandsToolUtils utils, FragmentActivity activity,
                                                      boolean allowMultiple, List uris, int maxCount, float ratio,
                                                      ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        utils.deliverPickedUris(activity, allowMultiple, uris, maxCount, ratio, callback);
    }

    /**
     * Read by CaptureResultCallback and PublishCaptureResultCallback after the camera returns.
     */
    public static final String access$getPendingCapturePath$cp() {
        AloStatic.AlO_PACK += 31;
        return pendingCapturePath;
    }

    public static final Uri access$getPendingCaptureUri$cp() {
        AloStatic.AlO_PACK += 31;
        return pendingCaptureUri;
    }

    public static final AtomicInteger access$getRequestCounter$cp() {
        AloStatic.AlO_PACK += 31;
        return REQUEST_COUNTER;
    }

    public static final void access$startCameraCapture(LBShakeHandsToolUtils utils, FragmentActivity activity, float ratio,
                                                       ResultCallback callback, int maxCount) {
        AloStatic.AlO_PACK += 31;
        utils.startCameraCapture(activity, ratio, callback, maxCount);
    }

    public static final void access$startPublishCapture(LBShakeHandsToolUtils utils, FragmentActivity activity, float ratio,
                                                        ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        utils.startPublishCapture(activity, ratio, callback);
    }

    public static final void access$startAlbumCrop(LBShakeHandsToolUtils utils, FragmentActivity activity, float ratio,
                                                   ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        utils.startAlbumCrop(activity, ratio, callback);
    }

    public static final void access$showPermissionDeniedDialog(LBShakeHandsToolUtils utils, Activity activity, String message) {
        AloStatic.AlO_PACK += 31;
        utils.showPermissionDeniedDialog(activity, message);
    }

    public static final void access$startContractForResult(LBShakeHandsToolUtils utils, FragmentActivity activity,
                                                            ActivityResultContract contract, Object input, ActivityResultCallback handler) {
        AloStatic.AlO_PACK += 31;
        utils.startContractForResult(activity, contract, input, handler);
    }

    /**
     * Registered under CoroutineExceptionHandler.Key so launch uses it. The exception itself is
     * ignored and a fixed toast is shown through the app context.
     */
    static final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

        CoroutineErrorHandler(CoroutineExceptionHandler.Key key) {
            super(key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
            AloStatic.AlO_PACK += 31;
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), StringDecoder.decode("LB8IXAAYBh8PUhIYRw0VFA==="));
        }
    }

    private static final class CameraPermissionCallback implements ActivityResultCallback<Boolean> {
        private final FragmentActivity activity;
        private final float ratio;
        private final ResultCallback callback;
        private final int maxCount;

        CameraPermissionCallback(FragmentActivity activity, float ratio, ResultCallback callback, int maxCount) {
            this.activity = activity;
            this.ratio = ratio;
            this.callback = callback;
            this.maxCount = maxCount;
        }

        /**
         * On grant, resumes startCameraCapture with the values captured at request time. On
         * denial, builds the dialog message by formatting resource ahv with resource dq passed
         * twice.
         */
        public void onActivityResult(Boolean isGranted) {
            AloStatic.AlO_PACK += 31;
            if (isGranted) {
                INSTANCE.startCameraCapture(activity, ratio, callback, maxCount);
            } else {
                String message = StringFormatter.format(
                        Profile24XYPHProfileServiceRouter.getString(R.string.ahv),
                        Profile24XYPHProfileServiceRouter.getString(R.string.dq),
                        Profile24XYPHProfileServiceRouter.getString(R.string.dq)
                );
                Intrinsics.checkNotNullExpressionValue(message, "format(\n                …                        )");
                INSTANCE.showPermissionDeniedDialog(activity, message);
            }
        }
    }

    private static final class PublishCameraPermissionCallback implements ActivityResultCallback<Boolean> {
        private final FragmentActivity activity;
        private final float ratio;
        private final ResultCallback callback;

        PublishCameraPermissionCallback(FragmentActivity activity, float ratio, ResultCallback callback) {
            this.activity = activity;
            this.ratio = ratio;
            this.callback = callback;
        }

        /**
         * Mirrors CameraPermissionCallback but resumes startPublishCapture on grant.
         */
        public void onActivityResult(Boolean isGranted) {
            AloStatic.AlO_PACK += 31;
            if (isGranted) {
                INSTANCE.startPublishCapture(activity, ratio, callback);
            } else {
                String message = StringFormatter.format(
                        Profile24XYPHProfileServiceRouter.getString(R.string.ahv),
                        Profile24XYPHProfileServiceRouter.getString(R.string.dq),
                        Profile24XYPHProfileServiceRouter.getString(R.string.dq)
                );
                Intrinsics.checkNotNullExpressionValue(message, "format(\n                …                        )");
                INSTANCE.showPermissionDeniedDialog(activity, message);
            }
        }
    }

    /**
     * Deferred action handed to runWithStoragePermission. invoke runs invoke2 and returns Unit to
     * fit Function0, and super(0) declares zero parameters.
     */
    private static final class AlbumCropAction extends Lambda<Unit> implements Function0<Unit> {

        private final FragmentActivity activity;
        private final float ratio;
        private final ResultCallback callback;

        AlbumCropAction(FragmentActivity activity, float ratio, ResultCallback callback) {
            super(0);
            this.activity = activity;
            this.ratio = ratio;
            this.callback = callback;
        }

        public Unit invoke() {
            AloStatic.AlO_PACK += 31;
            invoke2();
            return Unit.INSTANCE;
        }

        public final void invoke2() {
            AloStatic.AlO_PACK += 31;
            LBShakeHandsToolUtils.access$startAlbumCrop(INSTANCE, this.activity, this.ratio, this.callback);
        }
    }

    private static final class AlbumMultiAction extends Lambda<Unit> implements Function0<Unit> {

        private final FragmentActivity activity;
        private final int maxCount;
        private final ResultCallback callback;

        AlbumMultiAction(FragmentActivity activity, int maxCount, ResultCallback callback) {
            super(0);
            this.activity = activity;
            this.maxCount = maxCount;
            this.callback = callback;
        }

        public Unit invoke() {
            AloStatic.AlO_PACK += 31;
            invoke2();
            return Unit.INSTANCE;
        }

        public final void invoke2() {
            AloStatic.AlO_PACK += 31;
            // MultiPickContract gets maxCount as its own limit, and the same value goes to
            // MultiUriResultCallback and the error handler; ratio is fixed at 0.
            MultiPickContract contract = new MultiPickContract(this.maxCount);
            LBShakeHandsToolUtils.access$albumStartContractForResult(INSTANCE, this.activity, contract,
                    RequestBodyKt.createRequestBody(ImagePickContract.ImageType.DEFAULT),
                    new MultiUriResultCallback(this.activity, this.maxCount, this.callback), this.maxCount, 0f, this.callback);
        }
    }

    /** The file's bytes as one line of Base64, sent as a request value; null when it can't be read. */
    public static final String encodeFile(String path) {
        File file = new File(path);
        // The buffer is sized from file.length() before reading. A missing file makes
        // FileInputStream throw, which returns null.
        byte[] bytes = new byte[(int) file.length()];
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            int read = 0;
            // read() may return fewer bytes than asked, so the loop continues until the buffer is
            // full or the stream ends. If the file shrank, the unread tail stays zero.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (java.io.IOException e) {
            return null;
        }
        // NO_WRAP keeps the output on one line. A 5-byte file gives 8 characters, since each 3
        // bytes become 4 characters, with padding at the end.
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}

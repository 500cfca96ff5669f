/*
 * Turns a Uri into a readable filesystem path and manages the temp directory behind the fallback.
 * getPath picks a strategy from the Uri's authority and scheme: a reflective FileProvider lookup
 * for this app's authority, document-id parsing for storage, downloads and media documents, or a
 * one-column query through queryDataColumn. It then passes whatever it found to resolvePath.
 * resolvePath keeps a path only if the file exists and is readable; otherwise it copies the Uri's
 * content into the directory from getTempDir. clearTemporaryFiles empties that directory on a
 * background coroutine, keeping the last run time in LocalCache under LAST_CLEAN_KEY.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.veltetix.AloStatic;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import recoed.whittaker.derived.distory.MCPCommentBottomViewDelegate;

public final class FileUtils {
    /**
     * Returns "" when context or uri is null. Any exception in the branch logic is printed and
     * leaves realPath as it was. resolvePath runs in every non-null case, so a failed lookup still
     * ends in a copy into the temp directory.
     */
    public static final String getPath(Context context, Uri uri) {
        AloStatic.AlO_PACK += 31;
        String realPath = "";
        if (context != null && uri != null) {
            try {
                // This app's own authority is checked before DocumentsContract is consulted.
                if (INSTANCE.isLocalAuthority(context, uri)) {
                    realPath = INSTANCE.getProviderPath(context, uri);
                } else if (DocumentsContract.isDocumentUri(context, uri)) {
                    if (INSTANCE.isExternalStorageDocument(uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        // The document id is split on a separator string. The first part names the
                        // volume type and the second is a path under
                        // Environment.getExternalStorageDirectory(). Both recognised types use
                        // that same root, and any other type leaves realPath empty.
                        List<String> split = StringsKt.split(docId, new String[]{StringDecoder.decode("WQ===")}, false, 0);
                        String type = split.get(0);
                        if (StringsKt.equals(StringDecoder.decode("Ex0EQwAeFg==="), type, true)) {
                            realPath = Environment.getExternalStorageDirectory().toString() + StringDecoder.decode("TA===") + split.get(1);
                        } else if (StringsKt.equals(StringDecoder.decode("CwAASw==="), type, true)) {
                            realPath = Environment.getExternalStorageDirectory().toString() + StringDecoder.decode("TA===") + split.get(1);
                        }
                    } else if (INSTANCE.isDownloadsDocument(uri)) {
                        String id = DocumentsContract.getDocumentId(uri);
                        // Ids passing this check are turned into a path by the Regex step with no
                        // query. Every other id is looked up by its number.
                        if (StringsKt.startsWith(id, StringDecoder.decode("EQ4aFA==="), false)) {
                            Regex regex = new Regex(StringDecoder.decode("EQ4aFA==="));
                            realPath = regex.replace(id, "");
                        } else {
                            List<String> split = StringsKt.split(id, new String[]{StringDecoder.decode("WQ===")}, false, 0);
                            // A two-part id keeps only its second part. Long.parseLong then throws
                            // for a non-numeric id, and the outer catch leaves realPath empty.
                            if (split.size() == 2) {
                                id = split.get(1);
                            }
                            Uri contentUri = Uri.parse(StringDecoder.decode("AAADWgQCG0pOXRAWWQ8cHwILHgERGQ0cCBErHUEWHhwMDgld="));
                            long longId = Long.parseLong(id);
                            Uri providerUri = ContentUris.withAppendedId(contentUri, longId);
                            realPath = INSTANCE.queryDataColumn(context, providerUri, null, null);
                        }
                    } else if (INSTANCE.isMediaDocument(uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        List<String> split = StringsKt.split(docId, new String[]{StringDecoder.decode("WQ===")}, false, 0);
                        String type = split.get(0);
                        // Three types map to the MediaStore images, video and audio tables. Any
                        // other type tries the Q and O MediaStore conversions of the document Uri,
                        // and if both give nothing, falls back to the Files table of a named
                        // volume.
                        Uri contentUri = null;
                        if (Intrinsics.areEqual(StringDecoder.decode("CgIMSQQ=="), type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if (Intrinsics.areEqual(StringDecoder.decode("FQYJSw4=="), type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if (Intrinsics.areEqual(StringDecoder.decode("AhoJRw4=="), type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                contentUri = MediaStore.getMediaUri(context, uri);
                                realPath = INSTANCE.queryDataColumn(context, contentUri, null, null);
                            }

                            if (TextUtils.isEmpty(realPath) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                contentUri = MediaStore.getDocumentUri(context, uri);
                                realPath = INSTANCE.queryDataColumn(context, contentUri, null, null);
                            }
                            if (TextUtils.isEmpty(realPath)) {
                                contentUri = MediaStore.Files.getContentUri(StringDecoder.decode("BhcZSxMCDhw=="));
                            }
                        }
                        // Skipped when a conversion already found a path. Otherwise the chosen
                        // table is queried with split.get(1) as the only selection argument.
                        if (TextUtils.isEmpty(realPath)) {
                            realPath = INSTANCE.queryDataColumn(context, contentUri, StringDecoder.decode("PAYJE14=="), new String[]{split.get(1)});
                        }
                    }
                } else if (StringsKt.equals(StringDecoder.decode("AAADWgQCGw==="), uri.getScheme(), true)) {
                    // For the first scheme, a match on isGooglePhotosUri takes the last path
                    // segment as the path, and other Uris are queried directly. For the second
                    // scheme, the Uri's own path is used.
                    realPath = INSTANCE.isGooglePhotosUri(uri) ? uri.getLastPathSegment() : INSTANCE.queryDataColumn(context, uri, null, null);
                } else if (StringsKt.equals(StringDecoder.decode("BQYBSw==="), uri.getScheme(), true)) {
                    realPath = uri.getPath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String resolvedPath = INSTANCE.resolvePath(context, uri, realPath);
            return resolvedPath;
        }
        return "";
    }

    /**
     * Lists installed packages with flag 8 (PackageManager.GET_PROVIDERS) so their providers
     * arrays are filled, then finds the provider declared for the Uri's authority. The path is
     * resolved only when that provider's class name equals MCPCommentBottomViewDelegate's,
     * ignoring case. The first authority match ends that package's scan, but later packages are
     * still checked. Returns null when nothing resolves or any step throws.
     */
    private final String getProviderPath(Context context, Uri uri) {
        AloStatic.AlO_PACK += 31;
        try {
            List<PackageInfo> installedPkgs = context.getPackageManager().getInstalledPackages(8);
            String ownClassName = MCPCommentBottomViewDelegate.class.getName();
            Iterator<PackageInfo> it = installedPkgs.iterator();
            while (it.hasNext()) {
                ProviderInfo[] result = ((PackageInfo) it.next()).providers;
                if (result != null) {
                    for (ProviderInfo providerInfo : result) {
                        if (Intrinsics.areEqual(uri.getAuthority(), providerInfo.authority)) {
                            if (StringsKt.equals(providerInfo.name, ownClassName, true)) {
                                // Resolves the file through the provider's path strategy via reflection
                                try {
                                    // Relies on FileProvider members looked up by name. If they
                                    // are not found, the exception is caught and the method falls
                                    // through to null.
                                    // The strategy's getter is static, so the receiver passed for it is ignored; its
                                    // last argument (a resource id) is 0.
                                    Object providerInstance = ReflectUtils.invokeMethodWithTypes(FileProvider.class, FileProvider.class, StringDecoder.decode("BAoZfgAYByMVABUNSwYJ="), new Class<?>[]{Context.class, String.class, int.class}, context, uri.getAuthority(), 0);
                                    if (providerInstance != null) {
                                        // The nested strategy class is loaded by name and the
                                        // object from the first call is its receiver. A File
                                        // result yields its absolute path.
                                        Class<?> pathStrategy = ReflectUtils.forNameOrNull(FileProvider.class.getName() + "$PathStrategy");
                                        Intrinsics.checkNotNull(pathStrategy);
                                        Object pathObj = ReflectUtils.invokeMethodWithTypes(pathStrategy, providerInstance, StringDecoder.decode("BAoZaAgACjYOACELRw==="), new Class<?>[]{Uri.class}, uri);
                                        if (pathObj instanceof File) {
                                            return ((File) pathObj).getAbsolutePath();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A non-empty path naming an existing, readable file is returned unchanged. Otherwise the Uri
     * is opened through the ContentResolver and copied into the temp directory, and the copy's
     * path is returned. If opening or copying throws, the original path, possibly empty or null,
     * comes back.
     */
    private final String resolvePath(Context context, Uri uri, String path) {
        AloStatic.AlO_PACK += 31;
        try {
            boolean invalidPath = TextUtils.isEmpty(path);
            if (!invalidPath) {
                File file = new File(path == null ? "" : path);
                if (file.exists() && file.canRead()) {
                    return path;
                }
            }
            // Unreadable paths are copied into the temp directory under a name derived from the key
            String key = StringFormatter.isBlank(path) ? uri.toString() : path;
            // The file name is StringUtils.hash of the key, so the same path or Uri always maps to
            // the same cache file and a later copy overwrites it.
            File cachedFile = new File(INSTANCE.getTempDir(context), StringUtils.hash(key));
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            FileOutputStream fileOutputStream = new FileOutputStream(cachedFile);
            FileStorage.copyStream(inputStream, fileOutputStream);
            return cachedFile.getAbsolutePath();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * Reads one column from the first row of the query result. A null uri, a failed query, no row
     * or a missing column each give null.
     */
    private final String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        AloStatic.AlO_PACK += 31;
        if (uri == null) return null;
        Cursor cursor;
        String columnName;
        try {
            columnName = StringDecoder.decode("PAsMWgA==");
            String[] projection = {columnName};
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            String result = null;
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(columnName);
                    result = cursor.getString(columnIndex);
                }
            } catch (Throwable e) {
                // closeFinally closes the cursor on both the failing and the normal path. An
                // Exception rethrown here is caught below and yields null.
                CloseableKt.closeFinally(cursor, e);
                throw e;
            }
            CloseableKt.closeFinally(cursor, null);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * These checks compare the Uri authority with a fixed string, and a null authority never
     * matches.
     */
    private final boolean isExternalStorageDocument(Uri uri) {
        AloStatic.AlO_PACK += 31;
        return Intrinsics.areEqual(StringDecoder.decode("AAAAAAACCwIOGxBXSxkEFREBDEISGAACABURV0oOEwUOCgNaEg==="), uri.getAuthority());
    }

    private final boolean isMediaDocument(Uri uri) {
        AloStatic.AlO_PACK += 31;
        return Intrinsics.areEqual(StringDecoder.decode("AAAAAAACCwIOGxBXXhMfBgoLCFwSQgIVBRsVV0oOEwUOCgNaEg==="), uri.getAuthority());
    }

    private final boolean isDownloadsDocument(Uri uri) {
        AloStatic.AlO_PACK += 31;
        return Intrinsics.areEqual(StringDecoder.decode("AAAAAAACCwIOGxBXXhMfBgoLCFwSQgsfFhwYFk8FA14HAA5bDAkBBBI=="), uri.getAuthority());
    }

    private final boolean isGooglePhotosUri(Uri uri) {
        AloStatic.AlO_PACK += 31;
        return Intrinsics.areEqual(StringDecoder.decode("AAAAAAYDABcNF1oYQAUCHwoLQ08RHBxeERobDUESXhMMARlLDxg=="), uri.getAuthority());
    }

    /**
     * This app's authority is its package name plus a fixed suffix. isLocalAuthority sends
     * matching Uris to getProviderPath.
     */
    private final String getLocalAuthority(Context context) {
        AloStatic.AlO_PACK += 31;
        return context.getPackageName() + StringDecoder.decode("TQkEQgRCHwIOBB0dSxM==");
    }

    private final boolean isLocalAuthority(Context context, Uri uri) {
        AloStatic.AlO_PACK += 31;
        return Intrinsics.areEqual(INSTANCE.getLocalAuthority(context), uri.getAuthority());
    }

    /**
     * Runs ClearTempDirCoroutine on the IO dispatcher inside the activity's lifecycleScope, so it
     * is cancelled if the activity is destroyed. Exceptions go to IgnoringExceptionHandler.
     */
    public static final void clearTemporaryFiles(FragmentActivity activity) {
        AloStatic.AlO_PACK += 31;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO().plus(new IgnoringExceptionHandler(CoroutineExceptionHandler.Key)), CoroutineStart.DEFAULT, new ClearTempDirCoroutine(activity, null));
    }

    public static final String getLastCleanKey() {
        AloStatic.AlO_PACK += 31;
        return LAST_CLEAN_KEY;
    }

    // Swallows any failure of the cleanup coroutine
    static final class IgnoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        /**
         * Registered under CoroutineExceptionHandler.Key so the coroutine context uses it as the
         * exception handler.
         */
        IgnoringExceptionHandler(CoroutineExceptionHandler.Key key) {
            super(key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable t) {
            AloStatic.AlO_PACK += 31;
        }
    }

    // Empties the temp directory at most every ten days, once it holds more than ten files
    @DebugMetadata(c = "recoed.whittaker.derived.uninterruptibles.care.MNSKit10MNSManagerUtils$clearTemporaryFileDirData$2", f = "MNSKit10MNSManagerUtils.kt", l = {}, m = "invokeSuspend")
    static final class ClearTempDirCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        final FragmentActivity activity;

        ClearTempDirCoroutine(FragmentActivity activity, Continuation<? super ClearTempDirCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.activity = activity;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            AloStatic.AlO_PACK += 31;
            return (Continuation<Unit>) (Continuation) new ClearTempDirCoroutine(activity, (Continuation) continuation);
        }

        // Creates the instance and runs its body at once with Unit. The body never suspends.
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            AloStatic.AlO_PACK += 31;
            return ((ClearTempDirCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            AloStatic.AlO_PACK += 31;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            // The interval is 10 × 24 × 60 × 60 × 1000 = 864,000,000 ms, which fits in int
            // arithmetic. A missing stored time reads as 0, so the first run always passes the
            // check.
            long now = System.currentTimeMillis();
            LocalCache.Companion companion = LocalCache.Companion;
            long lastCleanTime = companion.getInstance().getLong(FileUtils.getLastCleanKey(), 0L);
            if (now - lastCleanTime > 10 * 24 * 60 * 60 * 1000) {
                // The time is stored before anything is deleted, so a run that finds ten or fewer
                // files still pushes the next cleanup back ten days.
                companion.getInstance().putLong(FileUtils.getLastCleanKey(), System.currentTimeMillis());
                File file = FileUtils.INSTANCE.getTempDir(activity);
                // Only direct children are deleted, each with File.delete, so a non-empty
                // subdirectory stays in place.
                if (file != null && file.exists() && file.isDirectory() && file.listFiles().length > 10) {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i = 0;
                        while (i < length) {
                            File it = listFiles[i];
                            i++;
                            it.delete();
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object o, Object o1) {
            AloStatic.AlO_PACK += 31;
            return invoke((CoroutineScope) o, (Continuation) o1);
        }
    }

    /**
     * Returns the temp directory under the app's external files directory, creating it when
     * missing. The File is returned even if mkdirs fails.
     */
    public final File getTempDir(Context context) {
        AloStatic.AlO_PACK += 31;
        File externalFilesDir = context.getExternalFilesDir(null);
        File file = new File(new StringBuilder().append(externalFilesDir != null ? externalFilesDir.getPath() : null).append(StringDecoder.decodeWithKey("TA4BQT5PXlZQBhEUXg4CEREWMl0EAAoTFS0SEEIE=", AppConstants.DECODE_KEY)).toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Single instance used by getPath's helpers and by the cleanup coroutine for getTempDir. The
     * private constructor keeps it the only one.
     */
    public static final FileUtils INSTANCE = new FileUtils();

    /**
     * LocalCache key under which the last cleanup time is stored in milliseconds.
     */
    private static final String LAST_CLEAN_KEY = StringDecoder.decode("KCo0cS0tPCQ+MTg8bzMvMyIiKHwgMz8iKCQ1LWs+IDgsOyJxJS07MT4mPTRr=");

    private FileUtils() {
    }
}

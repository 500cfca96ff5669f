package recoed.revocation.about;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.io.File;
import java.util.List;

/**
 * The rich web view that the web page screen hosts: a frame around the app's WebView that loads a
 * URL and reports title, page start, page errors, scrolling and file choosing to its Host. The
 * keys below are the extras and arguments that open the web page screen and its dialogs.
 */
public class JavaUtilArraysParallelSortHelpersFJFloatMergerView extends FrameLayout {
    /** The page URL (String). The other URL keys are the same extra. */
    public static final String EXTRA_URL = "url";
    public static final String KEY_URL = EXTRA_URL;
    public static final String EXTRA_KEY = EXTRA_URL;
    public static final String G = EXTRA_URL;
    /** The toolbar title, a String or a string resource id. */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TITLE_RES = EXTRA_TITLE;
    public static final String KEY_TITLE = EXTRA_TITLE;
    public static final String N = EXTRA_TITLE;
    /** Above 0, the page floats at the bottom with height = width x ratio (float). */
    public static final String EXTRA_HEIGHT_RATIO = "height_ratio";
    public static final String KEY_HEIGHT_RATIO = EXTRA_HEIGHT_RATIO;
    public static final String KEY_SCALE = EXTRA_HEIGHT_RATIO;
    public static final String Q = EXTRA_HEIGHT_RATIO;
    public static final String EXTRA_FLOATING = "floating";
    public static final String EXTRA_SHOW_CLOSE = "show_close";
    public static final String EXTRA_FLAG = "flag";
    public static final String EXTRA_GENRE = "genre";
    public static final String EXTRA_PAGE_TYPE = "page_type";
    public static final String KEY_GAME_ID = "game_id";
    public static final String KEY_GAME_LABEL = "game_label";
    public static final String KEY_EXTRA = "extra";

    /** What the page tells the screen that shows it. */
    public interface Host {
        boolean onBackRequested();

        void onTextEntered(String title);

        boolean onCloseRequested();

        void onTextCommitted(String url);

        void onIndexChanged(int currentIndex);

        int computeIndex(float maxHeightRatio);

        void onResult(boolean fullScreen, String url);

        boolean isStartEnabled();

        void onWarning(String url);

        void goBack();

        void onInfo(String infoJson);
    }

    /** A scroll listener of the web view that is told the new vertical offset. */
    public interface ScrollHandler extends LivePaidCourseBlockingViewControllerView.ScrollListener {
        void onScrollYChanged(int scrollY);
    }

    /** A toolbar action that the page asks for. */
    public static final class MenuItemInfo {
        public interface ClickListener {
            void onClick(MenuItemInfo item);
        }

        public String title;
        public int iconRes;
        public ClickListener clickListener;

        public MenuItemInfo(String title, int iconRes, ClickListener clickListener) {
            this.title = title;
            this.iconRes = iconRes;
            this.clickListener = clickListener;
        }
    }

    public final LivePaidCourseBlockingViewControllerView webView;
    public Host host;
    private ValueCallback<Uri[]> fileCallback;

    public JavaUtilArraysParallelSortHelpersFJFloatMergerView(Context context) {
        super(context);
        webView = new LivePaidCourseBlockingViewControllerView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (host != null) {
                    host.onTextCommitted(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (host != null) {
                    host.onWarning(failingUrl);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (host != null) {
                    host.onTextEntered(title);
                }
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = callback;
                return true;
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void setScrollHandler(ScrollHandler handler) {
        webView.setScrollListener(handler);
    }

    /** Back goes through the page's history first; false when there is none. */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Without the permission the pending file choice is answered with nothing. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED && fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
                return;
            }
        }
    }

    /** Hands the picked files (paths, Files or Uris) to the page's pending file input. */
    public static void onFilesSelected(JavaUtilArraysParallelSortHelpersFJFloatMergerView view, List items) {
        ValueCallback<Uri[]> callback = view.fileCallback;
        view.fileCallback = null;
        if (callback == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            callback.onReceiveValue(null);
            return;
        }
        Uri[] uris = new Uri[items.size()];
        for (int i = 0; i < uris.length; i++) {
            Object item = items.get(i);
            if (item instanceof Uri) {
                uris[i] = (Uri) item;
            } else if (item instanceof File) {
                uris[i] = Uri.fromFile((File) item);
            } else {
                uris[i] = Uri.fromFile(new File(String.valueOf(item)));
            }
        }
        callback.onReceiveValue(uris);
    }

    public void destroy() {
        removeView(webView);
        webView.destroy();
    }
}

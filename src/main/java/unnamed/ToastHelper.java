package unnamed;

import android.content.Context;

/**
 * The toast calls under this name; each one shows through ToastUtil2.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, CharSequence text) {
        ToastUtil2.show(context, text);
    }

    public static void show(Context context, int resId) {
        ToastUtil2.show(context, resId);
    }

    public static void showToast(Context context, CharSequence text) {
        ToastUtil2.show(context, text);
    }

    public static void showToast(Context context, int resId) {
        ToastUtil2.show(context, resId);
    }

    public static void showText(Context context, CharSequence text) {
        ToastUtil2.show(context, text);
    }

    public static void showCode(Context context, int code) {
        ToastUtil2.showErrorCode(context, code);
    }
}

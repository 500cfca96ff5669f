/*
 * Builds and shows a chooser dialog that always lists two fixed items with ids 0 and 1, followed
 * by any extra items the caller passes, and tracks it in the static currentDialog so at most one
 * tracked dialog is open. The public entry points end up in showDialogInternal, either directly or
 * through showDialogWithDefaults, which swaps arguments for defaults according to a bit mask.
 * showDialogInternal dismisses any dialog still showing, creates and shows the new one, and sends
 * every click to onDialogItemClick. onDialogItemClick starts the matching LBShakeHandsToolUtils
 * capture or pick call, forwards the click to the caller's listener, then dismisses and forgets
 * the dialog.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppDialog;
import unnamed.ChooserDialogs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SelectDialogHelper {
    /**
     * Shared by every call: replaced on each show, and set back to null after a click is handled.
     */
    public static AppDialog currentDialog;

    static {
        new SelectDialogHelper();
    }

    public static final void showSimpleDialog(FragmentActivity activity, String title, int i, LBShakeHandsToolUtils.ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Goes through mask 8, so the count given to the camera path becomes getDefaultMaxCount(),
        // f stays 0, and i becomes the album selection count.
        showItemsDialog(activity, title, i, null, callback, null);
    }

    public static final void showCompactDialog(FragmentActivity activity, String title, float f, int i, LBShakeHandsToolUtils.ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Skips the defaults step: i is passed through as the camera-path count, and the album
        // count is fixed at 1, so only a single image can be picked.
        showDialogInternal(activity, title, f, i, 1, callback, null, null);
    }

    public static final void showScaledSimpleDialog(FragmentActivity activity, String str, float f, LBShakeHandsToolUtils.ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        showScaledItemsDialog(activity, str, f, null, callback, null);
    }

    public static final void showItemsDialog(FragmentActivity activity, String str, int i, List<ChooserDialogs.Item> list, LBShakeHandsToolUtils.ResultCallback callback, AdapterView.OnItemClickListener onItemClickListener) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Mask 8 keeps every argument except the camera-path count, which is replaced. For
        // example, i=3 gives max=getDefaultMaxCount() and an album count of 3.
        showDialogWithDefaults(activity, str, 0.0f, 0, i, callback, list, onItemClickListener, 8, null);
    }

    public static final void showScaledItemsDialog(FragmentActivity activity, String str, float f, List<ChooserDialogs.Item> list, LBShakeHandsToolUtils.ResultCallback callback, AdapterView.OnItemClickListener onItemClickListener) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Same as showItemsDialog, but the album count is fixed at 1 and the caller's f reaches
        // the capture and single-pick calls.
        showDialogWithDefaults(activity, str, f, 0, 1, callback, list, onItemClickListener, 8, null);
    }

    private static final void showDialogInternal(FragmentActivity eVar, String str, float f, int i, int i2, final LBShakeHandsToolUtils.ResultCallback resultCallback, List<ChooserDialogs.Item> list, final AdapterView.OnItemClickListener onItemClickListener) {
        AloStatic.AlO_PACK += 31;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ChooserDialogs.Item(Profile24XYPHProfileServiceRouter.getString(R.string.ai8), 0));
        arrayList.add(new ChooserDialogs.Item(Profile24XYPHProfileServiceRouter.getString(R.string.aqp), 1));
        // Extra items come after the two fixed ones. An extra item reporting id 0 or 1 would
        // trigger the same camera or album action.
        if (list != null && !list.isEmpty()) {
            arrayList.addAll(list);
        }
        // A dialog that is still showing is dismissed before the reference is overwritten, so the
        // earlier one is not left open with nothing pointing at it.
        AppDialog appDialog = currentDialog;
        if (appDialog != null && appDialog.isShowing()) {
            AppDialog appDialog2 = currentDialog;
            if (appDialog2 != null) {
                appDialog2.dismiss();
            }
            currentDialog = null;
        }
        // The title is shown only when str is neither null nor blank.
        currentDialog = ChooserDialogs.createDialog(eVar, arrayList, !(str == null || StringsKt.isBlank(str)), str, new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView adapterView, View view, int i3, long j) {
                SelectDialogHelper.onDialogItemClick(eVar, f, i, resultCallback, i2, onItemClickListener, adapterView, view, i3, j);
            }
        });
        AppDialog appDialog3 = currentDialog;
        if (appDialog3 != null) {
            appDialog3.show();
        }
    }

    // Bits of i3 pick which arguments fall back to their defaults.
    public static void showDialogWithDefaults(FragmentActivity eVar, String str, float f, int i, int i2, LBShakeHandsToolUtils.ResultCallback resultCallback, List list, AdapterView.OnItemClickListener onItemClickListener, int i3, Object obj) {
        AloStatic.AlO_PACK += 31;
        int defaultMaxCount;
        // Bit 4 zeroes f, bit 8 replaces i with the default count, bit 16 forces i2 to 1, and bits
        // 64 and 128 drop the extra items and the listener.
        float f2 = (i3 & 4) != 0 ? 0.0f : f;
        if ((i3 & 8) != 0) {
            defaultMaxCount = LBShakeHandsToolUtils.INSTANCE.getDefaultMaxCount();
        } else {
            defaultMaxCount = i;
        }
        showDialogInternal(eVar, str, f2, defaultMaxCount, (i3 & 16) != 0 ? 1 : i2, resultCallback, (i3 & 64) != 0 ? null : list, (i3 & 128) != 0 ? null : onItemClickListener);
    }

    // Item id 0 opens the camera, item id 1 the album (several images when i2 > 1).
    private static final void onDialogItemClick(FragmentActivity activity, float f, int i, LBShakeHandsToolUtils.ResultCallback resultCallback, int i2, AdapterView.OnItemClickListener onItemClickListener, AdapterView moreAdapter, View view, int i3, long j) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Routing uses the id j reported by the adapter, not the row position i3.
        if (j == 0) {
            LBShakeHandsToolUtils.captureImageWithPermission(activity, f, i, resultCallback);
        } else if (j == 1) {
            // The multi-pick call receives only the count, not f; the single-image call receives f
            // but not i.
            if (i2 > 1) {
                LBShakeHandsToolUtils.pickMultipleImages(activity, i2, resultCallback);
            } else {
                LBShakeHandsToolUtils.pickImageFromAlbum(activity, f, resultCallback);
            }
        }
        // The caller's listener runs after the built-in action on every click, including ids other
        // than 0 and 1.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(moreAdapter, view, i3, j);
        }
        // Clearing the reference means the next show does not try to dismiss this dialog again.
        AppDialog appDialog = currentDialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        currentDialog = null;
    }

    private SelectDialogHelper() {}
}

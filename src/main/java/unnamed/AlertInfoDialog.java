/*
 * Shows a dialog fragment with an HTML-formatted info message, a close icon and a go button.
 * onCreateView inflates the layout and bindViews stores the three child views; onViewCreated then
 * styles them, sets the text and attaches click listeners, so the getters must not run before
 * onCreateView. The go handler opens BlankAlertViewActivity when a Context exists, then dismisses,
 * while the close handler only dismisses. Most methods first add 31 to the shared static field
 * AloStatic.AlO_PACK.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;

public final class AlertInfoDialog extends ObfuscatedDialogFragment {
    public ImageView ivClose;
    public View mRootView;
    public TextView tvGo;
    public TextView tvInfo;

    /**
     * Looks up each view by ID and stores it through its setter; a missing ID fails the null
     * check, and a view of another type at that ID makes the cast throw ClassCastException.
     */
    private final void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        View closeView = view.findViewById(R.id.alo_ivClose);
        Intrinsics.checkNotNullExpressionValue(closeView, "view.findViewById(R.id.alo_ivClose)");
        setIvClose((ImageView) closeView);
        View infoView = view.findViewById(R.id.asc);
        Intrinsics.checkNotNullExpressionValue(infoView, "view.findViewById(R.id.alo_tvInfo)");
        setTvInfo((TextView) infoView);
        View goView = view.findViewById(R.id.arm);
        Intrinsics.checkNotNullExpressionValue(goView, "view.findViewById(R.id.alo_tvGo)");
        setTvGo((TextView) goView);
    }

    /**
     * The activity starts only while the fragment has a Context, but dismiss runs in both cases,
     * so the dialog closes even when nothing is launched.
     */
    private static final void onGoClicked(AlertInfoDialog alertInfoDialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(alertInfoDialog, "this$0");
        Context context = alertInfoDialog.getContext();
        if (context != null) {
            Context context2 = alertInfoDialog.getContext();
            Intent intent = new Intent(context2, BlankAlertViewActivity.class);
            context.startActivity(intent);
        }
        alertInfoDialog.dismiss();
    }

    private static final void onCloseClicked(AlertInfoDialog alertInfoDialog, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(alertInfoDialog, "this$0");
        alertInfoDialog.dismiss();
    }

    /**
     * Public static bridges that let code outside the class reach the private click handlers.
     */
    public static void dispatchCloseClick(AlertInfoDialog alertInfoDialog, View view) {
        onCloseClicked(alertInfoDialog, view);
    }

    public static void dispatchGoClick(AlertInfoDialog alertInfoDialog, View view) {
        onGoClicked(alertInfoDialog, view);
    }

    /**
     * Each setter rejects null, so these fields are null only before bindViews runs.
     */
    public final void setIvClose(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivClose = imageView;
    }

    public final void setTvGo(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvGo = textView;
    }

    public final void setTvInfo(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvInfo = textView;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.f_, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…l_info, container, false)");
        this.mRootView = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            inflate = null;
        }
        // Must run here, before onViewCreated reads the views through their getters.
        bindViews(inflate);
        View view = this.mRootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ShapeStyler.Builder companion = ShapeStyler.Companion;
        // The root gets a filled background in color ez with 10 dp converted to pixels, and the go
        // button a left-to-right gradient from bb to bo.
        companion.with(view).fill(getResources().getColor(R.color.ez), DensityUtils2.dpToPxF(10.0f));
        companion.with(getTvGo()).gradient(new int[]{getResources().getColor(R.color.bb), getResources().getColor(R.color.bo)}, GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.dpToPx(21.0f), 0, 0);
        // The string is parsed as HTML so markup in the resource shows as styled text, while the
        // button label is set as plain text.
        getTvInfo().setText(Html.fromHtml(MainApplication.getResString(R.string.agb)));
        getTvGo().setText(MainApplication.getResString(R.string.cm));
        // Both listeners are ClickDispatcher14 instances built with this dialog and a distinct
        // int: 0 for the go button, 1 for the close icon.
        getTvGo().setOnClickListener(new ClickDispatcher14(this, 0));
        getIvClose().setOnClickListener(new ClickDispatcher14(this, 1));
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field if read before bindViews sets
     * it, so the return null is never reached.
     */
    public final ImageView getIvClose() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.ivClose;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
        return null;
    }

    public final TextView getTvGo() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvGo;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvGo");
        return null;
    }

    public final TextView getTvInfo() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvInfo;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvInfo");
        return null;
    }
}

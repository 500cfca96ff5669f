/*
 * Shows a dialog fragment with an avatar image loaded from a URL, four text views filled from
 * string resources and a close button. Factory.newInstance builds it with an arguments bundle that
 * carries the URL. onCreateView inflates the layout and bindViews stores each child view through
 * its setter; onViewCreated then styles those views with ShapeStyler, sets their text, loads the
 * image with ImageLoader2 and attaches click listeners. Each view getter throws while its field is
 * unset, so onViewCreated relies on onCreateView having run first. The go action opens
 * BlankAlertViewActivity and dismisses the dialog; the close action only dismisses it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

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

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;

public final class DisapprovalDialog extends ObfuscatedDialogFragment {
    /**
     * Root view inflated in onCreateView and returned from it; unset until then.
     */
    public View mRootView;
    public TextView disapprovedText;
    public TextView info1Text;
    public TextView info2Text;
    public TextView goText;
    /**
     * Starts as an empty string from the constructor, is replaced by setImageUrl and again in
     * onViewCreated from the arguments bundle, and that last value is what ImageLoader2 loads.
     */
    public String imageUrl;
    public ImageView avatarView;
    /**
     * Companion is the single shared Factory, created through the marker constructor with a null
     * marker.
     */
    public ImageView closeButton; public static final Factory Companion = new Factory(null);

    /**
     * Each lookup is checked with checkNotNullExpressionValue, which throws a NullPointerException
     * if the inflated layout lacks that id, and each setter also rejects null, so after this
     * returns all six view fields are set.
     */
    private void bindViews(View view) {
        AloStatic.AlO_PACK+=31;
        View closeButton = view.findViewById(R.id.alo_ivClose);
        Intrinsics.checkNotNullExpressionValue(closeButton, "view.findViewById(R.id.alo_ivClose)");
        this.setCloseButton((ImageView)closeButton);
        View imgView = view.findViewById(R.id.alo_ivAvatar);
        Intrinsics.checkNotNullExpressionValue(imgView, "view.findViewById(R.id.alo_ivAvatar)");
        this.setAvatarView((ImageView)imgView);
        View disapprovedTxt = view.findViewById(R.id.aq7);
        Intrinsics.checkNotNullExpressionValue(disapprovedTxt, "view.findViewById(R.id.alo_tvDisapproved)");
        this.setDisapprovedText((TextView)disapprovedTxt);
        View txt1View = view.findViewById(R.id.asd);
        Intrinsics.checkNotNullExpressionValue(txt1View, "view.findViewById(R.id.alo_tvInfo1)");
        this.setInfo1Text((TextView)txt1View);
        View txt2View = view.findViewById(R.id.ase);
        Intrinsics.checkNotNullExpressionValue(txt2View, "view.findViewById(R.id.alo_tvInfo2)");
        this.setInfo2Text((TextView)txt2View);
        View goView = view.findViewById(R.id.arm);
        Intrinsics.checkNotNullExpressionValue(goView, "view.findViewById(R.id.alo_tvGo)");
        this.setGoText((TextView)goView);
    }

    /**
     * The activity is started before dismiss, while the fragment is still attached and
     * getContext() still returns its host; the view argument is not used.
     */
    private static final void onGoClick$lambda$1(DisapprovalDialog dialog, View view) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.startActivity(new Intent(dialog.getContext(), BlankAlertViewActivity.class));
        dialog.dismiss();
    }

    private static final void onCloseClick$lambda$2(DisapprovalDialog dialog, View view) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    /**
     * Public static forwarders let code outside this class run the private close and go handlers
     * for a given dialog.
     */
    public static void onCloseClick(DisapprovalDialog dialog, View view){
        DisapprovalDialog.onCloseClick$lambda$2(dialog,view);}

    public static void onGoClick(DisapprovalDialog dialog,View view){
        DisapprovalDialog.onGoClick$lambda$1(dialog,view);}

    /**
     * The view getters share one pattern: a null field means bindViews has not run yet, and
     * throwUninitializedPropertyAccessException always throws, so the trailing return null is
     * never reached.
     */
    public final TextView getGoText() {
        AloStatic.AlO_PACK+=31;
        TextView tvTextView = this.goText;
        if (tvTextView != null) {
            return tvTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvGo");
        return null;
    }

    public final TextView getInfo1Text() {
        AloStatic.AlO_PACK+=31;
        TextView tvTextView = this.info1Text;
        if (tvTextView != null) {
            return tvTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvInfo1");
        return null;
    }

    public final TextView getInfo2Text() {
        AloStatic.AlO_PACK+=31;
        TextView tvTextView = this.info2Text;
        if (tvTextView != null) {
            return tvTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvInfo2");
        return null;
    }





    /**
     * With no arguments bundle attached yet, only the field is updated and the URL is lost if the
     * system recreates the fragment.
     */
    public final void setImageUrl(String imgUrl) {
        AloStatic.AlO_PACK+=31;
        this.imageUrl = imgUrl;
        Bundle args = this.getArguments();
        if (args != null) {
            args.putString("imageUrl", imgUrl);
        }
    }

    /**
     * Setters reject null through checkNotNullParameter, so a view field is either unset or holds
     * a real view.
     */
    public final void setAvatarView(ImageView imgView) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(imgView, "<set-?>");
        this.avatarView = imgView;
    }

    public final void setCloseButton(ImageView closeButton) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(closeButton, "<set-?>");
        this.closeButton = closeButton;
    }

    public final void setDisapprovedText(TextView disapprovedTxt) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(disapprovedTxt, "<set-?>");
        this.disapprovedText = disapprovedTxt;
    }

    public final void setGoText(TextView goView) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(goView, "<set-?>");
        this.goText = goView;
    }

    public final void setInfo1Text(TextView txt1View) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(txt1View, "<set-?>");
        this.info1Text = txt1View;
    }

    public final void setInfo2Text(TextView txt2View) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(txt2View, "<set-?>");
        this.info2Text = txt2View;
    }

    public DisapprovalDialog() {
        this.imageUrl = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // container only supplies layout parameters.
        View layout = inflater.inflate(R.layout.f9, container, false);
        Intrinsics.checkNotNullExpressionValue(layout, "inflater.inflate(R.layou\u2026proved, container, false)");
        this.mRootView = layout;
        View view = this.mRootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            view = null;
        }
        this.bindViews(view);
        View rootView = this.mRootView;
        if (rootView != null) {
            return rootView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK+=31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ShapeStyler.Builder builder = ShapeStyler.BUILDER;
        // The root gets a solid background with radius 10 run through dpToPxFloat; the heading
        // gets its own fill with zero radius, then per-corner radii where only the second and
        // third values are 7.
        builder.with(view).fill(this.getResources().getColor(R.color.ez), DensityUtils2.dpToPxFloat(10.0f));
        builder.with(this.getDisapprovedText()).fill(this.getResources().getColor(R.color.cz), 0.0f).corners(0.0f, DensityUtils2.dpToPxFloat(7.0f), DensityUtils2.dpToPxFloat(7.0f), 0.0f);
        // The go text gets a two-color left-to-right gradient; of the four trailing values only
        // the second, 21 through dpToPx, is non-zero.
        builder.with(this.getGoText()).gradient(new int[]{this.getResources().getColor(R.color.bb), this.getResources().getColor(R.color.bo)}, GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.dpToPx(21.0f), 0, 0);
        this.getDisapprovedText().setText(Profile24XYPHProfileServiceRouter.getString(R.string.agl));
        this.getInfo1Text().setText(Profile24XYPHProfileServiceRouter.getString(R.string.ag1));
        // Only the second info line goes through Html.fromHtml, so markup in that string resource
        // renders as styling instead of showing as text.
        this.getInfo2Text().setText(Html.fromHtml(Profile24XYPHProfileServiceRouter.getString(R.string.ag2)));
        this.getGoText().setText(Profile24XYPHProfileServiceRouter.getString(R.string.ag0));
        // One drawable serves as both the loading placeholder and the error fallback; the image is
        // center-cropped with a radius of 7 run through dpToPx.
        ImageOptions options = new ImageOptions.Builder()
                .placeholder(R.drawable.e8)
                .error(R.drawable.e8)
                .scaleType(ImageView.ScaleType.CENTER_CROP)
                .radius(DensityUtils2.dpToPx(7.0f))
                .build();
        Bundle args = this.getArguments();
        // The bundle value wins when present, so a recreated fragment reloads the URL given to
        // newInstance; Bundle.getString yields null if null was stored under the key, and that
        // null reaches loadImage.
        if (args != null && args.containsKey("imageUrl")) {
            this.imageUrl = args.getString("imageUrl");
        }
        ImageLoader2.getInstance().loadImage(imageUrl, this.getAvatarView(), options);
        // Both listeners get this dialog and a distinct code, 0 for the go text and 1 for the
        // close button.
        this.getGoText().setOnClickListener(new ClickListener2(this, 0));
        this.getCloseButton().setOnClickListener(new ClickListener2(this, 1));
    }

    public final ImageView getAvatarView() {
        AloStatic.AlO_PACK+=31;
        ImageView imgView = this.avatarView;
        if (imgView != null) {
            return imgView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivAvatar");
        return null;
    }

    public final ImageView getCloseButton() {
        AloStatic.AlO_PACK+=31;
        ImageView closeButton = this.closeButton;
        if (closeButton != null) {
            return closeButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
        return null;
    }

    public final TextView getDisapprovedText() {
        AloStatic.AlO_PACK+=31;
        TextView disapprovedTxt = this.disapprovedText;
        if (disapprovedTxt != null) {
            return disapprovedTxt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvDisapproved");
        return null;
    }
    public static final class Factory {
        /**
         * The marker is ignored; this overload only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }


        /**
         * The URL is kept in a field and also in the arguments bundle, so a fragment
         * recreated by the system gets the same URL back.
         */
        public final DisapprovalDialog newInstance(String imgUrl) {
            AloStatic.AlO_PACK+=31;
            Bundle args = new Bundle();
            DisapprovalDialog dialog = new DisapprovalDialog();
            // Arguments must be attached before setImageUrl, because setImageUrl writes the URL
            // into the bundle only if one is already present.
            dialog.setArguments(args);
            dialog.setImageUrl(imgUrl);
            return dialog;
        }
    }

}

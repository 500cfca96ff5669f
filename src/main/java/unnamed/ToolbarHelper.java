/*
 * Builds and swaps the content of an AppCompat Toolbar, including a centered title, a single
 * action view, profile and count title items, and search or input bars. It also styles the status
 * bar. Most show methods begin with resetToolbar, which makes the toolbar the activity's support
 * action bar with an empty built-in title. They then remove the old custom title found by TAG and
 * add a new one, so repeated calls replace the title rather than stack it. No state is kept in
 * fields: the views are found again each time through the ids anm (title) and ez (action) and the
 * tag TAG. Clicks on profile items lead to openLevelDialog.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.UEResourcesView;

/**
 * Stateless static helpers; every method works on views passed in or found by id, so callers may
 * use them in any order once the needed views exist.
 */
public final class ToolbarHelper {

    /** Tag of the custom title view, used to remove it before a new one is added. */
    public static final String TAG = StringDecoder.decode("Fw4KcRUFGxwELQIQSxY==");

    /**
     * Does nothing unless the topmost activity is a UIBaseSetPswRichViewControllerActivity,
     * because the dialog is shown through that activity's support fragment manager.
     */
    private static void showLevelDialog(int levelValue){
        Activity activity = Navigator2.getTopActivity();
        if(activity!=null && activity instanceof UIBaseSetPswRichViewControllerActivity){
            ProfileLevelDialog dialog = new ProfileLevelDialog();
            dialog.fetchAndShow(((UIBaseSetPswRichViewControllerActivity)activity).getSupportFragmentManager(),levelValue);
        }
    }

    /**
     * Returns null until a view with id anm exists, for example after createTitleTextView's result
     * has been added to this toolbar.
     */
    public static TextView getTitleView(Toolbar toolbar){
        return toolbar.findViewById(R.id.anm);
    }

    /**
     * Builds the title view but does not attach it; callers add it, usually after tagging it with
     * TAG so that the next call can remove it.
     */
    public static TextView createTitleTextView(Toolbar toolbar,String titleText,int style){
        TextView titleTxt = new TextView(toolbar.getContext());
        ActionBar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        titleTxt.setLayoutParams(lp);
        titleTxt.setText(titleText);
        titleTxt.setId(R.id.anm);
        titleTxt.setSingleLine(true);
        // The 17dip size is set before the text appearance, so a style that defines its own text
        // size replaces it.
        titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        titleTxt.setEllipsize(TextUtils.TruncateAt.END);
        // A style of 0 means no style was given, and the default style a4f is used.
        if(style!=0) {
            titleTxt.setTextAppearance(toolbar.getContext(),style);
        }else {
            titleTxt.setTextAppearance(toolbar.getContext(), R.style.a4f);
        }
        return titleTxt;
    }

    /**
     * Does nothing when the toolbar has no view with id anm.
     */
    public static void setTitleText(Toolbar toolbar,String title){
        TextView textView = toolbar.findViewById(R.id.anm);
        if(textView!=null){
            textView.setText(title);
        }
    }

    // The flag is accepted by all callers but not used here.
    private static void resetToolbar(Toolbar toolbar, AppCompatActivity activity,boolean hasActionTextViews){
        // Clears the toolbar's own title so it does not show beside the custom centered title
        // view.
        toolbar.setTitle("");
        // Makes this toolbar the support action bar; setActionBarColor depends on that through
        // getSupportActionBar.
        activity.setSupportActionBar(toolbar);
    }

    public static void showTitle(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, String titleText) {
        addCustomTitle(toolbar,activity,titleText,0);
    }

    public static void showTitleRes(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity,int titleRes) {
        showTitle(toolbar,activity,Profile24XYPHProfileServiceRouter.getString(titleRes));
    }

    /**
     * Replaces any tagged title with a new plain title and returns it, so callers can restyle it.
     */
    public static View addCustomTitle(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, String titleText,int style){
        resetToolbar(toolbar,activity,!TextUtils.isEmpty(titleText));
        toolbar.removeView(toolbar.findViewWithTag(TAG));
        View titleTxt = createTitleTextView(toolbar,titleText,style);
        titleTxt.setTag(TAG);
        toolbar.addView(titleTxt);
        // Clears the navigation icon, so after this call the bar shows the title with no
        // navigation button.
        toolbar.setNavigationIcon(null);
        return titleTxt;
    }

    /**
     * Resolves the string resource and shows it as an action title with the default style.
     */
    public static void showTitleButton(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, int titleRes,View.OnClickListener listener){
        showTextAction(toolbar,activity, Profile24XYPHProfileServiceRouter.getString(titleRes),listener,0);
    }

    /**
     * Same as showTitleButton but takes the text directly.
     */
    public static void showTextButton(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity,String  titleText,View.OnClickListener listener){
        showTextAction(toolbar,activity,titleText,listener,0);
    }

    /**
     * Both branches use drawable gf. With justtext the call goes through showActionTitle, which
     * also makes the title bold and turns off font padding. Otherwise showIconTitle runs, which
     * does neither but centers the action view's content.
     */
    public static void showTitleOrIcon(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, int titleRes, View.OnClickListener listener, boolean justtext) {
        if(justtext){
            showTextAction(toolbar,activity, Profile24XYPHProfileServiceRouter.getString(titleRes),listener,0);
        }else {
            // Loads the icon from the activity's resources, while showTextAction loads the same
            // drawable through Profile24XYPHProfileServiceRouter's context.
            Drawable drawable = activity.getResources().getDrawable(R.drawable.gf);
            showIconTitle(toolbar, activity, Profile24XYPHProfileServiceRouter.getString(titleRes), drawable, listener,0);
        }
    }

    /**
     * Searches the whole activity layout for id ez, not one toolbar; does nothing when no such
     * view exists.
     */
    public static void showActionIcon(@NonNull Activity activity) {
        View imageView = activity.findViewById(R.id.ez);
        if(imageView!=null){
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same lookup as showActionIcon but for the badge view with id bmi.
     */
    public static void showBadge(@NonNull Activity activity) {
        View imageView = activity.findViewById(R.id.bmi);
        if(imageView!=null){
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden action view takes no space in the toolbar.
     */
    public static void hideActionIcon(@NonNull Activity activity) {
        View imageView = activity.findViewById(R.id.ez);
        if(imageView!=null){
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses GONE, so the hidden badge takes no space.
     */
    public static void hideBadge(@NonNull Activity activity) {
        View imageView = activity.findViewById(R.id.bmi);
        if(imageView!=null){
            imageView.setVisibility(View.GONE);
        }
    }
    /**
     * Requires that a support action bar has already been set on the activity, which any of the
     * show methods here do through resetToolbar.
     */
    public static void setActionBarColor(@NonNull AppCompatActivity activity, @ColorInt int color) {
        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Moves the bar's content below the status bar, for screens drawn under it. */
    public static void fitStatusBar(View bar) {
        if (bar != null) {
            // Adds the status bar height to the current top padding each time. With a top padding
            // of 8px and a 72px status bar, one call gives 80px and a second call gives 152px, so
            // it should run once per view.
            bar.setPadding(bar.getPaddingLeft(), bar.getPaddingTop() + DensityUtils2.getStatusBarHeight(bar.getContext()),
                    bar.getPaddingRight(), bar.getPaddingBottom());
        }
    }
    /**
     * Replaces the title, then creates or reuses the action view with id ez and gives it a 23dp
     * icon, the click listener and a text color.
     */
    public static void showIconTitle(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, String title, Drawable drawable, View.OnClickListener listener, int style){
        resetToolbar(toolbar,activity,false);
        toolbar.removeView(toolbar.findViewWithTag(TAG));
        // The tagged title removed just above also carries id anm, so this lookup normally finds
        // nothing and a new title is built; only an anm view without the tag gets its text
        // replaced.
        TextView titleTxt = toolbar.findViewById(R.id.anm);
        if (titleTxt == null){
            titleTxt = createTitleTextView(toolbar,title,style);
            titleTxt.setTag(TAG);
            toolbar.addView(titleTxt);
        }else{
            titleTxt.setText(title);
        }

        // Reuses an existing action view so that repeated calls do not add a second one; a new one
        // is centered vertically over the full toolbar height.
        TextView textView = toolbar.findViewById(R.id.ez);
        if (textView == null) {
            textView = new TextView(activity);
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,Toolbar.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            toolbar.addView(textView,layoutParams);
        }
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds must be set
        // first; here they are a 23dp square.
        drawable.setBounds(0, 0, DensityUtils2.dpToPx(23),DensityUtils2.dpToPx(23));
        textView.setCompoundDrawables(drawable,null, null,null);
        textView.setOnClickListener(listener);
        // The id is set on both new and reused views so that later lookups by ez, such as
        // showActionIcon or styleTitleBlue, find this view.
        textView.setId(R.id.ez);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        // Overrides the CENTER_VERTICAL set at creation, so the icon sits centered in the view.
        textView.setGravity(Gravity.CENTER);
        // Uses the same encoded color string as showActionTitle and styleTitleBlue, decoded at
        // runtime by StringDecoder.
        textView.setTextColor(Color.parseColor(StringDecoder.decode("QF0OHANfWQ===")));
    }

    public static void showDrawableAction(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, String title, Drawable drawable, View.OnClickListener listener){
        showActionTitle(toolbar,activity,title,drawable,listener,0);
    }

    /**
     * Sets up the action view first and the title second; the title is always made bold and given
     * the new text, whether it is newly built or reused.
     */
    public static void showActionTitle(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, String title, Drawable drawable, View.OnClickListener listener, int style){
        resetToolbar(toolbar,activity,!TextUtils.isEmpty(title));
        TextView textView = toolbar.findViewById(R.id.ez);
        if (textView == null) {
            textView = new TextView(activity);
            Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,Toolbar.LayoutParams.MATCH_PARENT);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            toolbar.addView(textView,layoutParams);
        }
        // A 23dp square, as in showIconTitle, because setCompoundDrawables uses the drawable's own
        // bounds.
        drawable.setBounds(0, 0, DensityUtils2.dpToPx(23),DensityUtils2.dpToPx(23));
        textView.setCompoundDrawables(drawable,null, null,null);
        textView.setOnClickListener(listener);
        // Turns off the extra font padding so the icon and text line up tightly within the
        // full-height view.
        textView.setIncludeFontPadding(false);
        textView.setId(R.id.ez);
        textView.setTextColor(Color.parseColor(StringDecoder.decode("QF0OHANfWQ===")));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        // Removes the tagged title from the previous call, so the lookup below normally builds a
        // fresh title.
        toolbar.removeView(toolbar.findViewWithTag(TAG));

        TextView titleTxt = toolbar.findViewById(R.id.anm);
        if (titleTxt == null){
            titleTxt = createTitleTextView(toolbar,title,style);
            titleTxt.setTag(TAG);
            toolbar.addView(titleTxt);
        }
        // Bold is applied on every call, so a title built with any style passed in still ends up
        // bold.
        titleTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleTxt.setText(title);
    }
    /**
     * The action view gets drawable gf and no text of its own; the given title is the centered
     * text.
     */
    public static void showTextAction(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, String title, View.OnClickListener listener, int style){
        Drawable drawable = Profile24XYPHProfileServiceRouter.getContext().getResources().getDrawable(R.drawable.gf);
        showActionTitle(toolbar,activity,title, drawable,listener,style);
    }

    public static View createTextItem(Toolbar toolbar, UserProfile2 userProfile, CharSequence titleText,int iconRes,int couponCount, View.OnClickListener listener){
        // Inflated with no parent, so the root's layout params from XML are not applied; the
        // Toolbar params below take their place.
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(toolbar.getContext()).inflate(R.layout.aq,null);
        ActionBar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        itemLayout.setLayoutParams(lp);
        TextView titleTxt = itemLayout.findViewById(R.id.c6);
        // The fallback string z0 is used only when the title is empty and iconRes is -1; an empty
        // title with any other iconRes stays empty.
        if(TextUtils.isEmpty(titleText) && iconRes == -1){
            titleTxt.setText(Profile24XYPHProfileServiceRouter.getString(R.string.z0));
        }else{
            titleTxt.setText(titleText);
        }
        TextView pointTxt = itemLayout.findViewById(R.id.c7);
        ImageView avatarIcon = itemLayout.findViewById(R.id.ve);
        // The small icon shows only when a profile is given and its pointCount is exactly 1.
        avatarIcon.setVisibility(userProfile != null && userProfile.pointCount == 1?View.VISIBLE:View.GONE);
        String titleNoPointsString = titleTxt.getText().toString();
        // The check is made on the displayed text, so a caller whose title equals string z0 also
        // gets the points view hidden.
        if(titleNoPointsString.equals(Profile24XYPHProfileServiceRouter.getString(R.string.z0))){
            pointTxt.setVisibility(View.GONE);
        }else{
            pointTxt.setVisibility(View.VISIBLE);
            pointTxt.setOnClickListener(listener);
            // DrawableResources maps the icon key to a drawable id, with 0 meaning no icon.
            int drawableId = DrawableResources.getDrawable(iconRes);
            if(drawableId != 0) {
                Drawable drawable = toolbar.getContext().getResources().getDrawable(drawableId);
                drawable.setBounds(0, 0, DensityUtils2.dpToPx(15), DensityUtils2.dpToPx(15));
                pointTxt.setCompoundDrawables(drawable, null, null, null);
                // With an icon, the start padding drops to 2dp because the drawable fills that
                // space; without one, both sides are 6dp.
                pointTxt.setPadding(DensityUtils2.dpToPx(2),0, DensityUtils2.dpToPx(6),0);
            }else{
                pointTxt.setCompoundDrawables(null, null, null, null);
                pointTxt.setPadding(DensityUtils2.dpToPx(6),0, DensityUtils2.dpToPx(6),0);
            }

            // Shows string a0q, then a decoded separator, then the count; for example, a count of
            // 12 ends the text with "12".
            pointTxt.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a0q) + StringDecoder.decode("WQ===") + couponCount);
            // Replaces the listener set above.
            pointTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens on click when no profile was given.
                    if (userProfile != null) {
                        ToolbarHelper.openLevelDialog(userProfile.getLevelValue());
                    }
                }
            });
        }
        return itemLayout;
    }

    /**
     * Shows two avatars: one for userProfile and one for the current profile from ProfileManager,
     * plus the count and an icon. Clicking the item opens the level dialog for userProfile.
     */
    public static View createCountTitleView(Toolbar toolbar, final UserProfile2 userProfile, long couponCount, int iconRes) {
        RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(toolbar.getContext()).inflate(R.layout.ap, null);
        ActionBar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        itemLayout.setLayoutParams(lp);
        // Read once when the item is built, so the avatar's click handler keeps this profile even
        // if the current profile changes later.
        UserProfile2 currentProfile = ProfileManager.getInstance().getCurrentOrDefault();
        UEResourcesView userAvatarView = itemLayout.findViewById(R.id.ad0);
        userAvatarView.setBorder(1.0f, -1);
        userAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-screen activity with this profile's level value; a null profile
                // makes the click do nothing.
                if(userProfile !=null)
                PTalosFullScreenViewControllerActivity.start(toolbar.getContext(), userProfile.getLevelValue());
            }
        });
        UEResourcesView currentAvatarView = itemLayout.findViewById(R.id.ad6);
        currentAvatarView.setBorder(1.0f, -1);
        currentAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentProfile!=null)
                PTalosFullScreenViewControllerActivity.start(toolbar.getContext(), currentProfile.getLevelValue());
            }
        });
        // userProfile is read here without a check, so this method requires a non-null
        // userProfile, as showCountItem's documentation states.
        ImageLoader2.getInstance().cancelImage(userProfile.remark, userAvatarView);

        if(currentProfile!=null){
            ImageLoader2.getInstance().cancelImage(currentProfile.remark, currentAvatarView);
        }
        TextView pointTxt = itemLayout.findViewById(R.id.b8g);
        // The count is converted to text by string concatenation, e.g. 1500 becomes "1500".
        pointTxt.setText("" + couponCount);
        ImageView iconView = itemLayout.findViewById(R.id.xt);
        // StringFormatter maps the icon key to a drawable id, with 0 meaning no match.
        int drawableId = StringFormatter.getIconRes(iconRes);
        // An id of 0 keeps whatever image the layout gives iconView.
        if (drawableId != 0) {
            Drawable drawable = toolbar.getContext().getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, DensityUtils2.dpToPx(15), DensityUtils2.dpToPx(15));
            iconView.setImageDrawable(drawable);
        }
        // Clicks on the item outside the two avatars open the level dialog; userProfile is read
        // again at click time, so it must still be non-null.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolbarHelper.openLevelDialog(userProfile.getLevelValue());
            }
        });
        return itemLayout;
    }

    /**
     * Builds the same two-avatar item as createCountTitleView from layout ap, with an int point
     * count; showCustomItem uses it for larger counts.
     */
    public static View createIconItem(Toolbar toolbar, UserProfile2 userProfile, int iconRes, int point, View.OnClickListener listener) {
        RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(toolbar.getContext()).inflate(R.layout.ap, null);
        ActionBar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        itemLayout.setLayoutParams(lp);
        UserProfile2 currentProfile = ProfileManager.getInstance().getCurrentOrDefault();
        UEResourcesView userAvatarView = itemLayout.findViewById(R.id.ad0);
        userAvatarView.setBorder(1.0f,-1);
        userAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userProfile!=null)
                PTalosFullScreenViewControllerActivity.start(toolbar.getContext(),userProfile.getLevelValue());
            }
        });
        UEResourcesView currentAvatarView = itemLayout.findViewById(R.id.ad6);
        currentAvatarView.setBorder(1.0f ,-1);
        currentAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentProfile!=null)
                PTalosFullScreenViewControllerActivity.start(toolbar.getContext(),currentProfile.getLevelValue());
            }
        });
        // Requires a non-null userProfile; showCustomItem only calls this method when the profile
        // is non-null.
        ImageLoader2.getInstance().cancelImage(userProfile.remark, userAvatarView);
        if(currentProfile!=null){
            ImageLoader2.getInstance().cancelImage(currentProfile.remark, currentAvatarView);
        }
        TextView pointTxt =  itemLayout.findViewById(R.id.b8g);
        // The point count is shown as plain decimal text, e.g. 350 becomes "350".
        pointTxt.setText(""+point);

        ImageView iconView = itemLayout.findViewById(R.id.xt);
        int drawableId = StringFormatter.getIconRes(iconRes);
        if(drawableId != 0) {
            Drawable drawable = toolbar.getContext().getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, DensityUtils2.dpToPx(15),DensityUtils2.dpToPx(15));
            iconView.setImageDrawable(drawable);
        }

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLevelDialog(userProfile.getLevelValue());
            }
        });
        return itemLayout;
    }

    /**
     * Public entry point for the private showLevelDialog, used by the click handlers of the title
     * items.
     */
    public static void openLevelDialog(int levelValue){
        showLevelDialog(levelValue);
    }

    /**
     * count is the number that is displayed and iconRes is the icon key.
     * userProfile must not be null.
     */
    public static void showCountItem(@NonNull Toolbar toolbar, @NonNull AppCompatActivity activity, UserProfile2 userProfile, long count, int iconRes, View.OnClickListener listener) {
        // The flag passed here is ignored by resetToolbar.
        resetToolbar(toolbar,activity, false);
        toolbar.removeView(toolbar.findViewWithTag(TAG));
        View titleView = createCountTitleView(toolbar,userProfile, count, iconRes);
        if (titleView!=null){
            titleView.setTag(TAG);
            toolbar.addView(titleView);
            // The cast holds because createCountTitleView gave the view Toolbar.LayoutParams, and
            // addView keeps them; the gravity is set again and a new layout is requested so the
            // item stays centered.
            Toolbar.LayoutParams params = ((Toolbar.LayoutParams) titleView.getLayoutParams());
            params.gravity = Gravity.CENTER;
            titleView.setLayoutParams(params);
            titleView.requestLayout();
        }
        // The action view is only created when none with id ez exists; an existing one keeps its
        // old image and listener, so listener takes effect only the first time.
        if((ImageView) toolbar.findViewById(R.id.ez) == null){
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.gf);
            imageView.setOnClickListener(listener);
            imageView.setId(R.id.ez);
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,Toolbar.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            toolbar.addView(imageView, lp);
        }
    }

    /**
     * Chooses between the text item and the avatar item by count and profile, adds it as the
     * tagged title, and makes sure a close icon with id ez exists.
     */
    public static void showCustomItem(@NonNull Toolbar toolbar, UserProfile2 userProfile, @NonNull AppCompatActivity activity, String titleText, int iconRes, int couponCount, View.OnClickListener closeClick, View.OnClickListener listener) {
        resetToolbar(toolbar,activity,!TextUtils.isEmpty(titleText));
        toolbar.removeView(toolbar.findViewWithTag(TAG));
        View titleView;
        // Avatar item only from 350 upwards and not for the profile with value 10000.
        if(couponCount < 350 || userProfile==null || userProfile.getLevelValue()==10000){
            titleView = createTextItem(toolbar,userProfile,titleText,iconRes,couponCount,listener);
        }else{
            titleView = createIconItem(toolbar,userProfile,iconRes,couponCount,listener);
        }
        if (titleView!=null){
            titleView.setTag(TAG);
            toolbar.addView(titleView);
            Toolbar.LayoutParams params = ((Toolbar.LayoutParams) titleView.getLayoutParams());
            params.gravity = Gravity.CENTER;
            titleView.setLayoutParams(params);
            titleView.requestLayout();
        }
        // closeClick is attached only when the icon is created here; a reused ez view keeps the
        // listener it already had.
        if((ImageView) toolbar.findViewById(R.id.ez) == null){
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.gf);
            imageView.setOnClickListener(closeClick);
            imageView.setId(R.id.ez);
            Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,Toolbar.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            toolbar.addView(imageView, lp);
        }
    }
    
    /**
     * Requires both the action view ez, as a TextView, and the title anm to exist, for example
     * after showActionTitle.
     */
    public static void styleTitleBlue(Toolbar toolbar){
        TextView textView = toolbar.findViewById(R.id.ez);
        textView.setTextColor(Color.parseColor(StringDecoder.decode("QF0OHANfWQ===")));
        Drawable drawable = toolbar.getContext().getResources().getDrawable(R.drawable.gf);
        // Uses the drawable's intrinsic size, unlike the 23dp bounds set by the show methods, so
        // the icon may change size after restyling.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        TextView titleTxt = toolbar.findViewById(R.id.anm);
        CommonUtils.setTextColorFromString("QF0OHANfWQ===",titleTxt);
    }

    /**
     * Same lookups as styleTitleBlue, with white text and drawable ber, for bars drawn on a dark
     * background.
     */
    public static void styleTitleWhite(Toolbar toolbar){
        TextView textView = toolbar.findViewById(R.id.ez);
        textView.setTextColor(Color.WHITE);
        Drawable drawable = toolbar.getContext().getResources().getDrawable(R.drawable.ber);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        TextView titleTxt = toolbar.findViewById(R.id.anm);
        titleTxt.setTextColor(Color.WHITE);
    }

    /**
     * Adds an input bar that fills the toolbar and returns its EditText, so the caller can read
     * the text or react to changes. Any tagged title is not removed here.
     */
    public static EditText showInputBar(Toolbar toolbar, AppCompatActivity activity, View.OnClickListener listener){
        resetToolbar(toolbar,activity,false);
        RelativeLayout inputBar = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.wb,null);
        final EditText editText = inputBar.findViewById(R.id.ix);
        editText.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.a0h));
        final Button clearBtn = inputBar.findViewById(R.id.id);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        // Only onTextChanged matters; the clear button visibility follows whether the text has any
        // characters other than spaces.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means text of only spaces, e.g. "   ", counts as empty and hides the
                // clear button.
                String key = s.toString().trim();
                if (key.length() > 0) {
                    clearBtn.setVisibility(View.VISIBLE);
                } else {
                    clearBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        toolbar.addView(inputBar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        // The toolbar background is replaced by a color decoded at runtime by StringDecoder.
        toolbar.setBackgroundColor(Color.parseColor(StringDecoder.decode("QF5eH1JeKQ===")));
        return editText;
    }

    /**
     * Same flow as showInputBar but with layout wd, hint a0i, colors from resources, and no
     * toolbar background change.
     */
    public static EditText showClearableInput(Toolbar toolbar, AppCompatActivity activity) {
        resetToolbar(toolbar, activity, false);
        RelativeLayout inputBar = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.wd, null);
        // Removes the inflated root's background so the toolbar's own background shows through.
        inputBar.setBackground(null);
        final LinearLayout inputLayout = inputBar.findViewById(R.id.a62);
        final EditText editText = inputBar.findViewById(R.id.ix);
        editText.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.a0i));
        editText.setHintTextColor(Profile24XYPHProfileServiceRouter.getContext().getResources().getColor(R.color.dr));
        editText.setTextColor(Profile24XYPHProfileServiceRouter.getContext().getResources().getColor(R.color.a_));
        final Button clearBtn = inputBar.findViewById(R.id.id);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString().trim();
                if (key.length() > 0) {
                    clearBtn.setVisibility(View.VISIBLE);
                    // The selected state of the surrounding layout follows whether the field has
                    // text, so selector drawables in the layout can change with it.
                    inputLayout.setSelected(true);
                } else {
                    clearBtn.setVisibility(View.GONE);
                    inputLayout.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        toolbar.addView(inputBar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        return editText;
    }

    /**
     * Same as showClearableInput except that it inflates layout wc.
     */
    public static EditText showSearchBar(Toolbar toolbar, AppCompatActivity activity) {
        resetToolbar(toolbar, activity,false);
        RelativeLayout inputBar = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.wc, null);
        inputBar.setBackground(null);
        final LinearLayout inputLayout = inputBar.findViewById(R.id.a62);
        final EditText editText = inputBar.findViewById(R.id.ix);
        editText.setHint(Profile24XYPHProfileServiceRouter.getString(R.string.a0i));
        editText.setHintTextColor(Profile24XYPHProfileServiceRouter.getContext().getResources().getColor(R.color.dr));
        editText.setTextColor(Profile24XYPHProfileServiceRouter.getContext().getResources().getColor(R.color.a_));
        final Button clearBtn = inputBar.findViewById(R.id.id);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString().trim();
                if (key.length() > 0) {
                    clearBtn.setVisibility(View.VISIBLE);
                    inputLayout.setSelected(true);
                } else {
                    clearBtn.setVisibility(View.GONE);
                    inputLayout.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        toolbar.addView(inputBar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        return editText;
    }


    /** Plain toolbar look of the web screen: white bar, content from the start edge. */
    public static void initStyle(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(Color.WHITE);
            // Sets both relative content insets to 0.
            toolbar.setContentInsetsRelative(0, 0);
        }
    }

    /** Default status bar of the web screen: white, with dark icons. */
    public static void applyDefaultStatusBar(Activity activity) {
        // Colors the status bar white and keeps all other system UI flags, since the light flag is
        // added with OR.
        android.view.Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Alternate status bar of the web screen: the page draws under a transparent bar with light icons. */
    public static void applyAlternateStatusBar(Activity activity) {
        android.view.Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The AND with the complement clears only the light status bar flag, so the icons turn
        // light. The two layout flags let the content extend under the transparent status bar
        // while other flags stay as they were.
        decor.setSystemUiVisibility((decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}

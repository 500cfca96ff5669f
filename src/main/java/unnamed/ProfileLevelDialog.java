/*
 * Full-screen dialog that shows a user's level summary. fetchAndShow requests level data for a
 * position and shows the dialog only when the response reports success. Once the view exists,
 * bindViews looks up the views and fills their texts from the stored LevelInfo. It also starts two
 * asynchronous profile lookups and applies rank-dependent colors and badges. The two UserProfile2
 * fields are shared by those callbacks, refreshBars and the share button, and each of these acts
 * only once both fields are non-null. profile must be set before the view is created, because
 * nothing data-driven is filled in while it is null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aloparty.app.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.UEResourcesView;

public class ProfileLevelDialog extends ObfuscatedDialogFragment {

    /**
     * Set by the successful fetch callback just before show; read by bindViews and
     * applyLevelStyle.
     */
    public LevelInfo profile;
    /**
     * Serves both as the level request argument and as the id for the second profile lookup.
     */
    public int position;
    public TextView levelText;
    public TextView rewardText;
    public TextView expText;
    public TextView actionButton;
    public TextView shareButton;
    public TextView levelBadge;
    public TextView readyText;
    public TextView levelValueText;
    public TextView starText;
    public TextView nextText;
    public UEResourcesView leftBar;
    public UEResourcesView rightBar;
    /**
     * Each field first holds what getAsync returns immediately, then the callback's value if that
     * lookup succeeds.
     */
    public UserProfile2 remoteState;
    public UserProfile2 localState;

    public void fetchAndShow(final androidx.fragment.app.FragmentManager manager, int position) {
        this.position = position;
        // A failed request or an unsuccessful response leaves the dialog unshown, because
        // onFailure is empty and handleProfile checks isSuccess.
        HttpClient.send(RequestParams.GameRequests.buildGameState(position), new ResponseCallback<ResponseHolder<LevelInfo>>() {
            @Override
            public void onSuccess(int requestId, ResponseHolder<LevelInfo> response, int errorCode, Object requestData) {
                // The callback payload is parsed as a ResponseHolder of LevelInfo.
                handleProfile(requestId, response, errorCode, requestData);
            }
            private void handleProfile(int requestId, ResponseHolder<LevelInfo> arg1, int errorCode, Object requestData) {

                if(arg1.isSuccess()) {
                    profile = arg1.getValue();
                    // Uses the manager captured from the outer call and an empty tag.
                    show(manager, "");
                }
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stretches the dialog window to the screen width and height from DensityUtils2, replacing
        // the default dialog size.
        Dialog dialog= super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtils2.getScreenWidth();
        layoutParams.height= DensityUtils2.getScreenHeight();
        window.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    	View v = inflater.inflate(R.layout.ex, container, false);
    	return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that the views exist in the inflated layout before they are looked
        // up.
        bindViews(view);
    }

    private void bindViews(View view) {
        final RelativeLayout moreLayout = (RelativeLayout) view.findViewById(R.id.aem);
        LinearLayout rel = (LinearLayout) view.findViewById(R.id.a6l);
        levelText =(TextView) view.findViewById(R.id.b8e);
        levelValueText = (TextView) view.findViewById(R.id.b8f);
        // Each bindTextAndFind call gets a string id, a TextView, this root view and a view id,
        // and its returned view is cast and kept. starText is passed nextText as its TextView
        // argument.
        rewardText = (TextView) CommonUtils.bindTextAndFind(R.string.a0q, levelValueText, view, R.id.b8d);
        expText = (TextView) CommonUtils.bindTextAndFind(R.string.a0_, (TextView) view.findViewById(R.id.b88), view, R.id.b89);
        nextText = (TextView) CommonUtils.bindTextAndFind(R.string.ay8, (TextView) view.findViewById(R.id.bhi), view, R.id.bhj);
        starText = (TextView) CommonUtils.bindTextAndFind(R.string.ay9, nextText, view, R.id.bhl);
        readyText = (TextView) view.findViewById(R.id.bhk);
        leftBar = (UEResourcesView) view.findViewById(R.id.acw);
        // Both bars get the same 2-pixel white border before any profile data arrives.
        leftBar.setBorder(2.0f, Color.WHITE);
        rightBar=(UEResourcesView) view.findViewById(R.id.acq);
        rightBar.setBorder(2.0f, Color.WHITE);
        levelBadge = (TextView) view.findViewById(R.id.b8c);
        actionButton = (TextView) view.findViewById(R.id.b84);
        actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zp));
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        shareButton=(TextView) view.findViewById(R.id.b_0);
        shareButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ay2));
        // With no profile, only the two button texts are set: no lookups run, the share button has
        // no listener and no rank styling is applied.
        if (profile != null) {
            levelText.setText(profile.getLevel() +"");
            rewardText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a0s), profile.getReward()));
            starText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aya), profile.getStarThreshold()));
            expText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a0a), profile.getCurrentExp(), profile.getNextLevelExp()));
            readyText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ay_), profile.getReadyThreshold()));
            // The two lookups complete independently. Only a callback that runs once both fields
            // are non-null gets past the guard in refreshBars.
            remoteState = ProfileManager.getInstance().getAsync(Profile24XYPHProfileServiceRouter.getInstance().getUserId(), new ProfileManager.ResultCallback() {
                @Override
                public void onResult(boolean success, UserProfile2 value, Object extra) {
                    if (success) {
                        remoteState = value;
                        refreshBars();
                    }
                }
            }, null);
            localState = ProfileManager.getInstance().getAsync(position, new ProfileManager.ResultCallback() {
                @Override
                public void onResult(boolean success, UserProfile2 value, Object extra) {
                    if (success) {
                        localState = value;
                        refreshBars();
                    }
                }
            }, null);

            // Selected marks a reached threshold. For example, level 5 with star threshold 5
            // selects starText, while level 4 does not.
            starText.setSelected(profile.getLevel() >= profile.getStarThreshold());

            readyText.setSelected(profile.getLevel() >= profile.getReadyThreshold());
            // Called once right away because getAsync may already have returned both profiles.
            refreshBars();
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	// A tap does nothing until both profiles are present.
                	if(null!=localState&&null!=remoteState) {
                        try {
                            // URLEncoder needs a charset name. If it throws
                            // UnsupportedEncodingException, the trace is printed and no activity
                            // starts.
                            String localUrl = URLEncoder.encode(remoteState.getRemarkRaw(), StringCodec.decode("NjsrA1k=="));
                            String remoteurl = URLEncoder.encode(localState.getRemarkRaw(), StringCodec.decode("NjsrA1k=="));
                            Intent intent = new Intent(getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
                            // The URL joins the configured base, localState's statusCode, the
                            // level and the two encoded remarks, separated by decoded literal
                            // strings.
                            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.configSyncUrl + localState.statusCode + StringCodec.decode("RRwOQRMJUg===") + profile.getLevel()+ StringCodec.decode("RQIUcQAaDgQAAEk==") + localUrl+ StringCodec.decode("RRYCWxMzDgYABhULEw===") +remoteurl);
                            Navigator2.startActivity(getContext(), intent);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            applyLevelStyle();
        }
    }

    private void refreshBars() {
        if(null!=localState&&null!=remoteState) {
            // nextText is selected only when localState's level number is exactly 2.
            nextText.setSelected(localState.getLevelNumber() == 2);
            ImageLoader2.getInstance().cancelImage(remoteState.remark, leftBar);
            ImageLoader2.getInstance().cancelImage(localState.remark, rightBar);
        }
    }

    private void applyLevelStyle() {
        // Rank picks a color and a tier. Ranks 3 and below keep the default color and tier 0, 4–6
        // give tier 1, 7–9 tier 2, 10–12 tier 3, and 13 or more tier 4. For example, rank 8 fails
        // the first range and matches the second, so back is 2.
        int color = Color.parseColor(StringCodec.decode("QFwvaiItWQ==="));
        int back = 0;
        int level = profile.getRank();
        if (level > 3 && level < 7){
        	  color = Color.parseColor(StringCodec.decode("QCkualFdVg==="));
        	  back = 1;
        }
        else if (level > 6 && level < 10) {
        	  color = Color.parseColor(StringCodec.decode("QCkuFiNdVg==="));
        	  back = 2;
        }
        else if (level > 9 && level < 13) {
        	  color = Color.parseColor(StringCodec.decode("QCkrGCBYWA==="));
        	  back = 3;
        }
        else if (level > 12){
        	  color = Color.parseColor(StringCodec.decode("QCkrGiRUXw==="));
        	back = 4;
        }
        levelText.setTextColor(color);
        levelValueText.setTextColor(color);
        rewardText.setTextColor(color);
        int resId = LevelBackgrounds.forTier(back);
        Drawable bg;
        // A zero resource id means no tier background is defined, so a fixed drawable is used. The
        // badge icon, name and background below follow the same fallback.
        if(0 == resId)
            bg = getResources().getDrawable(R.drawable.b41);
        else
            bg = getResources().getDrawable(resId);
        rewardText.setBackground(bg);

        // A rank of zero or less hides the badge entirely.
        if(level <= 0){
            levelBadge.setVisibility(View.GONE);
        }
        else {
            levelBadge.setVisibility(View.VISIBLE);
            resId = DrawableResources.getDrawable(level);
            Drawable icon;
            if(0 == resId)
                icon = getResources().getDrawable(R.drawable.bbr);
            else
                icon = getResources().getDrawable(resId);
            // setCompoundDrawables draws with the drawable's own bounds, so a 20dp square is set
            // first.
            icon.setBounds(0, 0, DensityUtils2.dp2px(20f), DensityUtils2.dp2px(20f));
            levelBadge.setCompoundDrawables(icon, null, null, null);

            resId = BadgeNames.forLevel(level);
            String x = Profile24XYPHProfileServiceRouter.getString(R.string.am4);
            // The default string is kept when BadgeNames returns 0 for this rank.
            x = resId == 0 ? x :Profile24XYPHProfileServiceRouter.getString(resId);
            levelBadge.setText(x);
            resId = BadgeBackgrounds.forTier(back);
            if(0 == resId)
                bg = getResources().getDrawable(R.drawable.b7w);
            else
                bg = getResources().getDrawable(resId);
            levelBadge.setBackground(bg);
        }
    }
}

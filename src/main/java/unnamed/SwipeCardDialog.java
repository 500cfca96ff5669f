/*
 * Presents a user card dialog and lets the viewer send one of two report types about that user.
 * configureAndShow stores the user id, type, images, counts and callback, then shows the fragment;
 * onViewCreated runs bindViews, which reads those fields, so they must be set before showing.
 * Holding the drag view for 3 s without moving more than 100 px sends report type 1, and
 * confirming the options dialog opened from the more button sends type 3. submitReport posts to
 * AppConfig.pushUrl and hands the report type and a success flag read from the reply to the
 * ResultCallback.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.reduction.UEResourcesView;

public class SwipeCardDialog extends ObfuscatedDialogFragment implements View.OnClickListener {
    public int userId;
    public int genderType;
    public int userType;
    public String photoUrl;
    /**
     * Receives each report result; submitReport calls it without a null check, so configureAndShow
     * must have supplied it.
     */
    public ResultCallback callback;
    public UEResourcesView tipView;
    public ImageView avatarView;
    public TextView moreButton;
    public AlertDialogBuilder optionsDialog;
    public BWConnectApplicationView playerView;
    public LinearLayout hintLayout;
    public String description;
    public BWConnectApplicationView infoView;
    public String thumbUrl;
    public int likeCount;
    public int viewCount;
    /**
     * touchX and touchY hold the latest pointer position and startX and startY the ACTION_DOWN
     * position, in pixels relative to dragView; hideRunnable compares the two pairs.
     */
    public int touchX, touchY, startX, startY;
    public ImageView dragView;

    /**
     * type is the reportType that was sent (1 from the long press, 3 from the options dialog), and
     * result is true only when the server reply confirmed it.
     */
    public interface ResultCallback {
        void onResult(int type, boolean result);
    }

    /**
     * Binds views from the inflated layout and wires the touch, click and animation handlers; it
     * reads genderType, photoUrl, thumbUrl, likeCount, viewCount and description, so
     * configureAndShow must have run first.
     */
    private void bindViews(View contentView) {
        AloStatic.AlO_PACK += 31;
        infoView = contentView.findViewById(R.id.ama);
        infoView.setLoops(1);
        infoView.loadAsset(StringCodec.decode("EBkKT04NAx8+EQRWTw0fLwIIH0sEMwwfFAAAEEAGXgMVCAw=="));

        dragView = contentView.findViewById(R.id.v2);
        dragView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                AloStatic.AlO_PACK += 31;
                // The position is stored on every event, moves included, so hideRunnable sees
                // where the finger is when it fires.
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = touchX;
                        startY = touchY;

                        // Arms the 3000 ms timer; an ACTION_UP or ACTION_CANCEL before it fires
                        // removes it, so a short tap sends nothing.
                        v.postDelayed(hideRunnable, 3000);

                        v.setSelected(true);
                        infoView.setVisibility(View.VISIBLE);
                        infoView.startAnimation();

                        // Returning true on ACTION_DOWN claims the gesture, which is what lets
                        // later move and up events reach this listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setSelected(false);
                        infoView.stopAnimation();
                        infoView.setVisibility(View.GONE);

                        v.removeCallbacks(hideRunnable);

                        break;
                }
                return false;
            }
        });

        View guessLove = contentView.findViewById(R.id.z8);
        // INVISIBLE rather than GONE keeps the view's space in the layout when genderType is not
        // 1.
        guessLove.setVisibility(genderType == 1 ? View.VISIBLE : View.INVISIBLE);

        hintLayout = contentView.findViewById(R.id.a5i);
        hintLayout.setBackgroundResource(R.drawable.kv);

        playerView = contentView.findViewById(R.id.amh);
        playerView.setLoops(1);

        playerView.loadAsset(StringCodec.decode("EBkKT04NAx8+EQRWTw0fLwAAGFwVBQEXTwECHk8=="));
        // When the player animation stops, the hint layout takes its place.
        playerView.setCallback(new MediaController() {
            @Override
            public void begin() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void stop() {
                AloStatic.AlO_PACK += 31;
                hintLayout.setVisibility(View.VISIBLE);

                playerView.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void setLevel(int i, double v) {
                AloStatic.AlO_PACK += 31;
            }
        });

        // Playback starts only if the hint is not already showing, so the player runs and then
        // hands over to the hint.
        if (hintLayout.getVisibility() != View.VISIBLE) {
            playerView.setVisibility(View.VISIBLE);
            playerView.startAnimation();
        }

        TextView title = contentView.findViewById(R.id.bh3);
        tipView = (UEResourcesView) CommonUtils.bindTextAndFind(R.string.mq, title, contentView, R.id.adi);
        ImageLoader2.getInstance().cancelImage(photoUrl, tipView);

        avatarView = contentView.findViewById(R.id.z6);
        ImageLoader2.getInstance().cancelImage(thumbUrl, avatarView);

        ImageView hintArrow = contentView.findViewById(R.id.z9);

        TextView likeText = contentView.findViewById(R.id.b3n);
        // The R.string.mc format receives likeCount and then viewCount, in that order.
        likeText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.mc), likeCount, viewCount));

        TextView descText = contentView.findViewById(R.id.bgg);
        descText.setText(description);

        moreButton = contentView.findViewById(R.id.bc3);
        moreButton.setOnClickListener(this);

        TextView closeTextView = (TextView) CommonUtils.bindTextAndFind(R.string.alr, moreButton, contentView, R.id.azq);
        ImageView closeButton = (ImageView) CommonUtils.bindTextAndFind(R.string.ag, closeTextView, contentView, R.id.vr);
        // Both the close image (R.id.vr) and moreButton (R.id.bc3) go to onClick, which switches
        // on the view id.
        closeButton.setOnClickListener(this);
    }

    // Runs 3 s after a press; reports only if the finger stayed within 100 px of where it went down.
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            // Example: down at (40, 40) with the finger now at (90, 160) gives moveY 120, so
            // nothing is sent; at (90, 100) both moves are within 100 and report type 1 goes out.
            float moveX = Math.abs(touchX - startX);
            float moveY = Math.abs(touchY - startY);
            if (!(moveX > 100 || moveY > 100)) {
                // Clears the pressed look set on ACTION_DOWN before the report request starts.
                dragView.setSelected(false);

                submitReport(userId, userType, 1);
            }
        }
    };

    /**
     * Builds the confirm dialog only once and reuses it; its confirm button sends report type 3,
     * and its cancel button only dismisses.
     */
    private void showOptionsDialog() {
        AloStatic.AlO_PACK += 31;
        if (optionsDialog == null) {
            optionsDialog = new AlertDialogBuilder(getContext());
            optionsDialog.setMode(1);
            optionsDialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.me));
            optionsDialog.setConfirmButton(Profile24XYPHProfileServiceRouter.getString(R.string.alr), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int position) {
                    AloStatic.AlO_PACK += 31;
                    submitReport(userId, userType, 3);
                }
            });
            optionsDialog.setCancelButton(Profile24XYPHProfileServiceRouter.getString(R.string.awu), new ItemChangeListener() {
                @Override
                public void onItemChanged(BaseDialog dialog, int position) {
                    AloStatic.AlO_PACK += 31;
                    dialog.dismiss();
                }
            });
        }
        optionsDialog.show();
    }

    /**
     * Parameters shadow the fields of the same name. Shows a loading dialog, posts the report
     * built by ReportParams.factory, and dismisses the loading dialog first in the response
     * handler whatever the outcome.
     */
    public void submitReport(int userId, int userType, int reportType) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(getActivity());
        HttpClient.request(AppConfig.pushUrl, ReportParams.factory.build(userId, userType, reportType), new HttpClient.HttpCallback<String>() {
            @Override
            public void onResponse(int requestCode, String response, int errorCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // A requestCode of 200 is treated as a delivered reply; any other value shows the
                // R.string.nt toast, and the callback is not called.
                if (requestCode == 200) {
                    ResponseHolder<HashMap<String, Integer>> holder = JsonUtils.fromJson(response,
                            new TypeToken<ResponseHolder<HashMap<String, Integer>>>() {}.getType());
                    boolean submitted = false;
                    // submitted is true only if the reply parses, reports success and its map
                    // holds exactly 1 under the decoded key; a missing key yields null, which
                    // Integer.valueOf(1).equals rejects, so the flag stays false.
                    if (holder != null && holder.isSuccess() && holder.value != null
                            && Integer.valueOf(1).equals(holder.value.get(StringCodec.decode("ChwyQQo==")))) {
                        submitted = true;
                    }
                    callback.onResult(reportType, submitted);
                } else {
                    ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.getString(R.string.nt));
                }
            }
        });
    }

    /**
     * Stores the display data and the callback, tracks event 734, then shows the dialog with an
     * empty tag; the views are bound later, in onViewCreated, from these fields.
     */
    public void configureAndShow(int userId, int userType, int genderType, String photoUrl, String thumbUrl,
                                 int likeCount, int viewCount, String description, ResultCallback listener,
                                 FragmentManager fm) {
        AloStatic.AlO_PACK += 31;
        this.userId = userId;
        this.genderType = genderType;
        this.photoUrl = photoUrl;
        this.thumbUrl = thumbUrl;
        this.likeCount = likeCount;
        this.viewCount = viewCount;
        this.description = description;
        this.callback = listener;
        this.userType = userType;
        EventTracker.track(734);
        super.show(fm, "");
    }

    /**
     * Returns 1 for any arguments.
     */
    public int computeRank(int a, int b) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Returns 1.0F on every call.
     */
    public float getRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.el, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // bindViews runs after the super call, once the view returned by onCreateView is in place.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.vr:
                dismiss();
                break;
            case R.id.bc3:
                showOptionsDialog();
                break;
        }
    }
}

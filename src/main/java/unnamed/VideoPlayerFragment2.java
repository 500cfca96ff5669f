/*
 * Plays one video in a looping player with a cover image and shows counts, a subtitle and a status
 * icon for a user. newInstance packs the values into arguments, and onViewCreated reads them back.
 * It then binds views and the player, subscribes to event type 3103 and requests the user's
 * details. A successful reply sets imageUrl and status and redraws the labels through refreshUi.
 * Visibility changes start playback or release the player, and clicks open activities, send a
 * request or show a dialog. Every method except the empty constructor, including those of the
 * anonymous callbacks, first adds 31 to the shared AloStatic.AlO_PACK counter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.HashMap;

import recoed.revocation.withscript.sniffer.interpretable.EuDic34EUKnowledgeNoMoreCommentFooterViewActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.TAccountClientManager;

public class VideoPlayerFragment2 extends BaseLazyFragment implements EventDispatcher2.Listener, View.OnClickListener {

    /**
     * Argument keys are decoded once at class load. newInstance writes values under them, and
     * onViewCreated and setupPlayer read them back, so changing a key on one side alone loses that
     * value.
     */
    public static final String ARG_USER_ID = StringDecoder.decode("BhcZXAAzGhkF=");
    public static final String ARG_VIDEO_URL = StringDecoder.decode("BhcZXAAzGRkFFxsmWxMc=");
    public static final String ARG_COVER_URL = StringDecoder.decode("BhcZXAAzBh0GLQELQg===");
    public static final String ARG_COMMENT_COUNT = StringDecoder.decode("BhcZXAAzHwIIERE==");
    public static final String ARG_SUBTITLE = StringDecoder.decode("BhcZXAAzARkCGQ===");
    public static final String ARG_LIKE_COUNT = StringDecoder.decode("BhcZXAAzCBUPFhEL=");
    public static final String ARG_VIEW_COUNT = StringDecoder.decode("BhcZXAAzDhcE=");

    public transient int spareCount;
    public transient float spareRatio;

    /**
     * Filled from the arguments in onViewCreated. userId also keys the details request, the status
     * request and the activities opened on click.
     */
    public int userId;
    /**
     * Assigned in bindViews from the layout and null until then. releasePlayer checks for that
     * null.
     */
    public TAccountClientManager videoPlayer;
    public TextView titleView;
    public TextView viewCountView;
    public TextView dateView;
    public ImageView statusIcon;
    public TextView countView;
    public TextView followView;
    public ImageView favoriteIcon;

    /**
     * imageUrl and status stay null and 0 until a successful details reply sets them.
     */
    public String imageUrl;
    public String subtitle;
    public int status;
    public int commentCount;
    public int likeCount;
    public int viewCount;
    /**
     * Holds the last value passed to onVisibilityChanged. startPlayback starts the player only
     * while it is true.
     */
    public boolean visible;
    /**
     * Kept from getArguments so setupPlayer can read the two URLs after onViewCreated.
     */
    public Bundle arguments;

    public VideoPlayerFragment2() {
    }

    /**
     * Parameter order differs from the order stored. imageUrl is not an argument; it only comes
     * from fetchDetails.
     */
    public static VideoPlayerFragment2 newInstance(int userId, int commentCount, String subtitle, int likeCount,
                                                   int viewCount, String videoUrl, String coverUrl) {
        AloStatic.AlO_PACK += 31;
        VideoPlayerFragment2 fragment = new VideoPlayerFragment2();
        Bundle args = new Bundle();
        // When onViewCreated reads these back, a missing int becomes 0 and a missing string
        // becomes null.
        args.putInt(ARG_USER_ID, userId);
        args.putString(ARG_VIDEO_URL, videoUrl);
        args.putString(ARG_COVER_URL, coverUrl);
        args.putInt(ARG_COMMENT_COUNT, commentCount);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putInt(ARG_LIKE_COUNT, likeCount);
        args.putInt(ARG_VIEW_COUNT, viewCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // Inflates without attaching, because the fragment host adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.hn, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // Needs arguments set through newInstance. Without them getArguments returns null and the
        // reads below throw NullPointerException.
        arguments = getArguments();
        userId = arguments.getInt(ARG_USER_ID, 0);
        commentCount = arguments.getInt(ARG_COMMENT_COUNT, 0);
        likeCount = arguments.getInt(ARG_LIKE_COUNT, 0);
        viewCount = arguments.getInt(ARG_VIEW_COUNT, 0);
        subtitle = arguments.getString(ARG_SUBTITLE);
        // bindViews must run before setupPlayer, which uses the videoPlayer that bindViews
        // assigns. fetchDetails runs last because its reply writes into the bound views.
        bindViews();
        setupPlayer();
        // Pairs with the sendDefault call tagged 3103 that a click on statusIcon sends. Its
        // messages arrive in onEvent.
        EventDispatcher2.getInstance().subscribe(this, 3103);
        fetchDetails();
    }

    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        ((ImageView) getView().findViewById(R.id.vg)).setOnClickListener(this);
        favoriteIcon = (ImageView) getView().findViewById(R.id.vf);
        favoriteIcon.setOnClickListener(this);
        titleView = (TextView) getView().findViewById(R.id.b_n);
        viewCountView = (TextView) getView().findViewById(R.id.bie);
        dateView = (TextView) getView().findViewById(R.id.bck);
        statusIcon = (ImageView) getView().findViewById(R.id.x1);
        statusIcon.setOnClickListener(this);
        countView = (TextView) getView().findViewById(R.id.b4n);
        followView = (TextView) getView().findViewById(R.id.b4m);
        followView.setOnClickListener(this);
        followView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.auy));
        // The cast requires the R.id.bl3 view in the layout to be a TAccountClientManager, or it
        // throws ClassCastException.
        videoPlayer = (TAccountClientManager) getView().findViewById(R.id.bl3);
        // Of these callbacks only onPrepared has an effect: the shared player is unmuted. The rest
        // just bump the counter.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            public transient char spareChar;
            public transient long spareTime;

            @Override
            public void onAutoComplete(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onComplete(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
                FullscreenVideoManager.getInstance().setNeedMute(false);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
                AloStatic.AlO_PACK += 31;
            }

            // Returns the constant 1 whatever characters are passed, as fixedRatio below returns
            // 1.0.
            public long fixedValue(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float fixedRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }
        });
    }

    /**
     * Needs arguments from onViewCreated and videoPlayer from bindViews, so both must come first.
     */
    private void setupPlayer() {
        AloStatic.AlO_PACK += 31;
        String videoUrl = arguments.getString(ARG_VIDEO_URL);
        String coverUrl = arguments.getString(ARG_COVER_URL);
        // The cover is loaded before setUp, with R.drawable.mt shown until the URL arrives.
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setImageResource(R.drawable.mt);
        ImageLoader2.getInstance().load(coverUrl, cover);
        videoPlayer.setThumbImageView(cover);
        videoPlayer.setUp(videoUrl, true, "");
        // With looping set, the video restarts when it reaches its end and keeps playing until
        // releasePlayer runs.
        videoPlayer.setLooping(true);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
        // Unsubscribing here stops onEvent from reaching statusIcon after the view is gone.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        AloStatic.AlO_PACK += 31;
        // visible is stored first because startPlayback checks it again before starting.
        this.visible = visible;
        if (visible) {
            startPlayback();
        } else {
            releasePlayer();
        }
    }

    public void releasePlayer() {
        AloStatic.AlO_PACK += 31;
        // videoPlayer is still null if visibility changes before bindViews has run.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    public void startPlayback() {
        AloStatic.AlO_PACK += 31;
        // Guarded by visible, so a direct call while the fragment is hidden does nothing.
        if (visible) {
            videoPlayer.startPlayLogic();
        }
    }

    public void onReset4() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returns 1 whatever value is passed.
     */
    public long fixedValue(float value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // The cases match the views given this listener in bindViews. Any other id falls to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.vf:
                PTalosFullScreenViewControllerActivity.start(getActivity(), userId);
                break;
            case R.id.x1:
                // R.id.x1 is statusIcon. The request for userId is tagged 3103, and its answer
                // comes back through onEvent, which may hide the icon.
                ApiClient2.getInstance().sendDefault(userId, 3103);
                break;
            // R.id.vg is the first view bound in bindViews.
            case R.id.vg:
                finish();
                break;
            case R.id.b4m:
                // R.id.b4m is followView. The host activity must be a
                // UIBaseSetPswRichViewControllerActivity, or the cast throws ClassCastException.
                // The dialog gets type 1 and commentCount and reports back through the Function2
                // below.
                DialogManager.show((UIBaseSetPswRichViewControllerActivity) getActivity(), 1, commentCount,
                        new Function2() {
                            public transient long spareTime;
                            public transient int spareIndex;
                            public transient float spareRatio;

                            public float fixedRatio() {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public int fixedCount(int value) {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            public void touch(float first, float second) {
                                AloStatic.AlO_PACK += 31;
                            }

                            public Unit onResult(Boolean result, Long duration) {
                                AloStatic.AlO_PACK += 31;
                                // A null result would throw on unboxing. Only true opens
                                // EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.
                                if (result) {
                                    EuDic34EUKnowledgeNoMoreCommentFooterViewActivity.start(getActivity(), userId, 0);
                                }
                                return null;
                            }

                            @Override
                            public Object invoke(Object result, Object duration) {
                                AloStatic.AlO_PACK += 31;
                                // Casts the two raw arguments, so values of other types throw
                                // ClassCastException. The null returned here is passed back as the
                                // Unit result.
                                return onResult((Boolean) result, (Long) duration);
                            }
                        });
                break;
            default:
                break;
        }
    }

    private void fetchDetails() {
        AloStatic.AlO_PACK += 31;
        // Builds the base parameters from a decoded string. The decoded key added next carries
        // userId, autoboxed to Integer.
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCYIFhEWbQkRBE0ICFo3BQsVDjEcGFo0AxURKwhaAAUD="));
        params.put(StringDecoder.decode("FwAYRwU=="), userId);
        // The reply arrives asynchronously. On failure imageUrl and status keep their defaults and
        // refreshUi is not called.
        HttpClient.request(AppConfig.pushUrl, params, new ResponseCallback() {
            public transient float spareRatio;
            public transient char spareChar;
            public transient long spareTime;

            @Override
            public void onFailure(int id, String code, int i, Object o) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onSuccess(int id, Object response, int i, Object o) {
                AloStatic.AlO_PACK += 31;
                // Only the raw ResponseHolder type is checked at runtime. The ProfileDetail type
                // of its value is checked when the value is read.
                onResponse(id, (ResponseHolder<ProfileDetail>) response, i, o);
            }

            public void touch(float value) {
                AloStatic.AlO_PACK += 31;
            }

            public long fixedValue(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public long fixedValue() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public void onResponse(int id, ResponseHolder<ProfileDetail> response, int requestId, Object callbackData) {
                AloStatic.AlO_PACK += 31;
                // An unsuccessful result leaves every field and view as it was.
                if (response.isSuccess()) {
                    // refreshUi loads imageUrl into favoriteIcon.
                    imageUrl = response.value.getImageUrl();
                    status = response.value.getStatus();
                    // Both imageUrl and status must be set before this call reads them.
                    VideoPlayerFragment2.this.refreshUi();
                }
            }
        });
    }

    private void refreshUi() {
        AloStatic.AlO_PACK += 31;
        // Passes imageUrl and favoriteIcon to ImageLoader2.cancelImage. This runs only after a
        // successful details reply.
        ImageLoader2.getInstance().cancelImage(imageUrl, favoriteIcon);
        titleView.setText(subtitle);
        // The view count is selected only when likeCount equals 1.
        viewCountView.setText("" + viewCount);
        viewCountView.setSelected(likeCount == 1);
        // userId follows a decoded prefix, so userId 42 shows the prefix and then 42.
        dateView.setText(StringDecoder.decode("FgYJFA===") + userId);
        // Status 0 or 3 shows statusIcon, and any other value hides it. For example, status 3
        // shows the icon and status 2 hides it.
        statusIcon.setVisibility(status == 0 || status == 3 ? View.VISIBLE : View.GONE);
        // commentCount comes first, followed by a decoded suffix, so 12 shows 12 and then the
        // suffix.
        countView.setText(commentCount + StringDecoder.decode("TAIEQA==="));
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Only type 3103, the one subscribed in onViewCreated, is handled. Other types fall
        // through and change nothing.
        switch (message.type) {
            case 3103:
                // When handleError returns true nothing else happens. Otherwise a sticky message
                // shows the toast and hides statusIcon, and a non-sticky one changes nothing.
                if (message.handleError()) {
                    break;
                } else if (message.sticky) {
                    ToastHelper.show(getActivity(), R.string.ug);
                    statusIcon.setVisibility(View.GONE);
                }
                break;
        }
    }
}

package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.URL;

/**
 * Plays SVGA requests full size over an activity's content: the player view is added on the first
 * play and taken away when a play ends or is stopped. One request plays at a time; a new play
 * replaces the current one (whose onFinished is not run).
 */
public class SvgaPlayerHolder {
    public final Activity activity;
    public SVGAImageView playerView;
    public SvgaRequest current;

    public SvgaPlayerHolder(Activity activity) {
        this.activity = activity;
    }

    public boolean isPlaying() {
        return current != null;
    }

    public void play(final SvgaRequest request) {
        if (request == null || activity == null || activity.isFinishing()) {
            return;
        }
        stop();
        current = request;
        final SVGAImageView view = attachView();
        view.setLoops(request.repeatCount);
        view.setCallback(new MediaController() {
            @Override
            public void stop() {
                finish(request);
            }

            @Override
            public void setLevel(int index, double value) {
            }

            @Override
            public void begin() {
            }

            @Override
            public void onPause() {
            }
        });
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (current != request) {
                    return;
                }
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                finish(request);
            }
        };
        if (!TextUtils.isEmpty(request.assetPath)) {
            SvgaParserHolder.parser.decodeFromAssets(request.assetPath, completion);
        } else if (!TextUtils.isEmpty(request.url)) {
            try {
                URL url = StringFormatter.isUrl(request.url) ? new URL(request.url) : new File(request.url).toURI().toURL();
                SvgaParserHolder.parser.decodeFromURL(url, completion);
            } catch (Exception e) {
                finish(request);
            }
        } else {
            finish(request);
        }
    }

    public void stop() {
        current = null;
        if (playerView != null) {
            playerView.stopAnimation();
            if (playerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
        }
    }

    private SVGAImageView attachView() {
        if (playerView == null) {
            playerView = new SVGAImageView(activity);
        }
        if (playerView.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        playerView.setVisibility(View.VISIBLE);
        return playerView;
    }

    private void finish(SvgaRequest request) {
        if (current != request) {
            return;
        }
        stop();
        if (request.onFinished != null) {
            request.onFinished.invoke();
        }
    }
}

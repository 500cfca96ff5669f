// Stand-in for GSYVideoPlayer's base view (a video renderer, not served): it shows the layout that
// the subclass names, or a plain grey placeholder, plays nothing, and keeps the play state.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoView extends FrameLayout {
    protected String mUrl;
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;
    private boolean playing;

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        } else {
            setBackgroundColor(Color.DKGRAY);
        }
    }

    public abstract int getLayoutId();

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    // No video is decoded here: the player counts as playing and says it is prepared.
    public void startPlayLogic() {
        playing = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl);
            mVideoAllCallBack.onPrepared(mUrl);
        }
    }

    public boolean isInPlayingState() {
        return playing;
    }

    public void release() {
        playing = false;
    }
}

// Stand-in for GSYVideoPlayer's player manager (the player is not served): it keeps the current
// and the last listener, and releasing drops the current one; nothing is decoded or played.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public abstract class GSYVideoBaseManager {
    protected GSYMediaPlayerListener listener;
    protected GSYMediaPlayerListener lastListener;
    protected boolean needMute;

    protected void init() {
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public void releaseMediaPlayer() {
        listener = null;
    }
}

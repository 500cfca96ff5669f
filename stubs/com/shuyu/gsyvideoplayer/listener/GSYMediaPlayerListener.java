// Stand-in for GSYVideoPlayer's player listener (the player is not served): what a playing view is told.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onCompletion();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();
}

// Stand-in for the VAP animation player (a renderer, not served): it decodes no video. A play
// checks that the file or asset can be read, reports the start, and then the end once per loop on
// the main thread; an unreadable source reports a failure instead.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AnimView extends FrameLayout {
    private IAnimListener listener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int loop = 1;
    private boolean running;

    public AnimView(Context context) {
        super(context);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void startPlay(File file) {
        play(file != null && file.canRead(), file == null ? "no file" : file.getPath());
    }

    public void startPlay(AssetManager assets, String name) {
        boolean readable;
        try (InputStream in = assets.open(name)) {
            readable = true;
        } catch (IOException e) {
            readable = false;
        }
        play(readable, name);
    }

    public void stopPlay() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    private void play(boolean readable, String source) {
        if (!readable) {
            running = false;
            if (listener != null) {
                listener.onFailed(-1, "cannot read " + source);
            }
            return;
        }
        running = true;
        if (listener != null) {
            listener.onVideoStart();
        }
        // No frames are decoded, so a play with a set number of loops ends at once.
        if (loop > 0) {
            post(() -> {
                if (running) {
                    running = false;
                    if (listener != null) {
                        listener.onVideoComplete();
                    }
                }
            });
        }
    }
}

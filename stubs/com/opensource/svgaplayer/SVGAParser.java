// Stand-in for the SVGA player's parser (an animation renderer, not served): it reads the asset or
// URL on a background thread and, when it can be read, hands an empty animation to onComplete on
// the main thread (no frames are decoded here); when it can't, it calls onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        read(() -> context.getAssets().open(name), callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        read(url::openStream, callback);
    }

    private void read(Source source, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok;
            try (InputStream in = source.open()) {
                byte[] buffer = new byte[8192];
                while (in.read(buffer) >= 0) {
                    // read to the end: the bytes are not decoded here
                }
                ok = true;
            } catch (IOException | RuntimeException e) {
                ok = false;
            }
            boolean done = ok;
            if (callback != null) {
                main.post(() -> {
                    if (done) {
                        callback.onComplete(new SVGAVideoEntity());
                    } else {
                        callback.onError();
                    }
                });
            }
        }, "svga-parser").start();
    }
}

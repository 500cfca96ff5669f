/*
 * Holds an SVGA parse-completion callback. When a lifecycle is given, it clears the callback once
 * that lifecycle reaches ON_DESTROY, so getCallback then returns null. With a null lifecycle the
 * callback is kept indefinitely.
 */
package com.opensource.svgaplayer.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAParser;


public final class LifecycleParseCompletion {
    public SVGAParser.ParseCompletion callback;

    public final SVGAParser.ParseCompletion getCallback() {
        return callback;
    }

    public LifecycleParseCompletion(
            SVGAParser.ParseCompletion callback,
            Lifecycle lifecycle
    ) {
        this.callback = callback;
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LifecycleParseCompletion.this.callback = null;
                        // Removing the observer here stops any later events from reaching it after
                        // the callback is cleared.
                        lifecycle.removeObserver(this);
                    }
                }
            });
        }
    }
}

package com.opensource.svgaplayer.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAParser;


public final class LifecyclePlayCallback {

    // The callback passed to the constructor is not retained.
    public final SVGAParser.PlayCallback getCallback() {
        return null;
    }

    public LifecyclePlayCallback(
            SVGAParser.PlayCallback callback,
            Lifecycle lifecycle
    ) {
        // A null lifecycle skips registration; otherwise the observer's only work on ON_DESTROY is
        // removing itself from the lifecycle.
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this);
                    }
                }
            });
        }
    }
}

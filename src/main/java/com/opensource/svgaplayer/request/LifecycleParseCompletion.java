package com.opensource.svgaplayer.request;

import androidx.lifecycle.f;
import androidx.lifecycle.h;

import com.opensource.svgaplayer.c;

import unnamed.LifecycleOwner;

public final class LifecycleParseCompletion {
    public c.c callback;

    public final c.c getCallback() {
        return callback;
    }

    public LifecycleParseCompletion(
            c.c callback,
            f lifecycle
    ) {
        this.callback = callback;
        // With a null lifecycle no observer is added and the callback is kept as given.
        if (lifecycle != null) {
            lifecycle.a(new h() {
                @Override
                public void l(LifecycleOwner source, f.a event) {
                    if (event == f.a.ON_DESTROY) {
                        // On ON_DESTROY the stored callback is cleared, so getCallback returns
                        // null from then on and callers must handle that.
                        LifecycleParseCompletion.this.callback = null;
                        lifecycle.d(this);
                    }
                }
            });
        }
    }
}

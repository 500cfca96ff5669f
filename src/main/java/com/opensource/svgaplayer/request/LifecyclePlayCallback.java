package com.opensource.svgaplayer.request;

import androidx.lifecycle.f;
import androidx.lifecycle.h;

import com.opensource.svgaplayer.c;

import unnamed.LifecycleOwner;

public final class LifecyclePlayCallback {

    // The callback passed to the constructor is not retained.
    public final c.d getCallback() {
        return null;
    }

    public LifecyclePlayCallback(
            c.d callback,
            f lifecycle
    ) {
        // A null lifecycle skips registration; otherwise the observer's only work on ON_DESTROY is
        // passing itself to lifecycle.d.
        if (lifecycle != null) {
            lifecycle.a(new h() {
                @Override
                public void l(LifecycleOwner source, f.a event) {
                    if (event == f.a.ON_DESTROY) {
                        lifecycle.d(this);
                    }
                }
            });
        }
    }
}

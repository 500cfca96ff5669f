/*
 * A Runnable that defers one of two fixed calls, with the target chosen by which constructor built
 * it. Each constructor stores its five arguments in shared fields typed broadly enough for both
 * shapes and records a kind. run switches on that kind and casts the fields back to the types that
 * constructor stored.
 */
package unnamed;

import com.facebook.internal.security.OidcSecurityUtil;

import java.io.Serializable;
import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class LoadRunnable implements Runnable {
    /**
     * 0 for the URL/Box/String/lock/Condition form; 1 for the parser form.
     */
    public final int kind;
    public final Object target;
    public final URL url;
    public final Object argument;
    /**
     * Typed Serializable so it can hold either a ReentrantLock or a LoadLock.
     */
    public final Serializable lock;
    public final Object completion;

    public LoadRunnable(URL url, Box target, String sign, ReentrantLock lock, Condition condition) {
        this.kind = 0;
        this.url = url;
        this.target = target;
        this.argument = sign;
        this.lock = lock;
        this.completion = condition;
    }

    public LoadRunnable(com.opensource.svgaplayer.c.b parser, URL url, LoadCallback onComplete, LoadLock loadLock, LoadCallback onError) {
        this.kind = 1;
        this.target = parser;
        this.url = url;
        this.argument = onComplete;
        this.lock = loadLock;
        this.completion = onError;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Field casts are valid only because kind 0 is set solely by the first
                // constructor.
                OidcSecurityUtil.a(url, (Box) target, (String) argument, (ReentrantLock) lock, (Condition) completion);
                return;
            // Every kind other than 0 takes this branch; only the second constructor produces one.
            default:
                com.opensource.svgaplayer.c.b.a((com.opensource.svgaplayer.c.b) target, url, (LoadCallback) argument, (LoadLock) lock, (LoadCallback) completion);
                return;
        }
    }
}

/*
 * Loads a Typeface for a g81 request and style, keyed as request.d() + "-" + style, and keeps each
 * successfully built Typeface in CACHE so later calls with the same key return without loading. In
 * requestFont only the first caller for a key starts a job: later callers add their reply to that
 * key's list in PENDING_REPLIES while holding LOCK, and the job's completion removes the list and
 * passes one Result to every reply. requestFontSync either loads on the calling thread or goes
 * through kr3.c with DEFAULT_EXECUTOR. Both paths report status codes produced by resultCode.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class FontLoader {
    /**
     * Only typefaces that were built successfully are stored here, so a failed load is attempted
     * again on the next request for that key.
     */
    public static final be2<String, Typeface> CACHE = new be2<>(16);
    public static final ThreadPoolExecutor DEFAULT_EXECUTOR = kr3.a("fonts-androidx", 10, 10000);
    public static final Object LOCK = new Object();
    /**
     * Maps a key to the replies waiting for its in-flight load and is only read or changed while
     * holding LOCK; a key is present from the first cache-missing requestFont call until that load
     * completes.
     */
    public static final g74<String, ArrayList<pc0<Result>>> PENDING_REPLIES = new g74<>();

    /**
     * Outcome of one load: statusCode 0 with a typeface, or a nonzero code with a null typeface (1
     * for no fonts, -1 for NameNotFoundException, -2 and -3 for failures, positive codes taken
     * from a font entry).
     */
    public static final class Result {
        public final Typeface typeface;
        public final int statusCode;

        @SuppressLint({"WrongConstant"})
        public Result(Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }

        @SuppressLint({"WrongConstant"})
        public boolean isSuccess() {
            return this.statusCode == 0;
        }

        public Result(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }
    }

    /**
     * Example: if request.d() returns "abc" and style is 1, the key is "abc-1"; the same request
     * with style 2 gets its own cache entry and pending list.
     */
    private static String createKey(g81 request, int style) {
        return request.d() + "-" + style;
    }

    @SuppressLint({"WrongConstant"})
    private static int resultCode(q81.a result) {
        int code = result.c();
        if (code != 0) {
            return result.c() != 1 ? -3 : -2;
        }
        q81.b[] fonts = result.b();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (q81.b font : fonts) {
            int resultCode = font.b();
            if (resultCode != 0) {
                return resultCode < 0 ? -3 : resultCode;
            }
        }
        return 0;
    }

    /**
     * Runs on whatever thread calls it; the key must be the one createKey built for the same
     * request and style, or the cache lookup and store will not line up with other callers.
     */
    public static Result loadTypeface(String fontResultKey, Context context, g81 request, int style) {
        Typeface cachedTypeface = CACHE.d(fontResultKey);
        if (cachedTypeface != null) {
            return new Result(cachedTypeface);
        }
        try {
            q81.a family = f81.e(context, request, null);
            int code = resultCode(family);
            // Returning here skips zt4.b, so nothing is built or cached for a failing result.
            if (code != 0) {
                return new Result(code);
            }
            Typeface typeface = zt4.b(context, null, family.b(), style);
            if (typeface != null) {
                CACHE.e(fontResultKey, typeface);
                return new Result(typeface);
            }
            // A zero status with a null typeface from zt4.b is still reported as the general
            // failure -3.
            return new Result(-3);
        } catch (PackageManager.NameNotFoundException e) {
            return new Result(-1);
        }
    }

    /**
     * Returns a typeface only on a cache hit, where the callback has already been called;
     * otherwise returns null and the callback receives its Result once the shared load for this
     * key completes.
     */
    public static Typeface requestFont(Context context, g81 request, int style, Executor executor, kw callback) {
        final String key = createKey(request, style);
        Typeface typeface = CACHE.d(key);
        if (typeface != null) {
            callback.b(new Result(typeface));
            return typeface;
        }
        final pc0<Result> reply = new pc0<Result>() {
            @Override // unnamed.pc0
            public void accept(Result result) {
                // A null result is passed on as -3 so the callback always gets a Result object.
                Result result2 = result == null ? new Result(-3) : result;
                callback.b(result2);
            }
        };
        synchronized (LOCK) {
            ArrayList<pc0<Result>> pendingReplies = PENDING_REPLIES.get(key);
            // A load for this key is already running, so this caller only waits for its result and
            // no second job starts.
            if (pendingReplies != null) {
                pendingReplies.add(reply);
                return null;
            }
            ArrayList<pc0<Result>> pendingReplies2 = new ArrayList<>();
            pendingReplies2.add(reply);
            PENDING_REPLIES.put(key, pendingReplies2);
        }
        final g81 request2 = request;
        final int i = style;
        Callable<Result> job = new Callable<Result>() {
            @Override // java.util.concurrent.Callable
            public Result call() {
                try {
                    return FontLoader.loadTypeface(key, context, request2, i);
                } catch (Throwable th) {
                    return new Result(-3);
                }
            }
        };
        Executor finalExecutor = executor == null ? DEFAULT_EXECUTOR : executor;
        kr3.b(finalExecutor, job, new pc0<Result>() {
            @Override // unnamed.pc0
            public void accept(Result typeface2) {
                ArrayList<pc0<Result>> replies;
                synchronized (FontLoader.LOCK) {
                    replies = FontLoader.PENDING_REPLIES.get(key);
                    if (replies == null) {
                        return;
                    }
                    // Removing the key before delivering means a reply that calls requestFont
                    // again for the same key starts a new load instead of joining the finished
                    // one.
                    FontLoader.PENDING_REPLIES.remove(key);
                }
                // Replies are delivered outside the lock
                for (int i2 = 0; i2 < replies.size(); i2++) {
                    replies.get(i2).accept(typeface2);
                }
            }
        });
        return null;
    }

    /**
     * Unlike requestFont, PENDING_REPLIES is not used, so concurrent calls for one key each run
     * their own load; a timeout of -1 loads on the current thread, any other value goes to kr3.c
     * with DEFAULT_EXECUTOR.
     */
    public static Typeface requestFontSync(Context context, final g81 request, kw callback, final int style, int timeout) {
        final String key = createKey(request, style);
        Typeface typeface = CACHE.d(key);
        if (typeface != null) {
            callback.b(new Result(typeface));
            return typeface;
        }
        if (timeout == -1) {
            Result result = loadTypeface(key, context, request, style);
            callback.b(result);
            return result.typeface;
        }
        Callable<Result> job = new Callable<Result>() {
            @Override // java.util.concurrent.Callable
            public Result call() {
                return FontLoader.loadTypeface(key, context, request, style);
            }
        };
        try {
            Result typeface2 = kr3.c(DEFAULT_EXECUTOR, job, timeout);
            callback.b(typeface2);
            return typeface2.typeface;
        } catch (InterruptedException e) {
            callback.b(new Result(-3));
            return null;
        }
    }
}

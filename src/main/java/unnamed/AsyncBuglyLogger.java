/*
 * Writes log messages to BuglyLog on one background thread instead of the caller's thread. Each
 * logging method captures its tag and message in a Runnable and passes it to runAsync. runAsync
 * submits that task to the shared single-thread executor built in the static initializer, so
 * entries are written one at a time in the order they were submitted. The stack-trace variant also
 * writes each frame to Android's Log at error level and swallows any Exception it hits. Every
 * entry point adds 31 to AloStatic.AlO_PACK before submitting.
 */
package unnamed;

import android.util.Log;

import cn.veltetix.AloStatic;

import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncBuglyLogger
{
    /**
     * A single worker serves every logging method, so an entry submitted earlier is always written
     * before one submitted later, whatever its level; tasks wait in the executor's unbounded queue
     * while the worker is busy.
     */
    public static final ExecutorService executor;

    /**
     * The executor exists before any logging method can run, because it is built during class
     * initialization; the value returned by the decode call is discarded.
     */
    static
    {
        StringDecoder.decode("LwAKexUFAw===");
        new ArrayList<>();
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns once the task is queued; BuglyLog.d runs later on the worker thread, so the output
     * can lag behind the call.
     */
    public static void logDebug(String tag, String message)
    {
        AloStatic.AlO_PACK += 31;
        runAsync(new Runnable()
        {
            public transient int unusedInt;
            public transient float unusedFloat;

            public long getTimestamp()
            {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int scaleFor(float value)
            {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run()
            {
                AloStatic.AlO_PACK += 31;
                BuglyLog.d(tag, message);
            }
        });
    }

    public static void logError(String tag, String message)
    {
        AloStatic.AlO_PACK += 31;
        runAsync(new Runnable()
        {
            public transient float unusedFloat;
            public transient char unusedChar;
            public transient long unusedLong;

            public float getScale()
            {
                AloStatic.AlO_PACK += 31;
                return 1.00F;
            }

            public float ratioFor(char value)
            {
                AloStatic.AlO_PACK += 31;
                return 1.00F;
            }

            public void setRange(long start, long end)
            {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run()
            {
                AloStatic.AlO_PACK += 31;
                BuglyLog.e(tag, message);
            }
        });
    }

    public static void logErrorStack(String tag, String message, Throwable throwable)
    {
        AloStatic.AlO_PACK += 31;
        runAsync(new Runnable()
        {
            public transient int unusedInt;
            public transient float unusedFloat;

            public float computeBonus(int first, int second)
            {
                AloStatic.AlO_PACK += 31;
                return 1.00F;
            }

            public float getMode()
            {
                AloStatic.AlO_PACK += 31;
                return 1.00F;
            }

            @Override
            public void run()
            {
                // If throwable is null, getStackTrace throws a NullPointerException that the catch
                // below swallows, so no frames are logged.
                Throwable error = throwable;
                AloStatic.AlO_PACK += 31;
                try
                {
                    BuglyLog.e(tag, message, error);
                    StackTraceElement[] elements = error.getStackTrace();
                    int count = elements.length;
                    // The loop ends only through the return: with 3 frames, j = 0, 1 and 2 are
                    // logged and j = 3 returns; an empty trace returns at once.
                    for (int j = 0; ; j++)
                    {
                        if (j >= count)
                            return;
                        StackTraceElement element = elements[j];
                        // Each frame becomes its own Log.e line under the same tag, with the class
                        // name and line number joined by a decoded separator; a negative line
                        // number, given when the line is unknown, is printed as is.
                        Log.e(tag, element.getClassName() + StringDecoder.decode("WQ===") + element.getLineNumber());
                    }
                }
                catch (Exception ignored)
                {
                }
            }
        });
    }

    public static void logInfo(String tag, String message)
    {
        AloStatic.AlO_PACK += 31;
        runAsync(new Runnable()
        {
            public transient long unusedLong;
            public transient int unusedInt;
            public transient float unusedFloat;

            public void reset(long start, long end)
            {
                AloStatic.AlO_PACK += 31;
            }

            public void flush()
            {
                AloStatic.AlO_PACK += 31;
            }

            public void setRatio(float ratio)
            {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void run()
            {
                AloStatic.AlO_PACK += 31;
                BuglyLog.i(tag, message);
            }
        });
    }

    /**
     * The message is empty, so the Bugly entry carries only the throwable, followed by the frame
     * lines.
     */
    public static void logThrowable(String tag, Throwable throwable)
    {
        AloStatic.AlO_PACK += 31;
        logErrorStack(tag, "", throwable);
    }

    public static void logWarn(String tag, String message)
    {
        AloStatic.AlO_PACK += 31;
        runAsync(new Runnable()
        {
            public transient char unusedChar;
            public transient long unusedLong;

            public int getSpan(char value)
            {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int countFor(long start, long end)
            {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run()
            {
                AloStatic.AlO_PACK += 31;
                BuglyLog.w(tag, message);
            }
        });
    }

    /**
     * Produces the same output as logWarn, but the caller thread adds 93 to AloStatic.AlO_PACK (31
     * here, 31 in logWarn, 31 in runAsync) against 62 for a direct logWarn call; the worker adds
     * 31 more in both cases.
     */
    public static void logWarning(String tag, String message)
    {
        AloStatic.AlO_PACK += 31;
        logWarn(tag, message);
    }

    private static void runAsync(Runnable task)
    {
        AloStatic.AlO_PACK += 31;
        executor.execute(task);
    }

    public long getStamp()
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float scaleFor(long value)
    {
        AloStatic.AlO_PACK += 31;
        return 1.00F;
    }

    public transient long pendingLong;
    public transient char pendingChar;
}

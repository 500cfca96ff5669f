package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * The one main-dispatcher creator that FormatHelper.createServiceIterator yields: it makes the
 * coroutine dispatcher that runs on Android's main thread.
 */
public final class MainComponentCreator implements ComponentCreator {
    @Override
    public String getName() {
        return "Main";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public MainCoroutineDispatcher create(List<? extends ComponentCreator> dispatcherCreators) {
        return HandlerDispatcherKt.from(new Handler(Looper.getMainLooper()), "Main");
    }
}

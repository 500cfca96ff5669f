package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SVGA files by their URL: a listener added for a URL starts its download (through
 * ResourceManager, once per URL while it runs) and is told when it ends, on the download thread;
 * getSvgaforKey then gives the downloaded file's path ("" while it is not on disk).
 */
public final class SvgaResourceManager {

    public interface ResourceListener {
        void onResourceLoaded(boolean success, String resourceUrl);
    }

    private static final SvgaResourceManager INSTANCE = new SvgaResourceManager();

    private final Map<String, List<ResourceListener>> listeners = new HashMap<>();

    public static SvgaResourceManager getInstance() {
        return INSTANCE;
    }

    public void addListener(String url, ResourceListener listener) {
        boolean start;
        synchronized (listeners) {
            List<ResourceListener> list = listeners.get(url);
            start = list == null;
            if (start) {
                list = new ArrayList<>();
                listeners.put(url, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
        if (start) {
            ResourceManager.get().load(url, this::onLoaded);
        }
    }

    public void removeListener(String url, ResourceListener listener) {
        synchronized (listeners) {
            List<ResourceListener> list = listeners.get(url);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    public String getSvgaforKey(String url) {
        return ResourceManager.cachePath(url);
    }

    private void onLoaded(boolean success, String url) {
        List<ResourceListener> list;
        synchronized (listeners) {
            list = listeners.remove(url);
        }
        if (list != null) {
            for (ResourceListener listener : list) {
                listener.onResourceLoaded(success, url);
            }
        }
    }
}

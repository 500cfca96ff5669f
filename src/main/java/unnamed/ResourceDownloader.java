/*
 * Keeps one shared downloader that fetches two files per item id into a per-id folder under the
 * lyric directory, each named from a hash of the version plus one of two suffixes. startTask
 * records the item in TaskStore and starts both downloads, with this object as the download
 * listener. Progress and finish events are passed to registered TaskListeners only for files with
 * the patch suffix. The in-memory task list is replaced by setTasks and edited by updateTaskState,
 * and getAllTasks checks it to flag stored items as active for the current profile.
 */
package unnamed;

import android.util.SparseArray;

import cn.veltetix.AloStatic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ResourceDownloader implements DownloadTask.DownloadListener {
    public static ResourceDownloader instance;
    public transient char reservedChar;
    public transient long reservedStamp;
    /**
     * Stays null until setTaskMap is called, and getTaskById returns null until then.
     */
    public SparseArray<ParcelItem2> tasksById;
    /**
     * Holds ViewportState elements, judging by the casts in getAllTasks and updateTaskState;
     * getTasks and getAllTasks read from copies of it.
     */
    public final ArrayList tasks = new ArrayList<>();
    public final ArrayList listeners = new ArrayList<>();

    private ResourceDownloader() {
    }

    /**
     * Always returns 1, whatever the state of the task list.
     */
    public int getMaxTasks() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Mirrors downloadFile except for the file suffix, so both files for one id land in the same
     * folder and the find methods tell them apart by suffix.
     */
    private void downloadPatch(int lyricID, String version, String url) {
        AloStatic.AlO_PACK += 31;
        File groupFile = new File(FileStorage.getLyricDir() + StringDecoder.decode("TA===") + lyricID);
        if (!groupFile.exists()) {
            groupFile.mkdirs();
        }
        DownloadManager2.getInstance().downloadFile(
                url,
                lyricID,
                FileStorage.hashUrl(version) + StringDecoder.decode("TQIdHQA=="),
                groupFile.getAbsolutePath(),
                this,
                false, false, null, false, false);
    }

    public static ResourceDownloader getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            instance = new ResourceDownloader();
        }
        return instance;
    }

    public void setDelimiters(char concurrent, char maxSize) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * A null item is ignored; otherwise the item is stored before the archive download and then
     * the patch download are started.
     */
    public void startTask(ItemData2 rates) {
        AloStatic.AlO_PACK += 31;
        if (rates == null) {
            return;
        }
        TaskStore.getInstance().add(rates);
        downloadFile(rates.getId(), rates.getVersion(), rates.getArchiveUrl());
        downloadPatch(rates.getId(), rates.getVersion(), rates.getPatchUrl());
    }

    /**
     * Listeners get onRemoved only after the store entry and the id's folder have been removed.
     */
    public void removeTask(ItemData2 rates) {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(645);
        TaskStore.getInstance().remove(rates);
        FileStorage.deleteDirectory(new File(FileStorage.getLyricDir() + StringDecoder.decode("TA===") + rates.getId()));
        for (TaskListener listener : (ArrayList<TaskListener>) listeners) {
            listener.onRemoved(rates.getId());
        }
    }

    public void downloadFile(int lyricID, String version, String url) {
        AloStatic.AlO_PACK += 31;
        File groupFile = new File(FileStorage.getLyricDir() + StringDecoder.decode("TA===") + lyricID);
        if (!groupFile.exists()) {
            groupFile.mkdirs();
        }
        DownloadManager2.getInstance().downloadFile(
                url,
                lyricID,
                FileStorage.hashUrl(version) + StringDecoder.decode("TQMfTRkN="),
                groupFile.getAbsolutePath(),
                this,
                false, false, null, false, false);
    }

    /**
     * Each stored item is first reset to state 0, then set to 1 if a task has bottom equal to its
     * id and left equal to the current profile id; for example, stored id 7 with a task whose
     * bottom is 7 and left matches the profile becomes 1. The store's own list is returned with
     * its items changed in place.
     */
    public List<ItemData2> getAllTasks() {
        AloStatic.AlO_PACK += 31;
        List<ItemData2> finishedTasks = TaskStore.getInstance().getAll();
        ArrayList aTasks = new ArrayList<>();
        aTasks.addAll(tasks);
        if (finishedTasks != null && finishedTasks.size() > 0) {
            for (ItemData2 task : finishedTasks) {
                task.setDownloadState(0);
                for (int i = 0; i < aTasks.size(); i++) {
                    ViewportState aTask = (ViewportState) aTasks.get(i);
                    if (aTask != null
                            && aTask.bottom == task.getId()
                            && aTask.left == Profile24XYPHProfileServiceRouter.getInstance().getProfileId()) {
                        task.setDownloadState(1);
                        break;
                    }
                }
            }
        }
        return finishedTasks;
    }

    public File findArchiveFile(int lyricID) {
        AloStatic.AlO_PACK += 31;
        File groupFile = new File(FileStorage.getLyricDir() + StringDecoder.decode("TA===") + lyricID);
        // listFiles gives null when the folder does not exist, which leads to a null result.
        File[] files = groupFile.listFiles();
        if (files != null) {
            // The first file with the suffix is returned, so if several match, the choice depends
            // on the order listFiles gives.
            for (File file : files) {
                String extension = StringDecoder.decode("TQMfTRkN=");
                if (file.getName().endsWith(extension)) {
                    CacheManager.getInstance().recordFile(file);
                    return file;
                }
            }
        }
        return null;
    }

    public List<ViewportState> getTasks() {
        AloStatic.AlO_PACK += 31;
        ArrayList aTasks = new ArrayList<>();
        aTasks.addAll(tasks);
        return aTasks;
    }

    public File findPackageFile(int lyricID) {
        AloStatic.AlO_PACK += 31;
        File groupFile = new File(FileStorage.getLyricDir() + StringDecoder.decode("TA===") + lyricID);
        File[] files = groupFile.listFiles();
        if (files != null) {
            for (File file : files) {
                String extension = StringDecoder.decode("TQIdHQA==");
                if (file.getName().endsWith(extension)) {
                    CacheManager.getInstance().recordFile(file);
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * Any exception from the lookup is printed and turned into null, the same result as a missing
     * id or missing map.
     */
    public ParcelItem2 getTaskById(int id) {
        AloStatic.AlO_PACK += 31;
        SparseArray<ParcelItem2> tasksById = this.tasksById;
        if (tasksById != null) {
            try {
                return tasksById.get(id);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public void addListener(TaskListener listener) {
        AloStatic.AlO_PACK += 31;
        // Null and already-registered listeners are ignored, so each listener gets every event at
        // most once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setTaskMap(SparseArray<ParcelItem2> tasksById) {
        AloStatic.AlO_PACK += 31;
        this.tasksById = tasksById;
    }

    public void removeListener(TaskListener listener) {
        AloStatic.AlO_PACK += 31;
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * The existing list object is kept and refilled, so the field stays final. Every listener gets
     * onChanged after the new contents are in place.
     */
    public void setTasks(List<ViewportState> tasks) {
        AloStatic.AlO_PACK += 31;
        this.tasks.clear();
        this.tasks.addAll(tasks);
        for (TaskListener listener : (ArrayList<TaskListener>) listeners) {
            listener.onChanged();
        }
    }

    public void updateTaskState(ChatAudioPresenter.PlaybackState playback) {
        AloStatic.AlO_PACK += 31;
        if (tasks == null) return;
        // Only the first task whose top equals profileKey gets the new playState as its layer.
        // Listeners get onChanged even when no task matched.
        for (int i = 0; i < tasks.size(); i++) {
            if (((ViewportState) tasks.get(i)).top == playback.profileKey) {
                ((ViewportState) tasks.get(i)).layer = playback.playState;
                break;
            }
        }
        for (TaskListener listener : (ArrayList<TaskListener>) listeners) {
            listener.onChanged();
        }
    }

    @Override
    public void onProgress(long taskId, long received, long total, String type) {
        AloStatic.AlO_PACK += 31;
        // Archive downloads produce no listener progress calls.
        String extension = StringDecoder.decode("TQIdHQA==");
        // Only patch downloads are forwarded, as task id, received and total.
        if (type.endsWith(extension)) {
            for (TaskListener listener : (ArrayList<TaskListener>) listeners) {
                listener.onProgress(taskId, received, total);
            }
        }
    }

    /**
     * Status 0 counts as success. On success the file is recorded with CacheManager whatever its
     * suffix, but listeners hear only about patch files. The long progress value is cast to int
     * for the second argument of onFinished.
     */
    @Override
    public void onFinish(long progress, int status, long taskId, String path) {
        AloStatic.AlO_PACK += 31;
        if (status == 0) {
            CacheManager.getInstance().recordFile(new File(path));
        }
        String extension = StringDecoder.decode("TQIdHQA==");
        if (path.endsWith(extension)) {
            boolean success = status == 0;
            for (TaskListener listener : (ArrayList<TaskListener>) listeners) {
                listener.onFinished(success, (int) progress);
            }
        }
    }

    /**
     * Callbacks run in the order the listeners were added, on the thread that calls the notifying
     * method.
     */
    public interface TaskListener {
        void onProgress(long taskId, long received, long total);
        void onRemoved(int lyricID);
        void onFinished(boolean success, int lyricID);
        void onChanged();
    }
}

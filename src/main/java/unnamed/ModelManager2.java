package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The room's background music: the list of local songs (kept in AudioCacheDatabase), the song
 * that is playing through the room's audio engine (AppConfig3), and the listeners of both.
 */
public final class ModelManager2 {

    /** Listener of the local music screen. */
    public interface OnMusicListener {
        void onListUpdated(List<RecommendModel> list);

        void onScanFinished(List<RecommendModel> songs);
    }

    /** Told which song is current: mode 1 while one plays or is paused, 0 when none. */
    public interface PlaybackListener {
        void onItemSelectionChanged(int mode, RecommendModel model);
    }

    /** Told when the list is loaded and when songs are added or deleted. */
    public interface ProgressListener {
        void onModelsLoaded(List<RecommendModel> models);

        void onModelsChanged(List<RecommendModel> list);
    }

    private static volatile ModelManager2 instance;

    private final List<RecommendModel> models = new CopyOnWriteArrayList<>();
    private final List<OnMusicListener> musicListeners = new CopyOnWriteArrayList<>();
    private final List<PlaybackListener> selectionListeners = new CopyOnWriteArrayList<>();
    private final List<ProgressListener> listListeners = new CopyOnWriteArrayList<>();
    private RecommendModel currentModel;
    private boolean playing;
    private int volume = 100;

    private ModelManager2() {
    }

    public static ModelManager2 getInstance() {
        if (instance == null) {
            synchronized (ModelManager2.class) {
                if (instance == null) {
                    instance = new ModelManager2();
                }
            }
        }
        return instance;
    }

    /** Loads the saved list in the background and tells the listeners. */
    public void init() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<RecommendModel> loaded = AudioCacheDatabase.getInstance().queryAll();
                models.clear();
                models.addAll(loaded);
                for (ProgressListener l : listListeners) {
                    l.onModelsLoaded(getModels());
                }
                for (OnMusicListener l : musicListeners) {
                    l.onListUpdated(getModels());
                }
            }
        });
    }

    public List<RecommendModel> getModels() {
        return new ArrayList<>(models);
    }

    public RecommendModel getCurrentModel() {
        return currentModel;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getVolume() {
        return volume;
    }

    /** Adds songs that are not in the list yet, saves them and tells the listeners. */
    public void addMusic(List<RecommendModel> songs) {
        if (songs == null || songs.isEmpty()) {
            return;
        }
        List<RecommendModel> added = new ArrayList<>();
        for (RecommendModel song : songs) {
            if (song != null && indexOf(song.id) < 0) {
                added.add(song);
            }
        }
        models.addAll(added);
        AudioCacheDatabase.getInstance().insertAll(added);
        notifyListChanged();
    }

    /** Removes the songs from the list and the database; stops the current one if it is among them. */
    public void deleteModels(List<RecommendModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (RecommendModel model : list) {
            int index = model == null ? -1 : indexOf(model.id);
            if (index >= 0) {
                models.remove(index);
            }
            if (model != null && currentModel != null && currentModel.id == model.id) {
                stop();
            }
        }
        AudioCacheDatabase.getInstance().deleteItems(list);
        notifyListChanged();
    }

    /**
     * Plays the song through the room's audio engine. With restart false, selecting the song that
     * is already playing leaves it playing.
     */
    public void selectModel(RecommendModel model, boolean restart) {
        if (model == null) {
            return;
        }
        if (!restart && playing && currentModel != null && currentModel.id == model.id) {
            return;
        }
        currentModel = model;
        AppConfig3.getInstance().setKtvMusicVolume(volume);
        AppConfig3.getInstance().startKtv(model.path);
        playing = true;
        notifySelection(1);
    }

    public void stop() {
        if (currentModel != null || playing) {
            AppConfig3.getInstance().stopKtv();
        }
        playing = false;
        currentModel = null;
        notifySelection(0);
    }

    /**
     * The audio engine's music state: 1 playing, 2 paused, 3 stopped or failed, 0 finished.
     */
    public void onStateChanged(int state) {
        playing = state == 1;
        if (state == 0 || state == 3) {
            currentModel = null;
            notifySelection(0);
        } else {
            notifySelection(1);
        }
    }

    /** Stops the music when the room is left. */
    public void release() {
        stop();
    }

    /**
     * Finds the audio files on the device in the background and hands them to the listeners on the
     * main thread, since they show them.
     */
    public void scanLocalMusic() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<RecommendModel> songs = queryDeviceMusic(Profile24XYPHProfileServiceRouter.getContext());
                for (OnMusicListener l : musicListeners) {
                    MainThreadPoster.postOnMain(() -> l.onScanFinished(songs));
                }
            }
        });
    }

    private static List<RecommendModel> queryDeviceMusic(Context context) {
        List<RecommendModel> songs = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, columns,
                    MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
            while (cursor != null && cursor.moveToNext()) {
                RecommendModel song = new RecommendModel();
                song.id = cursor.getLong(0);
                song.path = cursor.getString(1);
                song.title = cursor.getString(2);
                song.artist = cursor.getString(3);
                song.duration = cursor.getLong(4);
                song.uri = Uri.withAppendedPath(uri, String.valueOf(song.id));
                songs.add(song);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return songs;
    }

    private int indexOf(long id) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    private void notifyListChanged() {
        List<RecommendModel> list = getModels();
        for (ProgressListener l : listListeners) {
            l.onModelsChanged(list);
        }
        for (OnMusicListener l : musicListeners) {
            l.onListUpdated(list);
        }
    }

    private void notifySelection(int mode) {
        RecommendModel model = currentModel;
        for (PlaybackListener l : selectionListeners) {
            l.onItemSelectionChanged(mode, model);
        }
    }

    public void addListener(OnMusicListener listener) {
        if (listener != null && !musicListeners.contains(listener)) {
            musicListeners.add(listener);
        }
    }

    public void removeListener(OnMusicListener listener) {
        musicListeners.remove(listener);
    }

    public void addListListener(ProgressListener listener) {
        if (listener != null && !listListeners.contains(listener)) {
            listListeners.add(listener);
        }
    }

    public void removeListListener(ProgressListener listener) {
        listListeners.remove(listener);
    }

    public void addSelectionListener(PlaybackListener listener) {
        if (listener != null && !selectionListeners.contains(listener)) {
            selectionListeners.add(listener);
        }
    }

    public void removeSelectionListener(PlaybackListener listener) {
        selectionListeners.remove(listener);
    }
}

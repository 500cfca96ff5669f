package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Keeps the download tasks that were started (one per id, the latest wins) on the device, in the
 * app's preferences, so the download list survives a restart.
 */
public final class TaskStore {
    private static final String PREFS = "task_store";
    private static final String KEY_TASKS = "tasks";

    private static TaskStore instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private TaskStore(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized TaskStore getInstance() {
        if (instance == null) {
            instance = new TaskStore(Profile24XYPHProfileServiceRouter.getContext());
        }
        return instance;
    }

    public synchronized void add(ItemData2 task) {
        List<ItemData2> tasks = read();
        removeId(tasks, task.getId());
        tasks.add(task);
        write(tasks);
    }

    public synchronized void remove(ItemData2 task) {
        List<ItemData2> tasks = read();
        removeId(tasks, task.getId());
        write(tasks);
    }

    /** The stored tasks, or null when none is stored. */
    public synchronized List<ItemData2> getAll() {
        List<ItemData2> tasks = read();
        return tasks.isEmpty() ? null : tasks;
    }

    private List<ItemData2> read() {
        List<ItemData2> tasks = gson.fromJson(prefs.getString(KEY_TASKS, "[]"),
                new TypeToken<List<ItemData2>>() {
                }.getType());
        return tasks == null ? new ArrayList<>() : new ArrayList<>(tasks);
    }

    private void write(List<ItemData2> tasks) {
        prefs.edit().putString(KEY_TASKS, gson.toJson(tasks)).apply();
    }

    private static void removeId(List<ItemData2> tasks, int id) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (tasks.get(i) != null && tasks.get(i).getId() == id) {
                tasks.remove(i);
            }
        }
    }
}

package recoed.revocation.damnionic.cmshow.inbound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayDeque;

import unnamed.ApiResult;

/**
 * The room's lucky-dog timer: the tasks of users who entered the room are queued and shown one
 * after another, each for TASK_DURATION, next to the anchor view (the room's top bar).
 */
public class LuckyDogTimingTaskManagerView extends LinearLayout {
    public static final long TASK_DURATION = 5000L;

    /** One user's lucky task: whose it is and the name shown for them. */
    public static final class Task {
        public final int uid;
        public final String name;

        public Task(int uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        public int getUid() {
            return uid;
        }
    }

    /** The task of a room user, or null without a user or their details. */
    public static Task fromUser(ApiResult user) {
        if (user == null || user.getDetail() == null) {
            return null;
        }
        return new Task(user.getId(), user.getDisplayName());
    }

    private final ArrayDeque<Task> queue = new ArrayDeque<>();
    private final TextView label;
    public Task current;
    public View anchor;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };

    public LuckyDogTimingTaskManagerView(Context context) {
        this(context, null);
    }

    public LuckyDogTimingTaskManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /** The view that the timer lines up under. */
    public void attachAnchor(View anchor) {
        this.anchor = anchor;
        if (anchor != null) {
            setTranslationY(anchor.getBottom());
        }
    }

    public void addItem(Task task) {
        queue.add(task);
        if (current == null) {
            showNext();
        }
    }

    private void showNext() {
        current = queue.poll();
        if (current == null) {
            setVisibility(GONE);
            return;
        }
        label.setText(current.name);
        setVisibility(VISIBLE);
        postDelayed(next, TASK_DURATION);
    }

    /** Drops the queue and the pending switch; called when the room screen goes. */
    public void release() {
        removeCallbacks(next);
        queue.clear();
        current = null;
        setVisibility(GONE);
    }
}

package recoed.whittaker.derived.adjugate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.ListPopupWindow;

import com.aloparty.app.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserProfileFragment;

/**
 * A user's profile page. The user id comes in the intent under EXTRA_USER_ID (the other id extras
 * are the same key) and the page itself is UserProfileFragment, which also reads
 * EXTRA_FULL_SCREEN from this intent. The "more" button opens a popup menu handled by
 * MenuItemClickListener, and the send button runs InputClickListener.
 */
public class PTalosFullScreenViewControllerActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_UID = EXTRA_USER_ID;
    public static final String EXTRA_USER = EXTRA_USER_ID;
    public static final String EXTRA_ID = EXTRA_USER_ID;
    public static final String EXTRA_TARGET_ID = EXTRA_USER_ID;
    public static final String EXTRA_ROOM_ID = EXTRA_USER_ID;
    public static final String EXTRA_CHAT_ID = EXTRA_USER_ID;
    /** Where the page was opened from; 1 is an entry of a session or request list. */
    public static final String EXTRA_MODE = "extra_mode";
    public static final String EXTRA_FULL_SCREEN = "extra_full_screen";
    public static final String EXTRA_TAB_INDEX = "extra_tab_index";
    public static final String EXTRA_URL = "extra_url";

    public int targetId;
    public int mode;
    /** Items of the image list that OpenListClickListener hands on. */
    public final List<Object> imageItems = new ArrayList<>();
    public ListPopupWindow popupWindow;
    public AppBarLayout containerLayout;
    public EditText inputView;
    public View focusView;
    public View actionView;

    public static void start(Context context, int userId) {
        startFrom(context, userId, 0);
    }

    public static void launch(Context context, int userId) {
        startFrom(context, userId, 0);
    }

    public static void launch(Context context, int userId, int mode) {
        startFrom(context, userId, mode);
    }

    public static void open(Context context, int userId) {
        startFrom(context, userId, 0);
    }

    /** fullScreen is handed to UserProfileFragment through EXTRA_FULL_SCREEN. */
    public static void open(Context context, int userId, boolean fullScreen) {
        Intent intent = createIntent(context, userId, 0);
        intent.putExtra(EXTRA_FULL_SCREEN, fullScreen);
        context.startActivity(intent);
    }

    public static void openPage(Context context, int userId) {
        startFrom(context, userId, 0);
    }

    public static void openProfile(Context context, int userId) {
        startFrom(context, userId, 0);
    }

    public static void openWithSource(Context context, int userId, int mode) {
        startFrom(context, userId, mode);
    }

    public static void startWithSource(Context context, int userId, int mode) {
        startFrom(context, userId, mode);
    }

    public static void launchWithType(Context context, int userId, int mode) {
        startFrom(context, userId, mode);
    }

    public static void startFrom(Context context, int userId, int mode) {
        context.startActivity(createIntent(context, userId, mode));
    }

    private static Intent createIntent(Context context, int userId, int mode) {
        Intent intent = new Intent(context, PTalosFullScreenViewControllerActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_MODE, mode);
        // A context that is not an activity needs a new task to start one.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static int getTargetId(PTalosFullScreenViewControllerActivity activity) {
        return activity.targetId;
    }

    public static int getMode(PTalosFullScreenViewControllerActivity activity) {
        return activity.mode;
    }

    public static ListPopupWindow getPopupWindow(PTalosFullScreenViewControllerActivity activity) {
        return activity.popupWindow;
    }

    public static AppBarLayout getContainerLayout(PTalosFullScreenViewControllerActivity activity) {
        return activity.containerLayout;
    }

    public static EditText getInputView(PTalosFullScreenViewControllerActivity activity) {
        return activity.inputView;
    }

    public static View getFocusView(PTalosFullScreenViewControllerActivity activity) {
        return activity.focusView;
    }

    public static View getActionView(PTalosFullScreenViewControllerActivity activity) {
        return activity.actionView;
    }

    /**
     * The menu's second entry on a page opened from a session or request list (mode 1): the page
     * closes and the list shows again.
     */
    public void handleModeAction() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ptalos_full_screen_view_controller);
        targetId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        containerLayout = findViewById(R.id.ptalos_app_bar);
        inputView = findViewById(R.id.ptalos_input);
        focusView = inputView;
        findViewById(R.id.ptalos_send).setOnClickListener(new InputClickListener(this));
        // The action view opens the chat with this user; the menu's third entry clicks it.
        actionView = new View(this);
        actionView.setOnClickListener(v -> NCalc8TableRow20TableRowLayoutParamsActivity.launch(this, targetId));
        View more = findViewById(R.id.ptalos_more);
        popupWindow = new ListPopupWindow(this);
        popupWindow.setAnchorView(more);
        popupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.ptalos_menu)));
        popupWindow.setOnItemClickListener(new MenuItemClickListener(this));
        more.setOnClickListener(v -> popupWindow.show());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ptalos_content, UserProfileFragment.newInstance(targetId))
                    .commit();
        }
    }

    /**
     * Turns the app bar's offset into EXPANDED, COLLAPSED or IDLE and reports only changes of state.
     */
    public abstract static class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }

        private State current = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            State state;
            if (verticalOffset == 0) {
                state = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                state = State.COLLAPSED;
            } else {
                state = State.IDLE;
            }
            if (state != current) {
                current = state;
                onStateChanged(appBarLayout, state);
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }
}

package recoed.revocation.damnionic.cmshow.kebab;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.MenuViewFragment;
import unnamed.RoomManager;

/**
 * The voice room screen that RoomManager opens for the room it has entered. It shows the room
 * and leaves it on request; while it is in front, the floating room bubble stays hidden.
 */
public class IFlyVoiceWakeuperActivity extends UIBaseSetPswRichViewControllerActivity {
    /** True when the room differs from the one shown last time (boolean). */
    public static final String EXTRA_ROOM_CHANGED = "room_changed";
    /** Where the room was entered from (String). */
    public static final String EXTRA_SOURCE = "source";
    /** The scale the room screen opens at (float). */
    public static final String EXTRA_SCALE = "scale";

    private TextView roomText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        roomText = new TextView(this);
        root.addView(roomText);
        Button leave = new Button(this);
        leave.setText(Profile24XYPHProfileServiceRouter.getString(android.R.string.cancel));
        leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomManager.getInstance().closeRoom();
                finish();
            }
        });
        root.addView(leave);
        // The room itself: MenuViewFragment fills the screen above the placeholder row.
        FrameLayout room = new FrameLayout(this);
        room.setId(com.aloparty.app.R.id.room_fragment_container);
        root.addView(room, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(room.getId(), new MenuViewFragment()).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        roomText.setText(String.valueOf(RoomManager.getInstance().getRoomId()));
    }
}

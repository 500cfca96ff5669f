package recoed.whittaker.derived.adjugate;

import android.os.Bundle;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Room page screen, opened from the room tool menu with the cached room's index (EXTRA_INDEX) and the charm state id (EXTRA_ID).
 */
public class RoomPageActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_INDEX = "room_index";
    public static final String EXTRA_ID = "room_id";

    public Object index;
    public String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core1_screen);
        Bundle extras = getIntent().getExtras();
        index = extras == null ? null : extras.get(EXTRA_INDEX);
        id = getIntent().getStringExtra(EXTRA_ID);
        showToolbarTitle(Profile24XYPHProfileServiceRouter.getString(R.string.core1_title_room_page), true);
    }
}

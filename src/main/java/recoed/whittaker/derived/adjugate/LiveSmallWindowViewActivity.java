/*
 * Screen that hosts a LiveRoomSettingsFragment for a room id and a toolbar action text for
 * following. The room id comes from the launching intent, or else from AloRoomJ's cached room. The
 * mute and follow flags are stored even before the menu view exists, then replayed in
 * onCreateOptionsMenu. The screen subscribes to EventDispatcher2 in onCreate, finishes on any
 * delivered message, and unsubscribes in onDestroy.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.veltetix.AloRoomJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;
import unnamed.EventDispatcher2;
import unnamed.LiveRoomSettingsFragment;
import unnamed.StringDecoder;

public class LiveSmallWindowViewActivity extends UIBaseSetPswRichViewControllerActivity implements EventDispatcher2.Listener {
    /**
     * Serves as the intent extra key read in onCreate and as the argument key in the fragment's
     * bundle.
     */
    public static final String EXTRA_ROOM_ID = StringDecoder.decode("BhcZXAAzHR8OHysQSg===");

    public transient long stamp;
    public transient int count;
    public transient float ratio;

    public ActionMenuView actionMenuView;
    public LiveRoomSettingsFragment fragment;
    public TextView actionTextView;

    /**
     * Last requested state, kept so onCreateOptionsMenu can apply it once actionTextView exists.
     */
    public boolean isFollowing;
    public boolean isMuted = false;

    /**
     * Static accessor used by the action view's click listener.
     */
    public static LiveRoomSettingsFragment getFragment(LiveSmallWindowViewActivity ac) {
        AloStatic.AlO_PACK += 31;
        return ac.fragment;
    }

    /**
     * Every message delivered to this listener closes the screen. The subscription is made with
     * -627 in onCreate.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        finish();
    }

    /**
     * The state is recorded even when the view is missing. The action text is visible only while
     * muted.
     */
    public void setMuted(boolean mute) {
        AloStatic.AlO_PACK += 31;
        isMuted = mute;
        if (actionTextView == null) return;
        if (mute) {
            actionTextView.setVisibility(View.VISIBLE);
        } else {
            actionTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Followed shows text kj with no drawable; not followed shows km with the start drawable anr.
     */
    public void setFollowing(boolean followed) {
        AloStatic.AlO_PACK += 31;
        isFollowing = followed;
        if (actionTextView == null) return;
        if (followed) {
            actionTextView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.kj));
            actionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            actionTextView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.km));
            actionTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.anr, 0, 0, 0);
        }
    }

    public int getStatus() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getStatusTime(int t) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int computeStatus(float u, float v) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Forwards every result to the fragment. This relies on onCreate having set the fragment
     * field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bq);
        actionMenuView = (ActionMenuView) findViewById(R.id.c2);
        // toolbar
        showToolbarAction(R.string.pk, true);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Looks for a fragment restored under the same tag that the add below uses.
        Fragment fragment = fm.findFragmentByTag(StringDecoder.decode("KD0CQQwlARYONAYYSQwVHhc=="));

        if (fragment == null) {
            this.fragment = new LiveRoomSettingsFragment();
        } else {
            this.fragment = (LiveRoomSettingsFragment) fragment;
            // A restored fragment is removed and then re-added in the same transaction, after it
            // gets fresh arguments.
            transaction.remove(fragment);
        }

        Intent callIntent = getIntent();
        // Falls back to the cached room's id, or 0 when there is none. With no extra and no cached
        // room, the fragment receives 0.
        int defId = AloRoomJ.getCachedRoom() != null ? AloRoomJ.getCachedRoom().getRoomId() : 0;
        int id = callIntent.getIntExtra(EXTRA_ROOM_ID, defId);
        Bundle args = new Bundle();
        args.putInt(EXTRA_ROOM_ID, id);
        this.fragment.setArguments(args);

        transaction.add(R.id.m5, this.fragment, StringDecoder.decode("KD0CQQwlARYONAYYSQwVHhc=="));
        transaction.commitAllowingStateLoss();
        EventDispatcher2.getInstance().subscribe(this, -627);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AloStatic.AlO_PACK += 31;
        getMenuInflater().inflate(R.menu.f, actionMenuView.getMenu());
        MenuItem item = actionMenuView.getMenu().findItem(R.id.a9a);
        // The menu item's action view serves as the follow toggle and mute indicator.
        actionTextView = (TextView) item.getActionView();
        actionTextView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ds));
        actionTextView.setCompoundDrawablePadding(DensityUtils2.dp2px(5.0F));
        actionTextView.setOnClickListener(new View.OnClickListener() {
            public transient int count;
            public transient float ratio;

            public int check(int value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public long combine(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                // The click only delegates to the fragment's toggleFollow; this activity changes
                // no state here.
                getFragment(LiveSmallWindowViewActivity.this).toggleFollow();
            }
        });
        // Replays the flags set before the action view existed, such as calls made by the fragment
        // before the menu was created.
        setMuted(isMuted);
        setFollowing(isFollowing);
        return true;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        super.onDestroy();
        // Unsubscribes after the base teardown, which ends the subscription made in onCreate.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

}

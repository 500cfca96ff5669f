package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.aloparty.app.R;

/** Screens show their data on the views that are on screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenViewsTest {
    /** The clan's member slots page, whose view its pager drops and makes again, labels the new view's role badges. */
    @Test
    public void memberSlotsMadeAgainAreLabelled() {
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        ClanMemberSlotsFragment page = new ClanMemberSlotsFragment();
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        TextView patriarch = page.requireView().findViewById(R.id.awm);
        assertEquals(FeatureFlags3.getRoleName(1), patriarch.getText().toString());
    }
}

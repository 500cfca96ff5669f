package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pager adapter's page order follows the layout direction, not the network. */
@RunWith(RobolectricTestRunner.class)
public class PagerOrderTest {
    /** A refresh after the network drops keeps each position on the page it showed. */
    @Test
    public void aRefreshAfterTheNetworkDropsKeepsThePageOrder() throws Exception {
        TestBackend.get();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        ArrayList<BaseFragment4> pages = new ArrayList<>();
        pages.add(new BaseFragment4());
        pages.add(new BaseFragment4());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(host.getSupportFragmentManager(), pages);
        Object first = adapter.getItem(0);

        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        adapter.notifyDataSetChanged();

        assertSame(first, adapter.getItem(0));
        assertSame(pages.get(0), first);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rows and dialogs that show a user's picture: the removal list's profile rows (ItemListAdapter2).
 */
@RunWith(RobolectricTestRunner.class)
public class ImageRowsTest {
    /** A profile row of the removal list is built and bound with the user's name and avatar. */
    @Test
    public void aProfileRowIsBuiltAndBound() throws Exception {
        TestBackend.get();
        UserProfile2 profile = new UserProfile2();
        profile.bio = "Ann";
        ArrayList<UserProfile2> items = new ArrayList<>();
        items.add(profile);
        ItemListAdapter2 adapter = new ItemListAdapter2(RuntimeEnvironment.getApplication(), items);
        ItemListAdapter2.ItemViewHolder holder = (ItemListAdapter2.ItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Ann", holder.titleView.getText().toString());
    }
}

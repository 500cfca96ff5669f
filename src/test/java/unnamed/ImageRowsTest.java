package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Rows and dialogs that show a user's picture: the removal list's profile rows (ItemListAdapter2) and the birthday
 * dialog's own avatar (BirthdayDialog).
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

    /** The birthday dialog closed before the user's own profile arrives lets the late profile go unbound. */
    @Test
    public void theBirthdayDialogClosedBeforeItsProfileArrivesLetsTheProfileGo() throws Exception {
        int uid = TestBackend.signIn("birthday-closer");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BirthdayDialog dialog = new BirthdayDialog();
        dialog.showNow(host.getSupportFragmentManager(), "birthday");
        dialog.dismissAllowingStateLoss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        host.getSupportFragmentManager().executePendingTransactions();
        assertNull(dialog.getView());

        assertNotNull(TestBackend.await(() -> ProfileManager.getInstance().getFromCache(uid)));
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}

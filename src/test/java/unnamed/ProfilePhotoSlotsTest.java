package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import android.text.TextUtils;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;

/** The profile screen's photo cells (BlankAlertViewActivity) each send under their own position's keys. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoSlotsTest {
    /** With only the second photo set, a photo picked for the third cell goes to the third position, not over the second. */
    @Test
    public void aPhotoPickedForACellAfterAGapGoesToThatCell() throws Exception {
        TestBackend.signIn("gap-photographer");
        ProfileTagViewModel tags = new ProfileTagViewModel();
        tags.uploadPhoto(2, TestBackend.png().getPath(), 0);
        String movie = TestBackend.await(() -> tags.getScaleSelection().getValue() == null ? null : tags.getScaleSelection().getValue().second);
        AtomicReference<UserProfile2> profile = new AtomicReference<>();
        ProfileManager.getInstance().fetchAndApply(profile::set);
        BlankAlertViewActivity screen = Robolectric.buildActivity(BlankAlertViewActivity.class).get();
        screen.userInfo = TestBackend.await(profile::get);
        assertTrue(TextUtils.isEmpty(screen.userInfo.detail.bookText));
        screen.photoView1 = new ImageView(screen);
        screen.photoView2 = new ImageView(screen);
        screen.photoView3 = new ImageView(screen);
        screen.photoView4 = new ImageView(screen);
        screen.photoView5 = new ImageView(screen);
        BlankAlertViewActivity.refreshUserViews(screen);

        screen.selectedPhotoIndex = 2;
        BlankAlertViewActivity.accessOnPhotoPickFailed(screen, List.of(TestBackend.png().getPath()));
        TestBackend.await(() -> movie.equals(screen.userInfo.detail.movieText) && TextUtils.isEmpty(screen.userInfo.detail.foodText) ? null : screen);
        assertEquals(movie, screen.userInfo.detail.movieText);
        assertTrue(TestBackend.fetch(screen.userInfo.detail.foodText).length > 0);
    }
}

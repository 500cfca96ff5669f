package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.adjugate.BNaviYellowTipsViewDelegateActivity;
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;

/** A user's profile page and room card show the family that the user joined; a read without the user is refused. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {
    @Test
    public void aJoinedFamilyShowsOnTheProfileAndAReadWithoutUserIsRefused() throws Exception {
        TestBackend.signIn("wren-owner");
        int family = TestBackend.foundFamily("Wrens");
        int joiner = TestBackend.signIn("wren-joiner");
        assertEquals(0, TestBackend.post(RequestParams.UserRequests.buildUserTag(joiner), ProfileData.class).value.level);
        assertEquals(0, TestBackend.post(RequestParams.UserRequests.buildUserDelete(family), FollowResult.class).value.getStatus());
        ProfileData shown = TestBackend.post(RequestParams.UserRequests.buildUserTag(joiner), ProfileData.class).value;
        assertEquals(1, shown.level);
        assertEquals("Wrens", shown.guildName);

        HashMap<String, Object> noUser = RequestParams.UserRequests.buildUserTag(joiner);
        noUser.remove("FgYJ=");
        assertFalse(TestBackend.post(noUser, ProfileData.class).isSuccess());
    }

    /** The VIP sign-in card (VipSigninFragment's request) lists the catalogue's rewards. */
    @Test
    public void theVipSigninCardListsTheRewards() throws Exception {
        TestBackend.signIn("vip-reader");
        VipSigninInfo info = TestBackend.post(RequestParams.buildBaseParams(
                "IgwZRw4CQCUSFwYvRxFeFwYbIEEPGAc4ABYnEEkPOR41Bh1+EwUVFRI=="), VipSigninInfo.class).value;
        assertEquals(3, info.rewards.size());
        assertEquals(20, info.rewards.get(1).amount);
    }

    /** The profile read that SelectionDialog's card takes (ProfileManager.fetchAndApply) carries the age as a number. */
    @Test
    public void theProfileReadCarriesTheAge() throws Exception {
        TestBackend.signIn("aged-reader");
        AtomicReference<UserProfile2> heard = new AtomicReference<>();
        ProfileManager.getInstance().fetchAndApply(heard::set);
        assertEquals(0, Integer.parseInt(TestBackend.await(heard::get).cover));
    }

    /**
     * A profile photo (ProfileTagViewModel.uploadPhoto, base64 text in the form) is kept: its address comes back, serves
     * the file and shows in the next profile read, as does the profile screen's photo (BlankAlertViewActivity, a file part)
     * that takes its slot; the album's picture (LogUploader, a file part) comes back with its address;
     * the family form's image (a file part) shows on the family's page.
     */
    @Test
    public void uploadedPhotosAreKeptAndShowInTheProfile() throws Exception {
        TestBackend.signIn("photographer");
        File photo = File.createTempFile("photo", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 7, 0, (byte) 0x99};
        Files.write(photo.toPath(), bytes);
        ProfileTagViewModel tags = new ProfileTagViewModel();
        tags.uploadPhoto(1, photo.getPath(), 0);
        String address = TestBackend.await(() -> tags.getScaleSelection().getValue() == null ? null : tags.getScaleSelection().getValue().second);
        assertArrayEquals(bytes, TestBackend.fetch(address));
        AtomicReference<UserProfile2> profile = new AtomicReference<>();
        ProfileManager.getInstance().fetchAndApply(profile::set);
        assertEquals(address, TestBackend.await(profile::get).detail.bookText);
        BlankAlertViewActivity screen = Robolectric.buildActivity(BlankAlertViewActivity.class).get();
        screen.userInfo = profile.getAndSet(null);
        BlankAlertViewActivity.accessOnPhotoPickFailed(screen, List.of(TestBackend.png().getPath()));
        String picked = TestBackend.await(() -> address.equals(screen.userInfo.detail.bookText) ? null : screen.userInfo.detail.bookText);
        ProfileManager.getInstance().fetchAndApply(profile::set);
        assertEquals(picked, TestBackend.await(profile::get).detail.bookText);
        assertTrue(TestBackend.fetch(picked).length > 0);

        AtomicReference<EventDispatcher2.Message2> album = new AtomicReference<>();
        EventDispatcher2.getInstance().start();
        EventDispatcher2.getInstance().subscribe(album::set, 107);
        new LogUploader(photo).upload();
        assertArrayEquals(bytes, TestBackend.fetch(((RemoteConfig2) TestBackend.await(album::get).secondaryPayload).title));

        BNaviYellowTipsViewDelegateActivity form = Robolectric.buildActivity(BNaviYellowTipsViewDelegateActivity.class).get();
        form.imageFile = TestBackend.png();
        BNaviYellowTipsViewDelegateActivity.submitCreateStatic(form, "Lenses", "about lenses", 1);
        TestBackend.await(() -> form.isFinishing() ? form : null);
        String image = TestBackend.post(RequestParams.UserRequests.buildUserInfo(0), ProfilePageInfo.class).value.avatarUrl;
        assertTrue(TestBackend.fetch(image).length > 0);
    }
}

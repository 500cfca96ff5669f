package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        java.util.concurrent.atomic.AtomicReference<UserProfile2> heard = new java.util.concurrent.atomic.AtomicReference<>();
        ProfileManager.getInstance().fetchAndApply(heard::set);
        assertEquals(0, Integer.parseInt(TestBackend.await(heard::get).cover));
    }
}

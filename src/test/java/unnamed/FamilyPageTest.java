package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ProfileRoutes;

/** The family page's requests: the owner's notice edit shows on the next page read; a read without the family id is refused. */
@RunWith(RobolectricTestRunner.class)
public class FamilyPageTest {
    @Test
    public void noticeEditShowsOnThePageAndAReadWithoutIdIsRefused() throws Exception {
        int owner = TestBackend.signIn("family-owner");
        int family = ProfileRoutes.addFamily(TestBackend.get(), owner, "Owls");
        assertEquals(Boolean.TRUE, TestBackend.post(RequestParams.UserRequests.buildUserAvatar(family, "we meet on Fridays"), Boolean.class).value);
        ProfilePageInfo info = TestBackend.post(RequestParams.UserRequests.buildUserInfo(0), ProfilePageInfo.class).value;
        assertEquals("we meet on Fridays", info.getSignature());
        assertEquals("1", info.getBadge().getLevel());

        HashMap<String, Object> noId = RequestParams.UserRequests.buildUserInfo(family);
        noId.remove("Cgs==");
        assertFalse(TestBackend.post(noId, ProfilePageInfo.class).isSuccess());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.BNaviYellowTipsViewDelegateActivity;

/**
 * The family: founded and edited through its form's submits, its page shows the new name and the
 * owner's notice, and the form's edit read what was written; a read without the family id, and a
 * form without its name, are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyPageTest {
    private static BNaviYellowTipsViewDelegateActivity form() {
        return Robolectric.buildActivity(BNaviYellowTipsViewDelegateActivity.class).get();
    }

    @Test
    public void aFamilyFoundedAndEditedOnItsFormShowsOnItsPage() throws Exception {
        TestBackend.signIn("family-owner");
        int family = TestBackend.foundFamily("Owls");
        assertEquals(Boolean.TRUE, TestBackend.post(RequestParams.UserRequests.buildUserAvatar(family, "we meet on Fridays"), Boolean.class).value);
        BNaviYellowTipsViewDelegateActivity edit = form();
        BNaviYellowTipsViewDelegateActivity.submitUpdateStatic(edit, "Night Owls", "owls at night", 2);
        TestBackend.await(() -> edit.isFinishing() ? edit : null);

        ProfilePageInfo info = TestBackend.post(RequestParams.UserRequests.buildUserInfo(0), ProfilePageInfo.class).value;
        assertEquals("Night Owls", info.getNickname());
        assertEquals("we meet on Fridays", info.getSignature());
        assertEquals("1", info.getBadge().getLevel());
        // The form's read in edit mode (loadDetail, which the form reaches only past its toolbar).
        HashMap<String, Object> detail = RequestParams.buildBaseParams("IgwZRw4CQDYAHx0VV08XFRcpDEMIABY0BAYVEEI==");
        detail.put("Cgs==", family);
        DetailInfo written = TestBackend.post(detail, DetailInfo.class).value;
        assertEquals("owls at night", written.getDesc());
        assertEquals(2, written.getType());

        HashMap<String, Object> noId = RequestParams.UserRequests.buildUserInfo(family);
        noId.remove("Cgs==");
        assertFalse(TestBackend.post(noId, ProfilePageInfo.class).isSuccess());
    }

    /** The form's error codes reach its hints: a form without a name is refused with the name's code. */
    @Test
    public void aFormWithoutNameShowsTheNameHint() throws Exception {
        TestBackend.signIn("nameless-founder");
        BNaviYellowTipsViewDelegateActivity form = form();
        form.nameHintView = new TextView(form);
        String hint = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.rv);
        BNaviYellowTipsViewDelegateActivity.submitCreateStatic(form, "", "no name", 1);
        TestBackend.await(() -> hint.contentEquals(form.nameHintView.getText()) ? form : null);
        assertFalse(form.isFinishing());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The CP card (RingViewModel): a chosen ring is the worn one in the next list and on the relation;
 * two users who invited each other are a couple; a choice without its ring is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CoupleRingTest {
    @Test
    public void aChosenRingIsWornAndMutualInvitesMakeACouple() throws Exception {
        int partner = TestBackend.signIn("ring-partner");
        int wearer = TestBackend.signIn("ring-wearer");
        RingViewModel model = new RingViewModel();
        model.setRingId(wearer);
        model.loadRingList();
        List<ActionItem> rings = TestBackend.await(model.getRingListData()::getValue);
        assertEquals(0, model.getSelectedIndex());
        model.selectRing(rings.get(2));
        TestBackend.await(() -> rings.get(2).state == 1 ? rings : null);
        assertEquals(2, model.getSelectedIndex());

        assertEquals(1, TestBackend.post(EventParams2.buildDualParams(partner, 2), ParcelableRecord.class).value.kind);
        TestBackend.signIn("ring-partner");
        TestBackend.post(EventParams2.buildDualParams(wearer, 1), ParcelableRecord.class);
        model.loadRingDetail();
        RelationInfo relation = TestBackend.await(model.getRingData()::getValue);
        assertEquals(partner, relation.cpId);
        assertEquals(rings.get(2).flashType, relation.ring.flashType);

        HashMap<String, Object> noRing = EventParams2.buildTypeParams(2);
        noRing.remove("BAYJ=");
        assertFalse(TestBackend.post(noRing, Object.class).isSuccess());
    }
}

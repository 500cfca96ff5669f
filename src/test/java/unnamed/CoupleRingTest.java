package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CP card's rings (RingViewModel): a chosen ring is the worn one in the next list; a choice without its ring is refused. */
@RunWith(RobolectricTestRunner.class)
public class CoupleRingTest {
    @Test
    public void aChosenRingIsWornInTheNextListAndAChoiceWithoutRingIsRefused() throws Exception {
        TestBackend.signIn("ring-wearer");
        RingViewModel model = new RingViewModel();
        model.setRingId(1);
        model.loadRingList();
        List<ActionItem> rings = TestBackend.await(model.getRingListData()::getValue);
        assertEquals(0, model.getSelectedIndex());
        model.selectRing(rings.get(1));
        TestBackend.await(() -> rings.get(1).state == 1 ? rings : null);
        assertEquals(1, model.getSelectedIndex());

        HashMap<String, Object> noRing = EventParams2.buildTypeParams(2);
        noRing.remove("BAYJ=");
        assertFalse(TestBackend.post(noRing, Object.class).isSuccess());
    }
}

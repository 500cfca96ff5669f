package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.Gson;

/**
 * The calls' requests: the end screen's rating (buildGiftClaim), the call log's profiles (VideoFeedViewHolder) and the
 * matching screen's tips (ClothResultViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class CallRequestsTest {
    /** The first rating of a call's peer is new, a second one changes it; one without its value is refused. */
    @Test
    public void aRatingIsKeptAndARatingWithoutValueIsRefused() throws Exception {
        int peer = TestBackend.signIn("called");
        TestBackend.signIn("caller");
        assertEquals(Boolean.TRUE, TestBackend.post(RequestParams.GiftRequests.buildGiftClaim(1, peer), Boolean.class).value);
        assertEquals(Boolean.FALSE, TestBackend.post(RequestParams.GiftRequests.buildGiftClaim(2, peer), Boolean.class).value);

        HashMap<String, Object> noValue = RequestParams.GiftRequests.buildGiftClaim(1, peer);
        noValue.remove("FQ4BWwQ==");
        assertFalse(TestBackend.post(noValue, Boolean.class).isSuccess());
    }

    /** The log's peers' profiles are read and kept before the list redraws; a read without ids is refused. */
    @Test
    public void theLogsPeersProfilesAreKeptAndAReadWithoutIdsIsRefused() throws Exception {
        int peer = TestBackend.signIn("logged-callee");
        TestBackend.signIn("call-logger");
        VideoFeedViewHolder log = new VideoFeedViewHolder();
        List<CallRecord> records = new ArrayList<>();
        log.fetchStatus(peer + ",0", records);
        assertSame(records, TestBackend.await(log.statusLiveData::getValue));
        assertEquals("logged-callee", TestBackend.await(() -> ProfileManager.getInstance().getFromCache(peer)).getName());

        assertFalse(TestBackend.post(RequestParams.buildBaseParams("FhwIXE8ODgQCGjMcWjQDFREGA0gOOl0=="), Object.class).isSuccess());
    }

    /** The matching screen's view model lists the catalogue's tip lines; the read with an unknown token is refused. */
    @Test
    public void theMatchingTipsAreTheCataloguesLinesAndAnUnknownTokenIsRefused() throws Exception {
        TestBackend.signIn("matcher");
        ClothResultViewModel matching = new ClothResultViewModel();
        matching.loadClothes();
        assertEquals(new Gson().fromJson(Files.readString(Path.of("stubs", "backend", "call-tips.json")), List.class),
                TestBackend.await(matching.getClothList()::getValue));

        HashMap<String, Object> unknownToken = RequestParams.GiftRequests.buildGiftSend(0);
        unknownToken.put("FwAGSw8==", "unknown");
        assertFalse(TestBackend.post(unknownToken, Object.class).isSuccess());
    }
}

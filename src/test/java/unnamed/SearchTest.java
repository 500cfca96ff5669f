package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search: a user who signed in is found by name; songs by singer; a search without its page is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void peopleAndSongsAreFoundAndASearchWithoutPageIsRefused() throws Exception {
        TestBackend.signIn("Quill Searcher");
        SearchViewModel people = new SearchViewModel();
        people.setKeyword("quill");
        List<UserMedalInfo> found = TestBackend.await(people.listLiveData::getValue);
        assertEquals(1, found.size());
        assertEquals("Quill Searcher", found.get(0).getNick());

        AtomicReference<String> songs = new AtomicReference<>();
        ApiRequests.fetchPageOf(0, "larks", 0, (code, body, requestCode, extra) -> songs.set((String) body));
        assertEquals(2, ApiRequests.parseItems(TestBackend.await(songs::get)).size());

        assertFalse(TestBackend.post(RequestParams.buildBaseParams("EQACQ08LCgQ3GwQ1RxIE="), Object.class).isSuccess());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import recoed.whittaker.derived.adjugate.MusicSearchActivity;
import recoed.whittaker.derived.reduction.WrapTagLayout;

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

    /**
     * The song search's next page (MusicSearchActivity) is of the searched keyword, though the box now holds another. The
     * screen stops in onCreate at its search bar's hidden colour, so the test gives it the views that the search touches.
     */
    @Test
    public void songSearchLoadsMoreOfTheSearchedKeyword() throws Exception {
        TestBackend.signIn("Harbour Listener");
        MusicSearchActivity screen = Robolectric.buildActivity(MusicSearchActivity.class).get();
        screen.searchInput = new EditText(screen);
        screen.titleView = screen.tipView = screen.clearButton = screen.emptyView = new TextView(screen);
        screen.placeholderPanel = screen.historyPanel = new WrapTagLayout(screen);
        screen.historyLayout = new RelativeLayout(screen);
        screen.resultItems = new ArrayList<>();
        screen.resultAdapter = new ProfileListAdapter4(screen, screen.resultItems);
        screen.searchInput.setText("harbour");
        screen.onLoadMore();
        assertEquals(1, TestBackend.await(() -> screen.resultItems.isEmpty() ? null : screen.resultItems).size());
        screen.searchInput.setText("larks");
        screen.onLoadMore();
        TestBackend.await(() -> screen.loadingDialog6.isShowing() ? null : screen);
        assertEquals(1, screen.resultItems.size());
    }
}

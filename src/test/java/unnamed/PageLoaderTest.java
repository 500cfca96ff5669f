package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The paging of a list view model: pages count from 1, a stale page is dropped, a next page
 * appends, a first page replaces (the ranking model's top three too), an empty page reports the
 * end.
 */
@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    @Test
    public void pagingKeepsOrderDropsStalePagesAndReportsTheEnd() {
        PageLoader loader = new PageLoader();
        ResponseModel.Detail a = new ResponseModel.Detail();
        ResponseModel.Detail b = new ResponseModel.Detail();
        ResponseModel.Detail c = new ResponseModel.Detail();

        loader.appendResults(false, 1, Arrays.asList(a, b));
        loader.appendResults(true, 3, Collections.singletonList(c));
        assertEquals(Arrays.asList(a, b), loader.listLiveData.getValue());
        assertEquals(2, loader.page);

        loader.appendResults(true, 2, Collections.singletonList(c));
        assertEquals(Arrays.asList(a, b, c), loader.listLiveData.getValue());

        loader.appendResults(false, 3, Collections.singletonList(a));
        assertEquals(Collections.singletonList(a), loader.listLiveData.getValue());

        // An empty later page: nothing more. The list screen (BaseListFragment2) reads the state
        // as an android.util.Pair.
        loader.appendResults(true, 4, Collections.emptyList());
        assertEquals(4, loader.page);
        assertEquals(Collections.singletonList(a), loader.listLiveData.getValue());
        Object state = loader.errorLiveData.getValue();
        assertTrue("state is " + state.getClass().getName(), state instanceof Pair);
        assertEquals(Integer.valueOf(1), ((Pair<?, ?>) state).first);
    }

    @Test
    public void aFirstPageAgainReplacesTheTopThree() {
        PagedListViewModel model = new PagedListViewModel();
        PayloadData.Record[] records = new PayloadData.Record[5];
        for (int i = 0; i < records.length; i++) {
            records[i] = new PayloadData.Record();
        }

        model.appendResults(false, 1, new ArrayList<>(Arrays.asList(records)));
        // What load(false) does before it asks for the first page again; the model's own page
        // field hides the offset.
        ((BaseViewModel<PayloadData.Record>) model).page = 1;
        model.appendResults(false, 1, new ArrayList<>(Arrays.asList(records)));
        assertEquals(Arrays.asList(records[0], records[1], records[2]), model.getListLiveData().getValue());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.aloparty.app.R;

/**
 * The paging of a list view model: pages count from 1, a stale page is dropped, a next page
 * appends, a first page replaces (the ranking model's top three too), an empty page reports the
 * end; the product list asks for its next page at its last row.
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

    /** The product list asks for the next page once its last row is bound. */
    @Test
    public void theProductListAsksForTheNextPageAtItsLastRow() {
        Context context = RuntimeEnvironment.getApplication();
        // The row's layout here is a placeholder, so the row's views are made here.
        LinearLayout row = new LinearLayout(context);
        for (int id : new int[] {R.id.avq, R.id.az4, R.id.as7, R.id.yx, R.id.a0f, R.id.p1, R.id.rb}) {
            View view = id == R.id.avq || id == R.id.az4 || id == R.id.as7 ? new TextView(context) : new ImageView(context);
            view.setId(id);
            row.addView(view);
        }
        RecyclerView tags = new RecyclerView(context);
        tags.setId(R.id.ac0);
        tags.setAdapter(new ContentAdapter());
        row.addView(tags);
        ProductListAdapter adapter = new ProductListAdapter(0);
        int[] asked = new int[1];
        adapter.setLoadMoreListener(() -> asked[0]++);
        adapter.addData(new ProductItem());
        adapter.onBindViewHolder(new ItemViewHolder2(row), 0);
        assertEquals(1, asked[0]);
    }
}

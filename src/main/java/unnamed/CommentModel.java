package unnamed;

import android.view.ViewGroup;

import com.aloparty.app.R;

import java.util.Collection;

/**
 * The paged row of entries on a user's profile page. The page reports how many pages there are
 * (setPageCount); loading more stops once that many pages are shown or a page comes back empty.
 */
public final class CommentModel extends BaseRecyclerAdapter<SearchResult.SearchItem, ItemViewHolder2> {
    public int pageCount;
    public int loadedPages;
    public boolean empty;

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, R.layout.comment_model_item);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, SearchResult.SearchItem item) {
        holder.setText(R.id.comment_model_name, item.itemName);
        holder.setText(R.id.comment_model_note, item.itemNote);
    }

    /** Drops the entries shown, as before the first page. */
    public void reset() {
        loadedPages = 0;
        empty = false;
        clearData();
        setHasMore(true);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /** An empty page: nothing more is loaded. */
    public void setEmpty(boolean empty) {
        this.empty = empty;
        if (empty) {
            loadMoreEnd();
        }
    }

    @Override
    public void setItems(Collection<? extends SearchResult.SearchItem> items) {
        loadedPages = 0;
        super.setItems(items);
    }

    public void appendItems(Collection<? extends SearchResult.SearchItem> items) {
        addItems(items);
    }

    /** A page arrived: more follow until pageCount pages are shown. */
    public void notifyLoaded() {
        loadedPages++;
        if (pageCount > 0 && loadedPages >= pageCount) {
            loadMoreEnd();
        } else {
            loadMoreComplete();
        }
    }
}

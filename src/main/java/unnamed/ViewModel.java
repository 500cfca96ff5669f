package unnamed;

/** The model of a page item's screen: the PageInfo that the screen was opened with. */
public class ViewModel extends BaseViewModel<PageInfo> {
    public PageInfo item;

    public void setItem(PageInfo item) {
        this.item = item;
    }

    public PageInfo getItem() {
        return item;
    }
}

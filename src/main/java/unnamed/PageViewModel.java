package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Screen state shared by an activity and the fragments on its pages. For the clan screen: the
 * clan type that picks the pages, the clan position (put into the page address), the sort mode,
 * the patriarch, deputy and assistant slots with their counts, the viewer's role and the loading
 * flag. For the post screen: the shown page and its level.
 * The clan data is loaded, approved and removed through server endpoints whose names no request
 * builder in the code holds, so no request is sent: load and refresh end with loading false and
 * leave the data as it is, approveMember and removeMember change nothing.
 */
public class PageViewModel extends BaseViewModel<Object> {
    public final MutableLiveData<Integer> typeLiveData = new MutableLiveData<>();
    public final MutableLiveData<SortMode> sortMode = new MutableLiveData<>();
    public final MutableLiveData<MemberInfo> patriarch = new MutableLiveData<>();
    public final MutableLiveData<List<MemberInfo>> deputySlots = new MutableLiveData<>();
    public final MutableLiveData<List<MemberInfo>> assistantSlots = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentRole = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<PageInfo> page = new MutableLiveData<>();
    public int position;
    public int deputyCount;
    public int assistantCount;
    public int level;

    public MutableLiveData<Integer> getTypeLiveData() {
        return this.typeLiveData;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSortMode(SortMode mode) {
        this.sortMode.setValue(mode);
    }

    public void load() {
        this.loading.setValue(false);
    }

    public void refresh() {
        this.loading.setValue(false);
    }

    public MutableLiveData<MemberInfo> patriarch() {
        return this.patriarch;
    }

    public MutableLiveData<List<MemberInfo>> deputySlots() {
        return this.deputySlots;
    }

    public MutableLiveData<List<MemberInfo>> assistantSlots() {
        return this.assistantSlots;
    }

    public MutableLiveData<Integer> currentRole() {
        return this.currentRole;
    }

    public MutableLiveData<Boolean> loading() {
        return this.loading;
    }

    public int deputyCount() {
        return this.deputyCount;
    }

    public int assistantCount() {
        return this.assistantCount;
    }

    public void approveMember(MemberInfo member) {
    }

    public void removeMember(MemberInfo member) {
    }

    public MutableLiveData<PageInfo> getPage() {
        return this.page;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

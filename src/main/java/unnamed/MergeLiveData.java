package unnamed;

import androidx.lifecycle.MediatorLiveData;

/** A LiveData set from several sources that it merges. */
public class MergeLiveData<T> extends MediatorLiveData<T> {
}

package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A LiveData that its owner sets. */
public class IntLiveData<T> extends MutableLiveData<T> {
}

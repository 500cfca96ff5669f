package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A LiveData that its owner sets, under the name the view models use. */
public class LiveDataCell<T> extends MutableLiveData<T> {
    public LiveDataCell() {
    }

    public LiveDataCell(T value) {
        super(value);
    }
}

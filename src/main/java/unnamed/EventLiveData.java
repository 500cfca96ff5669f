package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** A LiveData of events that its owner sends from any thread. */
public class EventLiveData<T> extends MutableLiveData<T> {

    /** Sets the value at once on the main thread, and posts it from any other thread. */
    public void send(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}

package app.misc;

import androidx.lifecycle.MutableLiveData;

// Live data for one-off events
public class SingleLiveEvent<T> extends MutableLiveData<T> {
}

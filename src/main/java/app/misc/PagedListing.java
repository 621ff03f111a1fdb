package app.misc;

import androidx.lifecycle.LiveData;

import app.storage.Flag;

public class PagedListing<T> {
    public LiveData<m.v.g0<T>> pagedList;
    public LiveData<Flag> networkState;

    public PagedListing(LiveData<m.v.g0<T>> pagedList, LiveData<Flag> networkState,
                 LiveData<Flag> refreshState) {
        this.pagedList = pagedList;
        this.networkState = networkState;
    }
}

/*
 * Pairs LiveData of a paged list with LiveData of a network flag so one object exposes both to an
 * observer.
 */
package app.misc;

import androidx.lifecycle.LiveData;

import app.storage.Flag;
import androidx.paging.PagedList;

public class PagedListing<T> {
    public LiveData<PagedList<T>> pagedList;
    public LiveData<Flag> networkState;

    public PagedListing(LiveData<PagedList<T>> pagedList, LiveData<Flag> networkState,
                 LiveData<Flag> refreshState) {
        this.pagedList = pagedList;
        this.networkState = networkState;
    }
}

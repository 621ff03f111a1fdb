/*
 * Shared stateless provider that builds a new, empty ContentListViewModel on each get call.
 */
package app.comment.audio;

import javax.inject.Provider;

public final class ContentListViewModelFactory implements Provider {

    public static final ContentListViewModelFactory instance = new ContentListViewModelFactory();

    @Override
    public Object get() {
        return new ContentListViewModel();
    }

}

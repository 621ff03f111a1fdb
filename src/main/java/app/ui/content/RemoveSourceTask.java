/*
 * Removes one news source from the creation view model by position, then rebuilds the remaining
 * sources with fresh sequential labels. It gives the adapter a copy of the new list and asks the
 * fragment to update its add-source visibility.
 */
package app.ui.content;

import com.velverex.data.model.NewsSources;

import app.content.ContentCreationViewModel;

import java.util.ArrayList;

public final class RemoveSourceTask implements Runnable {
    public final EditAudioFragment fragment;
    public final int position;

    public RemoveSourceTask(EditAudioFragment editAudioFragment, int i) {
        this.fragment = editAudioFragment;
        this.position = i;
    }

    @Override
    public final void run() {
        EditAudioFragment editAudioFragment = this.fragment;
        // The position must still index newsSources when this runs, which happens after the 100 ms
        // delay set by the delete click.
        int i = this.position;
        ((ContentCreationViewModel) editAudioFragment.viewModel).newsSources.remove(i);
        // renumber the remaining sources
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < ((ContentCreationViewModel) editAudioFragment.viewModel).newsSources.size(); i2++) {
            // Labels restart from 1 and only the URL is carried over. Removing the second of three
            // sources leaves Source 1 and Source 2, with the old third URL now labelled Source 2.
            arrayList.add(new NewsSources(new StringBuilder("Source ").append(i2 + 1).toString(), ((ContentCreationViewModel) editAudioFragment.viewModel).newsSources.get(i2).getSourceUrl()));
        }
        ((ContentCreationViewModel) editAudioFragment.viewModel).newsSources = arrayList;
        // The adapter gets its own copy, so later changes to newsSources do not alter the
        // adapter's list directly.
        editAudioFragment.newsSourceAdapter.setNewData(new ArrayList(((ContentCreationViewModel) editAudioFragment.viewModel).newsSources));
        editAudioFragment.updateAddSourceVisibility();
    }
}

/*
 * Adds an empty news source row on the edit-audio screen.
 */
package app.ui.content;

import com.velverex.data.model.NewsSources;

import java.util.ArrayList;

import app.content.ContentCreationViewModel;

public final class NewsSourceAdder implements Runnable {

    public final EditAudioFragment fragment;

    public NewsSourceAdder(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewsSources newsSources = new NewsSources("", "");
        ((ContentCreationViewModel) this.fragment.viewModel).newsSources.add(newsSources);
        // The adapter gets a new copy of the view model's list, so later edits to one list don't
        // reach the other until the next copy; the add-source control's visibility is then
        // recomputed.
        this.fragment.newsSourceAdapter.setNewInstance(new ArrayList<>(((ContentCreationViewModel) this.fragment.viewModel).newsSources));
        this.fragment.updateAddSourceVisibility();
    }
}

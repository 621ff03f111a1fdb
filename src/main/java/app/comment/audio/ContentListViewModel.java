/*
 * Holds a LiveData list of audio segments that starts empty and grows as segments are appended.
 */
package app.comment.audio;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.audio.model.AudioSegment;
import app.ui.base.BaseViewModel;

public class ContentListViewModel extends BaseViewModel {

    public MutableLiveData<List<AudioSegment>> items;

    {
        items = new MutableLiveData<>(new ArrayList<>());
    }

    public void addItem(AudioSegment content) {
        // Changes the list in place, then sets the same reference again; only the setValue call
        // notifies observers of the addition.
        items.getValue().add(content);
        items.setValue(items.getValue());
    }

    /**
     * Returns the live list itself, so a caller's changes to it notify no observers.
     */
    public List<AudioSegment> getItems() {
        return items.getValue();
    }
}

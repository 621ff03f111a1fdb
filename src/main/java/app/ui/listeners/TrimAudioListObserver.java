/*
 * Enables the audio editor's save button only when the observed list holds more than one entry.
 * For example, 2 entries enable it, while 1 entry, an empty list or null disables it.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.TrimAudioActivity;

import java.util.List;

import app.ui.base.BaseBindingActivity;
import app.ui.binding.AudioEditorBinding;

public final
class TrimAudioListObserver implements androidx.lifecycle.Observer {

    public final TrimAudioActivity activity;

    public TrimAudioListObserver(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseBindingActivity activity = this.activity;
        List list = (List) o;
        ((AudioEditorBinding) activity.binding).saveButton.setEnabled(list != null && list.size() > 1);
    }
}

/*
 * Writes the tag list emitted for EditAudioFragment into passwordInput in its binding and places
 * the cursor at the end. It then refreshes the submit alpha and logs LectureTagsAdded when at
 * least one tag was written.
 */
package app.ui.content;

import com.velverex.data.model.Tag;

import app.ui.binding.LargeFormBinding;
import androidx.lifecycle.Observer;

import java.util.List;

public final class TagsObserver implements Observer
{
    public final EditAudioFragment fragment;

    @Override
    public final void onChanged(Object o) {
        EditAudioFragment fragment = this.fragment;
        List list = (List) o;
        // Tags are shown as "#tag " entries in the input
        StringBuilder builder = new StringBuilder();
        for (Tag tag : (List<Tag>) list) {
            builder.append("#");
            builder.append(tag.getTitle());
            builder.append(" ");
        }
        ((LargeFormBinding) fragment.binding).passwordInput.setText(builder);
        ((LargeFormBinding) fragment.binding).passwordInput.setSelection(builder.length());
        fragment.updateSubmitAlpha();
        // An empty list leaves the builder empty, so nothing is logged; a null list would throw at
        // the loop.
        if (!builder.toString().equals("")) {
            fragment.logEvent("LectureTagsAdded");
        }
    }

    public TagsObserver(EditAudioFragment fragment) {
        this.fragment = fragment;
    }
}

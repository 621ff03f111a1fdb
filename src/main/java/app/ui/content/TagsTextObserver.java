/*
 * Writes a tag list into the name input as hashtags, each one "#", the title and a space, and
 * moves the cursor to the end. Tags "music" and "live" give "#music #live " with the cursor at 13;
 * an empty list clears the field.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import app.ui.base2.BaseFragment;
import app.ui.binding.EditChannelBinding;
import com.velverex.data.model.Tag;

import java.util.List;

public final class TagsTextObserver implements Observer {
    public final UploadNextStepFragment owner;

    public TagsTextObserver(UploadNextStepFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.owner;
        StringBuilder sb = new StringBuilder();
        for (Tag tag : (List<Tag>) obj) {
            sb.append("#");
            sb.append(tag.getTitle());
            sb.append(" ");
        }
        ((EditChannelBinding) baseFragment.binding).nameInput.setText(sb);
        ((EditChannelBinding) baseFragment.binding).nameInput.setSelection(sb.length());
    }
}

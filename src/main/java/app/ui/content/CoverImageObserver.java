/*
 * Reacts to a new course cover path: a non-empty path is loaded into the cover image at 70 dp
 * square and the empty-state texts are hidden, and the publish button state is recomputed on every
 * change.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.ListScreenBinding3;
import com.velverex.creator.R;
import app.util.ImageBindingAdapters;
import com.squareup.picasso.RequestCreator;

import java.util.Objects;

public final class CoverImageObserver implements Observer {
    public final CoursePublishFragment owner;

    public CoverImageObserver(CoursePublishFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        CoursePublishFragment owner = this.owner;
        String path = (String) o;
        Objects.requireNonNull(owner);
        // Null or empty paths skip loading and leave the empty-state texts as they were.
        if (!TextUtils.isEmpty(path)) {
            RequestCreator request = com.squareup.picasso.Picasso.get().load(path);
            request.placeholder(R.drawable.app_logo);
            // The logo serves both as the placeholder while loading and as the image shown if the
            // path cannot be loaded.
            request.error(R.drawable.app_logo);
            int width = ImageBindingAdapters.dpToPx(70.0F);
            int height = ImageBindingAdapters.dpToPx(70.0F);
            request.resize(width, height);
            request.into(((ListScreenBinding3) owner.binding).imageView, null);
            ((ListScreenBinding3) owner.binding).emptyText.setVisibility(View.INVISIBLE);
            ((ListScreenBinding3) owner.binding).titleText.setVisibility(View.GONE);
        }

        // Runs for empty values too, so clearing the cover also updates the publish button.
        owner.updatePublishButton();
    }
}

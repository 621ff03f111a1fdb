/*
 * Binds a lyrics record to a layout with one text view and one image. setVariable stores the
 * record and sets dirty bit 1, invalidateAll sets bit 2, and on either bit executeBindings writes
 * the record's text and loads its image URL. The dirty word is swapped out under the instance
 * lock, so an update that arrives during a pass starts another pass.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.velverex.data.model.ContentLyrics;

import app.util.ImageBindingAdapters;

public class ContentLyricsBinding extends LyricsBinding {

    // views
    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public ContentLyricsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all three slots come from the layout's binding tags: slot 0 is the root
        // layout, 1 the image and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ContentLyricsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[2], (ImageView) views[1]);

        // initialize components
        this.lyricsText.setTag(null);
        this.lyricsImage.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // This R is the data binding library's, which is why the app's colors and dimensions below
        // are written with their full package.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String imageUrl = null;
        String contentText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContentLyrics contentLyricsObj = this.mLyrics;
        // A null record leaves both values null, but the pass still runs: the text is set to null
        // and loadImage gets a null URL.
        if (((dirtyFlags & ((long) 3)) != 0 && contentLyricsObj != null)) {
            imageUrl = contentLyricsObj.getImageUrl();
            contentText = contentLyricsObj.getContentText();
        }
        if ((dirtyFlags & ((long) 3)) != 0) {
            TextViewBindingAdapter.setText(this.lyricsText, contentText);

            // The placeholder is a ColorDrawable of the placeholder color; the corner radius is 0,
            // and width and height both use the lyrics_image dimension.
            int lyricsImageColor = ViewDataBinding.getColorFromResource(this.lyricsImage, com.velverex.creator.R.color.placeholder);
            ImageBindingAdapters.loadImage(this.lyricsImage, imageUrl, new ColorDrawable(lyricsImageColor), 0f,
                    this.lyricsImage.getResources().getDimension(com.velverex.creator.R.dimen.lyrics_image),
                    this.lyricsImage.getResources().getDimension(com.velverex.creator.R.dimen.lyrics_image), false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is taken; any other id returns false.
        if (4 == variableId) {
            this.mLyrics = (ContentLyrics) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        return false;
    }
}

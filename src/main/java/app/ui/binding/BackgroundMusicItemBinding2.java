/*
 * Binds a background-music item. The constructor maps the layout's views into an array, stores
 * them and schedules a first pass. setVariable and onFieldChange set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits and writes the music title
 * into titleText when the music or a full invalidation is pending; a change to the watched music
 * index only marks a bit and alters no view here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.data.model.BackgroundMusic;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BackgroundMusicItemBinding2 extends BackgroundMusicItemBinding  {

    /**
     * Maps the play and select button ids to slots 2 and 3 of the bindings array; slots 0 and 1
     * hold the root and the title, which are tagged views and have their tags cleared below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_button, 2);
        sViewsWithIds.put(R.id.select_button, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BackgroundMusicItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 4 slots, one per indexed view, and hands it to the
        // private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BackgroundMusicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings located the root and title by their tags; clearing them leaves the views
        // with no leftover tag.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // After this the flags equal 0x4, so the first executeBindings sees 0x4 & 0x6 != 0 and
        // writes the title, which is null while no music is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.backgroundMusic = (BackgroundMusic) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (8 == variableId) {
            MutableLiveData<?> musicIndex = (MutableLiveData<?>) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the music index LiveData, is observed; any other id is ignored, and
        // only a whole-object change (fieldId 0) marks bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData<?> musicIndex = (MutableLiveData<?>) object;
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock the setters use, so a bit set after
            // this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String backgroundMusicTitle = null;
        BackgroundMusic backgroundMusic = this.backgroundMusic;

        // 0x6 covers the music bit (0x2) and the full-invalidate bit (0x4); a pass triggered only
        // by musicIndex (0x1) gives 0x1 & 0x6 = 0 and leaves the title untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (backgroundMusic != null) {
                    // read backgroundMusic.title
                    backgroundMusicTitle = backgroundMusic.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, backgroundMusicTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): musicIndex
        flag 1 (0x2L): backgroundMusic
        flag 2 (0x4L): null
    flag mapping end*/
}

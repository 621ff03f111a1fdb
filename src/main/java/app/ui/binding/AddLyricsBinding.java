/*
 * Binds an editor layout so that its EditText shows and edits the draft title held by a
 * ContentCreationViewModel, on top of the views EditorToolbarBinding exposes. The constructor maps
 * the inflated tree into an array, hands the views to the superclass and marks everything dirty.
 * setVariable and the LiveData change callback then OR bits into dirtyFlags and request a rebind.
 * executeBindings consumes those bits to push the title into the input and, on a full rebind only,
 * attach the text watcher; dirtyFlags is read and written only inside synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.content.ContentCreationViewModel;

import com.velverex.creator.R;

public class AddLyricsBinding extends EditorToolbarBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 0 and 1 are absent
     * because the root and the input are located by their binding tags, so the 16 slots passed to
     * mapBindings must stay above the highest index, 15.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.customtoolbar, 2);
        viewIds.put(R.id.toolbarTitile, 3);
        viewIds.put(R.id.lyricsParent, 4);
        viewIds.put(R.id.addLyrics, 5);
        viewIds.put(R.id.writeLyrics, 6);
        viewIds.put(R.id.lyricsHintParent, 7);
        viewIds.put(R.id.fileChooserImage, 8);
        viewIds.put(R.id.addLyricsHeading, 9);
        viewIds.put(R.id.recordContent, 10);
        viewIds.put(R.id.recordSubTitle, 11);
        viewIds.put(R.id.rippleBackground, 12);
        viewIds.put(R.id.recordImage, 13);
        viewIds.put(R.id.fileChooserlayout, 14);
        viewIds.put(R.id.recentAudioButton, 15);
    }

    /**
     * Created once in the constructor and handed to setTextWatcher in executeBindings as the
     * listener for text changes of the input.
     */
    public androidx.databinding.InverseBindingListener rebindCallback;
    // bit 0: viewModel.draftTitle, bit 1: viewModel, bit 2: full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 16-slot array, which the private constructor
     * then unpacks.
     */
    public AddLyricsBinding(DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private AddLyricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // index 0 in executeBindings; each array index must hold the view type it is cast to, or
        // the cast throws.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (com.velverex.creator.common.helper.RippleBackground) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageButton) bindings[6]
        );

        this.rebindCallback = new TitleInputListener(this);
        // Clears the tags that mapBindings used to locate the input and the root view.
        this.input.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0 and returns true, which tells the caller a rebind is needed; any other
     * id is ignored and returns false.
     */
    private boolean onFieldChange(androidx.lifecycle.MutableLiveData draftTitle, int fieldId) {
        if (fieldId == 0 ) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the draft title registration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so earlier partial bits are replaced by bit 2, which
                // the 7L mask in executeBindings still covers.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

            // Only variable id 13 is accepted, as the view model, and the cast throws on another
            // type; any other id returns false.
            switch(variableId) {
                case 13 :
                    this.viewModel = (ContentCreationViewModel) variable;
                    synchronized(this) {
                        // Bit 1 makes the next pass re-read draftTitle from the new view model and
                        // move the LiveData registration to it.
                        dirtyFlags |= 2L;
                    }
                    notifyPropertyChanged(13);
                    requestRebind();
                    return true;
                default:
                    return false;
            }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change arriving while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelDraftTitlegetValue = null;
        LiveData<String> viewModelDraftTitle = null;
        ContentCreationViewModel viewModel = this.viewModel;

        // Mask 7 covers all three bits. Example: after setVariable the snapshot is 2; 2 & 7 is
        // nonzero so the title is re-read and set, but 2 & 4 is zero so the watcher is not
        // reinstalled.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                // read viewModel.draftTitle
                viewModelDraftTitle = viewModel.draftTitle;
            }
            // Registering null, when the view model is absent, drops the observer on any earlier
            // LiveData so an old view model stops triggering rebinds.
            this.updateLiveDataRegistration(0, viewModelDraftTitle);

            if (viewModelDraftTitle != null) {
                // read viewModel.draftTitle.getValue()
                viewModelDraftTitlegetValue = viewModelDraftTitle.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // A null value clears the text; the adapter skips text equal to what is already shown,
            // so a change that came from typing in the input is not written back over it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelDraftTitlegetValue);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Runs only on a full rebind, so the watcher is attached once rather than on every
            // title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.rebindCallback);
        }
    }
}

/*
 * Binds the audio recording screen so that its title EditText mirrors the draft title LiveData of
 * a ContentCreationViewModel, while RecordingBinding holds the recording controls, lyrics area,
 * timers and visualizer. Setting the view model or a change in the title LiveData ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits,
 * re-registers the LiveData as local field 0, writes its value into the input, and attaches the
 * text watcher only on a full rebind. Every access to dirtyFlags is inside synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.content.ContentCreationViewModel;

import com.velverex.creator.R;

public class RecordAudioBinding extends RecordingBinding {

    /**
     * Slots 0 and 1, the root and the title input, are located by their binding tags; these ids
     * fill slots 2 to 20, so 21 slots are mapped.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.back_button, 3);
        viewIds.put(R.id.recordingCompletedLayout, 4);
        viewIds.put(R.id.discardCommentLinearLaout, 5);
        viewIds.put(R.id.deleteCommentButton, 6);
        viewIds.put(R.id.resumeRecodingLayout, 7);
        viewIds.put(R.id.uploadContentLayout, 8);
        viewIds.put(R.id.stopRecordingLayout, 9);
        viewIds.put(R.id.startRecordingLayout, 10);
        viewIds.put(R.id.lyricsParent, 11);
        viewIds.put(R.id.addLyrics, 12);
        viewIds.put(R.id.writeLyrics, 13);
        viewIds.put(R.id.lyricsHintParent, 14);
        viewIds.put(R.id.fileChooserImage, 15);
        viewIds.put(R.id.addLyricsHeading, 16);
        viewIds.put(R.id.recordingText, 17);
        viewIds.put(R.id.recordedTimer, 18);
        viewIds.put(R.id.min_record_duration, 19);
        viewIds.put(R.id.visualizer, 20);
    }

    /**
     * Created in the constructor and attached to the title input by setTextWatcher on full
     * rebinds.
     */
    public androidx.databinding.InverseBindingListener rebindCallback;
    // bit 0: viewModel.draftTitle, bit 1: viewModel, bit 2: full rebind
    public long dirtyFlags = -1L;
    /**
     * Root of the layout from slot 0, kept here and not passed to RecordingBinding.
     */
    public final RelativeLayout rootLayout;

    public RecordAudioBinding(DataBindingComponent bindingComponent,
                         View root) {
        // mapBindings fills a 21-slot array from the root view, which the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private RecordAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the draft title LiveData; each slot must hold the view type it is
        // cast to, and the argument order must follow the superclass constructor.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (com.velverex.creator.common.helper.VisualizerView) bindings[20]
                , (android.widget.ImageButton) bindings[13]
        );

        this.rebindCallback = new DescriptionInputListener(this);
        // Clears the tags mapBindings used to locate the title input and, below, the root.
        this.titleInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2 so the first pass both fills the title and attaches the watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called for the draft title LiveData; field id 0 sets bit 0 and returns true so a rebind is
     * scheduled, and any other id is ignored.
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
        // Only local field 0 is registered, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onFieldChange((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites pending bits with the full-rebind bit, which every check in
                // executeBindings covers.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

            switch(variableId) {
                // Accepts only id 13 as the view model; the cast throws on another type, and other
                // ids return false with state unchanged.
                case 13 :
                    this.viewModel = (ContentCreationViewModel) variable;
                    synchronized(this) {
                        // Bit 1 makes the next pass re-read draftTitle from the new view model.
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
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock means bits set during this pass survive for the next
            // one.
            this.dirtyFlags = 0;
        }
        String viewModelDraftTitlegetValue = null;
        ContentCreationViewModel viewModel = this.viewModel;
        LiveData<String> viewModelDraftTitle = null;

        // Any of bits 0 to 2 re-reads the title. Example: a title change gives snapshot 1; 1 & 7
        // is 1 so the text is set, and 1 & 4 is 0 so the watcher stays as it is.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                // read viewModel.draftTitle
                viewModelDraftTitle = viewModel.draftTitle;
            }
            // Passing null, when there is no view model, unregisters the old LiveData so it no
            // longer triggers this binding.
            this.updateLiveDataRegistration(0, viewModelDraftTitle);

            if (viewModelDraftTitle != null) {
                // read viewModel.draftTitle.getValue()
                viewModelDraftTitlegetValue = viewModelDraftTitle.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // A null value, from a missing view model or an unset LiveData, clears the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelDraftTitlegetValue);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Installing the watcher only with bit 2 avoids replacing it on every title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.rebindCallback);
        }
    }
}

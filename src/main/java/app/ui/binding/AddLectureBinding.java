/*
 * Binds the add-lecture screen to a ContentCreationViewModel. The constructor maps the inflated
 * views and one included header into EditChannelBinding's fields, and executeBindings pushes two
 * LiveData values into the save button label and the name input. Changes are tracked as bits in
 * dirtyFlags: 1 for the header include, 2 for previewEnabled, 4 for titleInput, 8 for a new view
 * model, and 16 for a full refresh. onFieldChange and setVariable set bits and schedule a rebind.
 * executeBindings takes and clears the bits under the object lock, updates only the views whose
 * inputs changed, then runs the header's own bindings.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velverex.creator.R;

import app.content.ContentCreationViewModel;

public class AddLectureBinding extends EditChannelBinding {

    /**
     * Declares that layout position 1 holds an include whose binding lands at index 4 of the
     * 32-slot array. The size must match the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(32);
    /**
     * Id-matched views take slots 5–31, after the tagged views in 0–3 and the include in 4. The
     * casts in the private constructor depend on these numbers staying in step.
     */
    public static final SparseIntArray viewIds;
    /**
     * Inverse listener attached to nameInput in executeBindings so typed text can flow back. It is
     * initialised before the constructor calls invalidateAll, so it exists for the first pass.
     */
    public InverseBindingListener textWatcher = new TextSyncCallback(this);
    /**
     * The constructor's invalidateAll overwrites this with 16 before any binding runs.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"add_content_image_v3"}, new int[]{4}, new int[]{R.layout.add_content_image_v3});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.back_button, 6);
        viewIds.put(R.id.finalTouchText, 7);
        viewIds.put(R.id.addLectureCoverImage, 8);
        viewIds.put(R.id.contentImageErrorText, 9);
        viewIds.put(R.id.templateImagesRecyclerView, 10);
        viewIds.put(R.id.addToCourseText, 11);
        viewIds.put(R.id.addToCourseSpinner, 12);
        viewIds.put(R.id.trim_button, 13);
        viewIds.put(R.id.schedule_post_layout, 14);
        viewIds.put(R.id.schedulingGroup, 15);
        viewIds.put(R.id.schedulingSwitch, 16);
        viewIds.put(R.id.schedule_post, 17);
        viewIds.put(R.id.date, 18);
        viewIds.put(R.id.pick_date, 19);
        viewIds.put(androidx.core.R.id.time, 20);
        viewIds.put(R.id.pick_time, 21);
        viewIds.put(R.id.view2, 22);
        viewIds.put(R.id.statusParentLayout, 23);
        viewIds.put(R.id.visible, 24);
        viewIds.put(R.id.visibilityPublic, 25);
        viewIds.put(R.id.visibilityPrivate, 26);
        viewIds.put(R.id.Tags, 27);
        viewIds.put(R.id.tagInfo, 28);
        viewIds.put(R.id.divider, 29);
        viewIds.put(R.id.tagsErrorText, 30);
        viewIds.put(R.id.recycler_view_subtags, 31);
    }

    public AddLectureBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills 32 entries from layout tags, viewIds and
        // includedLayouts, which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includedLayouts, viewIds));
    }

    private AddLectureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0–2 of onFieldChange.
        super(bindingComponent, root, 3, (TextInputLayout) bindings[27], (TextView) bindings[8],
                (FrameLayout) bindings[12], (TextView) bindings[11], (ImageView) bindings[6],
                (ContentImageItemBinding) bindings[4], (TextView) bindings[9], (TextView) bindings[18],
                (View) bindings[29], (TextView) bindings[7], (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[19], (TextView) bindings[21],
                (MaterialButton) bindings[3], (RecyclerView) bindings[31], (TextView) bindings[17],
                (ConstraintLayout) bindings[14], (Group) bindings[15], (Switch) bindings[16],
                (ConstraintLayout) bindings[23], (TextInputEditText) bindings[2], (ImageView) bindings[28],
                (TextView) bindings[30], (RecyclerView) bindings[10], (TextView) bindings[20],
                (FrameLayout) bindings[5], (MaterialButton) bindings[13], (View) bindings[22],
                (MaterialButton) bindings[26], (MaterialButton) bindings[25], (TextView) bindings[24]);
        // Makes the header route its rebind requests through this binding.
        setContainedBinding(this.headerInclude);
        // Clears the marker tags that let mapBindings find these four views.
        this.categoryLayout.setTag(null);
        this.detailsLayout.setTag(null);
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        ContentCreationViewModel viewModel;
        long dirtyFlags;
        String titleStr = null;
        String publishStr = null;
        // Reading and clearing under the same lock the setters use keeps any bit set after this
        // point for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.channelViewModel;
        // 30 is bits 2, 4, 8 and 16. Bit 1 is handled by executeBindingsOn below.
        if ((dirtyFlags & 30) != 0) {
            long previewDirty = dirtyFlags & 26;
            if (previewDirty != 0) {
                LiveData<Boolean> previewEnabled = viewModel != null ? viewModel.previewEnabled : null;
                // Moves the slot 1 observer to the current LiveData; a null argument just drops
                // the old observer.
                updateLiveDataRegistration(1, previewEnabled);
                // A missing view model or unset value unboxes to false. For example, with
                // viewModel null the label becomes R.string.publish.
                boolean preview = ViewDataBinding.safeUnbox(previewEnabled != null ? (Boolean) previewEnabled.getValue() : null);
                if (previewDirty != 0) {
                    if (preview) {
                        dirtyFlags = dirtyFlags | 64;
                    } else {
                        dirtyFlags = dirtyFlags | 32;
                    }
                }
                Resources resources;
                int publishStrId;
                if (preview) {
                    resources = this.saveButton.getResources();
                    publishStrId = R.string.save_publish;
                } else {
                    resources = this.saveButton.getResources();
                    publishStrId = R.string.publish;
                }
                publishStr = resources.getString(publishStrId);
            }
            // 28 covers titleInput, a new view model and a full refresh. A missing source leaves
            // titleStr null, which clears the field.
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> titleLiveData = viewModel != null ? viewModel.titleInput : null;
                updateLiveDataRegistration(2, titleLiveData);
                if (titleLiveData != null) {
                    titleStr = (String) titleLiveData.getValue();
                }
            }
        }
        // Example: only previewEnabled changed, so bits = 2. 2 & 26 is non-zero, so the label
        // updates; 2 & 28 is zero, so the name field is untouched.
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, publishStr);
        }
        if ((dirtyFlags & 28) != 0) {
            // setText skips a view whose text already matches, so echoing the user's typing back
            // from titleInput does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, titleStr);
        }
        // Bit 16 comes only from invalidateAll, so the watcher is attached at construction and on
        // later full refreshes, not on each value change.
        if ((dirtyFlags & 16) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.textWatcher);
        }
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 already selects every update below.
            this.dirtyFlags = 16L;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        androidx.lifecycle.MutableLiveData state;
        boolean webpExtended = false;
        // fieldId 0 is the whole-object change LiveData observers report. Returning true makes the
        // caller schedule a rebind.
        switch (localFieldId) {
            case 0:
                ContentImageItemBinding include = (ContentImageItemBinding) object;
                if (fieldId == (int) 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 1L;
                        webpExtended = true;
                    }
                }
                return webpExtended;
            case 1:
                state = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == (int) 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 2L;
                        webpExtended = true;
                    }
                }
                return webpExtended;
            case 2:
                state = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == (int) 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 4L;
                        webpExtended = true;
                    }
                }
                return webpExtended;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header's observers follow the same lifecycle.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 13 is the id for channelViewModel; bit 8 re-reads both LiveData values. Other ids return
        // false.
        if (13 == variableId) {
            this.channelViewModel = (ContentCreationViewModel) variable;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 8;
            }
            notifyPropertyChanged(13);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}

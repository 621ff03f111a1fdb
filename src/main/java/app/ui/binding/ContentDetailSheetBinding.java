/*
 * Binds a bottom-sheet layout to a GigsContentViewModel, showing the image URL and title of the
 * model's parent content in the header. The constructor maps the view tree into a ten-slot array,
 * hands views to the ListItemBinding2 base and calls invalidateAll. setVariable stores the model
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears both bits
 * under the same lock, then walks model, parent and content to update the image and the title.
 * Views change only when the scheduled rebind or executePendingBindings runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.R;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class ContentDetailSheetBinding extends ListItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; slot 0 is the root, and slots 1 and 2 are absent because those
     * views are located through their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.velverex.creator.R.id.cross_button, 4);
        sViewsWithIds.put(com.velverex.creator.R.id.content_divider, 5);
        sViewsWithIds.put(com.velverex.creator.R.id.subtitle, 6);
        sViewsWithIds.put(com.velverex.creator.R.id.subtitle_divider, 7);
        sViewsWithIds.put(com.velverex.creator.R.id.recycler_view, 8);
        sViewsWithIds.put(com.velverex.creator.R.id.progress_bar, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContentDetailSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns ten entries, indices 0 to 9, which covers the
        // largest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContentDetailSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the ListItemBinding2 constructor, not slot order; swapping two
        // views of the same type here would compile and silently misassign them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (View) bindings[5], (TextView) bindings[2]
            , (MaterialButton) bindings[4], (ProgressBar) bindings[9], (RecyclerView) bindings[8]
            , (TextView) bindings[6], (View) bindings[7], (TextView) bindings[3]);
        // imageView and titleText are the tagged slots 1 and 2; their tags are cleared once
        // mapping has used them.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has just set every bit; this narrows the flags to 0x2 and
        // schedules a first bind, so the header is bound even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; it falls inside the 0x3 mask in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from setVariable or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted: the model is stored (null included), bit 0x1 is raised,
        // observers of property 13 are notified and a rebind is requested. Any other id leaves
        // state untouched and returns false.
        if (13 == variableId) {
            this.viewModel = (app.comment.audio.GigsContentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setVariable arriving mid-pass
        // raises a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.comment.audio.GigsContentViewModel viewModel = this.viewModel;
        java.lang.String stringViewModelParentContentImageUrl = null;
        java.lang.String viewModelParentContentTitle = null;
        com.velverex.data.model.content.BaseContentDetail viewModelParentContent = null;
        com.velverex.data.model.content.ContentDetailParent viewModelParent = null;

        // Either bit passes the 0x3 mask: after setVariable 0x1 & 0x3 = 0x1, after invalidateAll
        // 0x2 & 0x3 = 0x2. Each null link in the model, parent, content chain stops the reads and
        // leaves URL and title null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.parent
                    viewModelParent = viewModel.parent;
                }


                if (viewModelParent != null) {
                    // read viewModel.parent.content
                    viewModelParentContent = viewModelParent.getContent();
                }


                if (viewModelParentContent != null) {
                    // read viewModel.parent.content.imageUrl
                    stringViewModelParentContentImageUrl = viewModelParentContent.getImageUrl();
                    // read viewModel.parent.content.title
                    viewModelParentContentTitle = viewModelParentContent.getTitle();
                }
        }
        // With a null model both the image URL and the title passed below are null. The
        // placeholder colour, corner radius and both size dimensions are read from resources on
        // every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.ImageBindingAdapters.loadImage(this.imageView, stringViewModelParentContentImageUrl, new android.graphics.drawable.ColorDrawable(getColorFromResource(this.imageView, com.velverex.creator.R.color.placeholder)), this.imageView.getResources().getDimension(com.velverex.creator.R.dimen.corner_radius_5dp), this.imageView.getResources().getDimension(com.velverex.creator.R.dimen.channel_image_bottom_sheet), this.imageView.getResources().getDimension(com.velverex.creator.R.dimen.channel_image_bottom_sheet), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelParentContentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

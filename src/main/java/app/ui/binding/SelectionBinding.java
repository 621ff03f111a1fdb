package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

import app.content.ContentCreationViewModel;
import app.core.model.ContestOption;

public class SelectionBinding extends ActionPanelBinding {

    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public SelectionBinding(m.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 9, null, viewIdMap));
    }

    private SelectionBinding(m.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[5], (MaterialButton) bindings[8], (RecyclerView) bindings[7], (View) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        j();
    }

    @Override
    public void d() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentCreationViewModel viewModel = this.viewModel;
        ContestOption imageItem = null;
        String java_lang_StringImageItemName = null;
        Drawable chosenIcon = null;
        boolean imageItemIsChosen = false;
        if ((flags & 0x7L) != 0L) {
            LiveData<ContestOption> vmImageItem = null;
            if (viewModel != null) {
                vmImageItem = viewModel.imageItem;
            }
            v(0, vmImageItem);
            if (vmImageItem != null) {
                imageItem = vmImageItem.getValue();
            }
            if (imageItem != null) {
                java_lang_StringImageItemName = imageItem.name;
            }
            imageItemIsChosen = imageItem != null;
            if ((flags & 0x7L) != 0L) {
                if (imageItemIsChosen) {
                    flags |= 0x10L;
                } else {
                    flags |= 0x8L;
                }
            }
        }
        Drawable chosenIcon2 = null;
        if ((flags & 0x10L) != 0L) {
            int imageItemIconId = imageItem != null ? imageItem.iconId : 0;
            chosenIcon = m.b.b.a.b.b(this.f_2.getContext(), imageItemIconId);
        }
        long flags7 = flags & 0x7L;
        if (flags7 != 0L) {
            if (!imageItemIsChosen) {
                chosenIcon2 = m.b.b.a.b.b(this.icon.getContext(), R.drawable.caption_round);
            } else {
                chosenIcon2 = chosenIcon;
            }
        }
        if ((flags & 0x7L) != 0L) {
            n.h.c.m.r.a.r0.Z1(this.divider, imageItemIsChosen);
            n.h.c.m.r.a.r0.Z1(this.container, imageItemIsChosen);
            n.h.c.m.r.a.r0.r1(this.icon, null, chosenIcon2, 0.0f, 0.0f, 0.0f, false);
            l.a.a.b.k.j0.h0(this.titleText, java_lang_StringImageItemName);
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        q();
    }

    @Override
    public boolean u(int variableId, Object variable) {
        switch(variableId) {
            case 13:
                this.viewModel = (ContentCreationViewModel) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                c(13);
                q();
                return true;
        }
        return false;
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelImageItem((m.q.x_2)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageItem(m.q.x_2 ViewModelImageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cross_button, 5);
        viewIdMap.put(androidx.core.R.id.title, 6);
        viewIdMap.put(R.id.recycler_view, 7);
        viewIdMap.put(R.id.done_button, 8);
    }
}

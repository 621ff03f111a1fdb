/*
 * Multi-type list adapter that maps each item's type code to a layout and binds each item through
 * data binding. The constructor registers four type-to-layout pairs in a lazily created
 * SparseIntArray. getDefItemViewType reads the type from each BaseModel, and onCreateDefViewHolder
 * looks up the layout for that type. onItemViewHolderCreated attaches a binding to each new row,
 * and convert pushes the item into that binding.
 */
package app.comments.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommentAdapter extends BaseQuickAdapter {

    /**
     * The map is created on first access with no locking, so it must only be touched from one
     * thread.
     */
    public final Lazy typeLayouts = LazyKt.lazy(LazyThreadSafetyMode.NONE, SparseIntArray::new);

    public CommentAdapter(Integer layout) {
        // Layout id 0 goes to the base class, because every row takes its layout from the type map
        // instead.
        super(0,null);
        // Type 1 uses the layout the caller passes in, and types 2 to 4 use fixed layouts.
        addItemType2(1, layout);
        addItemType2(2, R.layout.title);
        addItemType2(3, R.layout.notification_item);
        addItemType2(4, R.layout.notification_header);
    }

    @Override
    public int getDefItemViewType(int position) {
        // An item that is not a BaseModel throws ClassCastException here.
        return ((BaseModel) getData().get(position)).getItemType();
    }

    public final void addItemType2(int type, int layoutResId) {
        getItemLayouts().put(type, layoutResId);
    }

    public final SparseIntArray getItemLayouts() {
        return (SparseIntArray) typeLayouts.getValue();
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BaseModel itemCast = (BaseModel) item;
        if (itemCast != null) {
            // A null binding leaves the row unfilled rather than failing.
            ViewDataBinding rowBinding = holder.getBinding();
            if (rowBinding != null) {
                // binds the item to the layout's variable
                rowBinding.setVariable(4, itemCast);
                rowBinding.executePendingBindings();
            }
        }
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup p, int i) {
        // SparseIntArray returns 0 for a missing key, so this rejects any view type that was never
        // registered through addItemType2.
        if (!((getItemLayouts().get(i) != 0))) {
            throw new IllegalArgumentException("ViewType: " + i + " found layoutResId，please use addItemType() first!");
        }
        ViewGroup parent = p;
        Intrinsics.checkNotNullParameter(parent, "parent");
        return createBaseViewHolder(parent, getItemLayouts().get(i));
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int i) {
        // Attaches a data binding to the row's root view before any item is bound to it.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}

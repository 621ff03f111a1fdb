package app.comments.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;

import m.b0.o0;

import n.h.c.m.r.a.r0;

public class CommentAdapter extends n.e.a.a.a.c {

    public final s.c typeLayouts = r0.m1(s.d.NONE, n.e.a.a.a.a.a);

    public CommentAdapter(Integer layout) {
        super(0,null);
        addItemType2(1, layout);
        addItemType2(2, R.layout.title);
        addItemType2(3, R.layout.notification_item);
        addItemType2(4, R.layout.notification_header);
    }

    @Override
    public int s(int position) {
        return ((BaseModel) c.get(position)).getItemType();
    }

    public final void addItemType2(int type, int layoutResId) {
        getItemLayouts().put(type, layoutResId);
    }

    public final SparseIntArray getItemLayouts() {
        return (SparseIntArray) typeLayouts.getValue();
    }

    @Override
    public void q(BaseViewHolder holder, Object item) {
        BaseModel itemCast = (BaseModel) item;
        if (itemCast != null) {
            ViewDataBinding rowBinding = holder.getBinding();
            if (rowBinding != null) {
                // binds the item to the layout's variable
                rowBinding.u(4, itemCast);
                rowBinding.f();
            }
        }
    }

    @Override
    public BaseViewHolder z(ViewGroup p, int i) {
        if (!((getItemLayouts().get(i) != 0))) {
            throw new IllegalArgumentException(n.b.b.a.a.f("ViewType: ", i, " found layoutResId，please use addItemType() first!").toString());
        }
        ViewGroup parent = p;
        s.q.c.h.f(parent, "parent");
        return r(o0.F(parent, getItemLayouts().get(i)));
    }

    @Override
    public void A(BaseViewHolder viewHolder, int i) {
        m.k.e.a(viewHolder.itemView);
    }
}

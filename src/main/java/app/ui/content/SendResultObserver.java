package app.ui.content;

import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import n.h.c.m.r.a.r0;

public final class SendResultObserver implements m.q.y_2 {
    public final InviteStatusFragment fragment;
    public final int position;
    public final n.e.a.a.a.c adapter;

    public SendResultObserver(final InviteStatusFragment tParentFragment, final int part3, final n.e.a.a.a.c tAdapter) {
        this.fragment = tParentFragment;
        this.position = part3;
        this.adapter = tAdapter;
    }

    @Override
    public final void onChanged(final Object o) {
        InviteStatusFragment fragment = this.fragment;
        int position = this.position;
        RecyclerView.e adapter = this.adapter;
        Resource resource = (Resource) o;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                r0.i2(fragment.n(), fragment.F(R.string.something_went_wrong_Please_try_again));
            }
        } else {
            fragment.showMessage(fragment.F(R.string.send_successfully));
            fragment.inviteList.get(position).invited = true;
            adapter.a_3.d(position, 1, null);
        }
    }
}

/*
 * Watches the result of sending a message to one invitee and updates that row on success. The row
 * index and adapter are fixed at construction, so each send gets its own observer.
 */
package app.ui.content;

import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import app.util.ImageBindingAdapters;

public final class SendResultObserver implements androidx.lifecycle.Observer {
    public final InviteStatusFragment fragment;
    public final int position;
    public final com.chad.library.adapter.base.BaseQuickAdapter adapter;

    public SendResultObserver(final InviteStatusFragment tParentFragment, final int part3, final com.chad.library.adapter.base.BaseQuickAdapter tAdapter) {
        this.fragment = tParentFragment;
        this.position = part3;
        this.adapter = tAdapter;
    }

    @Override
    public final void onChanged(final Object o) {
        InviteStatusFragment fragment = this.fragment;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        Resource resource = (Resource) o;
        int ordinal = resource.getStatus().ordinal();
        // Loading and any other status do nothing; only ordinal one, the error case, shows a
        // toast.
        if (ordinal != 0) {
            if (ordinal == 1) {
                ImageBindingAdapters.showToast(fragment.getActivity(), fragment.getString(R.string.something_went_wrong_Please_try_again));
            }
        } else {
            fragment.showMessage(fragment.getString(R.string.send_successfully));
            // The flag is set before notifyItemChanged so the rebind for this position reads the
            // sent state; the index must still point at the same invitee in the fragment's list.
            fragment.invitees.get(position).isMessageSent = true;
            adapter.notifyItemChanged(position);
        }
    }
}

/*
 * Reacts to the result of a channel deletion request on behalf of the sheet reached through the
 * listener's owner. Loading shows a progress text view. An error hides it and shows a retry toast.
 * Success hides it, announces the deletion, hands a result back to the host activity and closes
 * the sheet.
 */
package app.ui.content;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.binding.PaymentActionsBinding;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import app.util.ImageBindingAdapters;

public final class ChannelDeletedObserver implements androidx.lifecycle.Observer {
    public final DeleteChannelListener listener;

    public ChannelDeletedObserver(final DeleteChannelListener tParentFragment) {
        this.listener = tParentFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        DeleteChannelListener listener = this.listener;
        Resource resource = (Resource) o;
        // status ordinal: 0 success, 1 error, 2 loading
        int ordinal = resource.getStatus().ordinal();
        // A status ordinal other than zero, one or two is ignored, leaving the view state as it
        // was.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ((PaymentActionsBinding) listener.owner.binding).textView7.setVisibility(View.VISIBLE);
                }
            } else {
                ImageBindingAdapters.showToast(listener.owner.getActivity(), listener.owner.getString(R.string.something_went_wrong_Please_try_again));
                ((PaymentActionsBinding) listener.owner.binding).textView7.setVisibility(View.GONE);
            }
        } else {
            ImageBindingAdapters.showToast(listener.owner.getActivity(), listener.owner.getString(R.string.channel_deleted));
            ((PaymentActionsBinding) listener.owner.binding).textView7.setVisibility(View.GONE);
            // The result intent carries a boolean extra so the activity can tell a deletion
            // happened, and setResult runs before dismiss so the result is set before the sheet
            // closes.
            Intent intent = new Intent();
            intent.putExtra("channel_deleted", true);
            listener.owner.getActivity().setResult(Activity.RESULT_OK, intent);
            listener.owner.dismiss();
        }
    }
}

/*
 * Reacts to the result of a channel update for ChannelEditFragment. While the update is pending it
 * shows textView7 in the fragment's binding. On failure it hides that view and shows a retry
 * toast. On success it hides the view, shows a confirmation toast and closes the fragment.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;

import app.ui.binding.PaymentActionsBinding;
import androidx.lifecycle.Observer;

public final class ChannelUpdateObserver implements Observer
{
    /**
     * Supplies the binding, strings, activity and dismissal that every branch uses; set once in
     * the constructor.
     */
    public final ChannelEditFragment fragment;

    @Override
    public final void onChanged(Object o) {
        ChannelEditFragment fragment = this.fragment;
        Resource resource = (Resource) o;
        // Status ordinals: 0 success, 1 error, 2 loading
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ((PaymentActionsBinding) fragment.binding).textView7.setVisibility(View.VISIBLE);
                }
            } else {
                app.util.ImageBindingAdapters.showToast(fragment.getActivity(), fragment.getString(R.string.something_went_wrong_Please_try_again));
                ((PaymentActionsBinding) fragment.binding).textView7.setVisibility(View.GONE);
            }
        } else {
            app.util.ImageBindingAdapters.showToast(fragment.getActivity(), fragment.getString(R.string.channel_updated));
            ((PaymentActionsBinding) fragment.binding).textView7.setVisibility(View.GONE);
            // Runs after the toast and view change, which still read the fragment's activity and
            // binding.
            fragment.dismiss();
        }
    }

    public ChannelUpdateObserver(ChannelEditFragment fragment) {
        this.fragment = fragment;
    }
}

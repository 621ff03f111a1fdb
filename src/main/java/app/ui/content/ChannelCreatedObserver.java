/*
 * Reacts to each state of the channel creation request. On success it opens the success screen,
 * hides textView7 and logs an onboarding analytics event with the new channel's details. While
 * loading it shows textView7. On error it shows a retry toast and hides textView7. The fragment's
 * binding and view model are cast to PaymentActionsBinding and ChannelCreationViewModel, so the
 * fragment must be set up with those types.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.binding.PaymentActionsBinding;
import app.comment.audio.ChannelCreationViewModel;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;
import app.util.ImageBindingAdapters;

/**
 * An observer to listen to the result of channel creation API
 */
public final class ChannelCreatedObserver implements Observer<Resource<ChannelDetails>> {
    public final ChannelEditFragment fragment;

    /**
     * Constructor
     *
     * @param fragment is a fragment than will process the results of API call
     */
    public ChannelCreatedObserver(final ChannelEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Resource<ChannelDetails> response) {
        // ordinal 0 delivers the data, 1 an error, 2 a loading state
        switch (response.getStatus().ordinal()) {

            // Only ordinals 0 to 2 are handled, and with no default branch any other status does
            // nothing.
            case 0: {

                final ChannelDetails channel = response.getData();
                final FragmentActivity activity = fragment.getActivity();
                final int containerId = R.id.fragment_container;
                // The success screen is added into fragment_container under a fixed tag, which
                // needs the activity cast to AppCompatActivity for the helper.
                ImageBindingAdapters.addFragment(((androidx.appcompat.app.AppCompatActivity) activity), ChannelCreatedSuccessFragment.class, "ChannelCreatedSuccessFragment", containerId);
                ((PaymentActionsBinding) fragment.binding).textView7.setVisibility(View.GONE);

                final String channelCategory = channel.getCategoryName();
                final String channelName = channel.getTitle();
                final String channelDescription = channel.getDescription();
                final String channelId = String.valueOf(channel.getChannelId());
                // These five keys pair by position with the five values passed below, so both
                // arrays must stay in the same order; the numeric channel id is sent as a string.
                final String[] params = {"ChannelCategory", "ChannelName", "ChannelDescription", "ChannelImageUploaded", "ChannelID"};
                // Gives "yes" only when the view model's image URL holds a non-empty value; a null
                // or empty value gives "no".
                final String isChannelImageUploaded =
                        TextUtils.isEmpty(((ChannelCreationViewModel) fragment.viewModel).imageUrl.
                                getValue()) ? "no" : "yes";
                fragment.analytics.logAsyncEvent(
                        "Onboarding_CreatedChannel",
                        params,
                        new String[]{channelCategory,
                                channelName,
                                channelDescription, isChannelImageUploaded, channelId},
                        true,
                        true,
                        true);
            }
            break;

            // The loading state only shows textView7; the success and error branches both hide it
            // again.
            case 2: {
                ((PaymentActionsBinding) fragment.binding).textView7.setVisibility(View.VISIBLE);
            }
            break;

            // The error branch reads no data and takes its message from string resources.
            case 1: {
                ImageBindingAdapters.showToast(
                        fragment.getActivity(),
                        fragment.getString(R.string.something_went_wrong_Please_try_again)
                );
                ((PaymentActionsBinding) fragment.binding).textView7.setVisibility(View.GONE);
            }
            break;
        }
    }
}

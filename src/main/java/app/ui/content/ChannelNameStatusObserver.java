/*
 * Updates the fragment's PaymentActionsBinding views from the status of each emitted Resource.
 * textView6 is shown only for status ordinal 2 and hidden for ordinals 0 and 1. For ordinal 1, the
 * txtTotalUsers text is picked from the resource message.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.PaymentActionsBinding;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;

public final class ChannelNameStatusObserver implements Observer {
    public final ChannelEditFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Branches on the enum position, not a named constant, so reordering the status enum
        // changes which branch runs.
        switch (resource.getStatus().ordinal()) {
            case 0:
                ((PaymentActionsBinding) fragment.binding).textView6.setVisibility(View.GONE);
                break;
            case 1:

                // A null or empty message leaves txtTotalUsers unchanged, and it also keeps null
                // out of the string switch below, where it would throw.
                if (!TextUtils.isEmpty(resource.getMessage())) {
                    String message = resource.getMessage();
                    switch (message) {
                        case "No Internet":
                            ((PaymentActionsBinding) fragment.binding).txtTotalUsers.setText(fragment.getString(R.string.no_internet));
                            break;
                        case "Emoji":
                            String stringBuilder = "'/' ,'\\' " +
                                    fragment.getResources().getString(R.string.and_emojis_are_not_allowed);
                            ((PaymentActionsBinding) fragment.binding).txtTotalUsers.setText(stringBuilder);
                            break;
                        // Any message other than the two exact, case-sensitive matches above gets
                        // the not-available text.
                        default:
                            ((PaymentActionsBinding) fragment.binding).txtTotalUsers.setText(fragment.getString(R.string.channel_name_not_available));
                            break;
                    }
                }
                ((PaymentActionsBinding) fragment.binding).textView6.setVisibility(View.GONE);
                break;
            case 2:

                ((PaymentActionsBinding) fragment.binding).textView6.setVisibility(View.VISIBLE);
                break;
        }

    }

    public ChannelNameStatusObserver(ChannelEditFragment fragment) {
        this.fragment = fragment;
    }
}

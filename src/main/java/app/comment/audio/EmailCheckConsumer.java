/*
 * Handles a user response for AccountViewModel. Unless the trimmed status code equals
 * EMAIL_ALREADY_EXIST, ignoring case, it publishes the user to userLiveData and sends the profile
 * to the tracker. Otherwise it only shows a short toast.
 */
package app.comment.audio;

import android.content.Context;
import android.widget.Toast;

import com.velverex.creator.R;
import com.velverex.data.model.user.UserPojo;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class EmailCheckConsumer implements Consumer {
    public final AccountViewModel viewModel;
    public final Context context;

    @Override
    public final void accept(Object obj) {
        AccountViewModel accountViewModel = this.viewModel;
        Context context = this.context;
        UserPojo userPojo = (UserPojo) obj;
        Objects.requireNonNull(accountViewModel);
        // getStatusCode() must not be null because it is trimmed before the comparison. "
        // email_already_exist " also matches.
        if (!userPojo.getStatusCode().trim().equalsIgnoreCase("EMAIL_ALREADY_EXIST")) {
            accountViewModel.userLiveData.setValue(userPojo);
            accountViewModel.channelStore.pushUserProfile(userPojo);
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT. userLiveData keeps its previous value in this branch.
        Toast.makeText(context, R.string.email_already_exist, 0).show();
    }

    public EmailCheckConsumer(AccountViewModel accountViewModel, Context context) {
        this.viewModel = accountViewModel;
        this.context = context;
    }
}

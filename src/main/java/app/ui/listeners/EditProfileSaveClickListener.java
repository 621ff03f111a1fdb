/*
 * Validates the edit-profile form on a save tap and, when the input is valid and a network is
 * available, sends a partial profile update through the view model's repository API. The result
 * comes back on the main thread, and the view model's user data is then observed.
 */
package app.ui.listeners;

import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.EditProfileActivity;
import com.velverex.data.model.user.UserPojo;

import app.comment.audio.AccountViewModel;
import app.comment.audio.EmailCheckConsumer;
import app.comment.audio.ProfileUpdateErrorConsumer;
import app.data.remote.LocalStore;
import app.misc.CountFormatter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class EditProfileSaveClickListener implements View.OnClickListener {

    public final EditProfileActivity activity;

    public EditProfileSaveClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditProfileActivity activity = this.activity;
        // An empty email field skips the format check, so the email can be cleared; any other text
        // must match the platform email pattern.
        if (!activity.binding.email.getText().toString().equalsIgnoreCase("")) {
            String email = activity.binding.email.getText().toString();
            if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(activity, R.string.invalid_email_address, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The name is checked only after the email passes, so each tap reports one problem. The
        // error text lists the two slash characters before the localized emoji message.
        if (!CountFormatter.isNameValid(activity.binding.editName.getText().toString())) {
            String criteria = "'/' ,'\\'";
            activity.binding.editName.setError(criteria + activity.getResources().getString(R.string.and_emojis_are_not_allowed));
            return;
        }
        if (!CountFormatter.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.you_are_not_connected_to_internet, Toast.LENGTH_SHORT).show();
        } else {
            UserPojo user = new UserPojo();
            // Name and email are set only when they differ from the loaded user, so unchanged
            // values stay out of the request.
            if (!activity.binding.editName.getText().toString().equals(activity.user.getName())) {
                user.setName(activity.binding.editName.getText().toString());
            }
            if (!activity.binding.email.getText().toString().equals(activity.user.getEmail())) {
                // An empty or single-space field is sent as a null email.
                if (activity.binding.email.getText().toString().equalsIgnoreCase("")
                        || activity.binding.email.getText().toString().equalsIgnoreCase(" ")) {
                    user.setEmail(null);
                } else {
                    user.setEmail(activity.binding.email.getText().toString());
                }
            }
            // The phone is always copied. Token, id and picture URL come from the loaded user, so
            // the request identifies the same account.
            user.setMobile(activity.binding.phoneEdit.getText().toString());
            user.setTokenID(activity.user.getTokenID());
            user.setUserId(activity.user.getUserId());
            user.setProfileUrl(activity.user.getProfileUrl());
            AccountViewModel viewModel = activity.viewModel;
            LocalStore repository = (LocalStore) viewModel.accountRepository;
            Log.e("", "");
            // The subscription runs on the IO scheduler and delivers to the consumers on the main
            // thread, where they can work with the activity.
            repository.api.updateProfile(user.getTokenID(), user, 3, user.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EmailCheckConsumer(viewModel, activity), ProfileUpdateErrorConsumer.instance);
            viewModel.userLiveData.observe(activity, new ProfileSavedObserver(activity));
        }
    }
}

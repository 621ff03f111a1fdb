/*
 * One row in a list of live join requests, with accept and cancel buttons that both go to this
 * holder's onClick. Accept shows an error toast when the audience list is already at the
 * configured live_users_limit. Otherwise it passes the request message to the activity's comment
 * debouncer. Cancel retypes the message, sends it back to the requesting user and removes the
 * request.
 */
package app.live.chat;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

import app.ui.binding.LiveMessageBinding;
import app.ui.base.BaseViewHolder2;

public class JoinRequestViewHolder extends BaseViewHolder2 implements View.OnClickListener {

    public LiveMessageBinding binding;
    public JoinRequestSheet.JoinRequestListener listener;

    public JoinRequestViewHolder(LiveMessageBinding binding, JoinRequestSheet.JoinRequestListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        binding.acceptRequestButton.setOnClickListener(this);
        this.binding.cancelRequestButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept_request_button: {
                VelverexMessage message = binding.message;
                // The listener is cast to LiveGoActivity, so any other JoinRequestListener
                // implementation makes this cast throw ClassCastException.
                LiveGoActivity activity = (LiveGoActivity) listener;
                // The check uses >=, so with a limit of 4 and 4 audience items, 4 >= 4 refuses the
                // request.
                if (activity.audienceAdapter.getItemCount() >= activity.configStore.getLongValue("live_users_limit")) {
                    app.util.ImageBindingAdapters.showToast(activity, activity.getString(R.string.remove_existing_live_user_error));
                } else {
                    activity.commentDebouncer.onNext(message);
                }
                break;
            }
            case R.id.cancel_request_button: {
                VelverexMessage message = binding.message;
                LiveGoActivity activity = (LiveGoActivity) listener;
                // The message is retyped before sendMessage, so it goes to the requester as type 6
                // and not as its original type.
                message.setType(6);
                activity.sendMessage(message, message.getUserId());
                activity.removeJoinRequest(message);
                break;
            }
        }
    }
}

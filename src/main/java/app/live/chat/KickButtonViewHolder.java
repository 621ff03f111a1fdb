/*
 * Holds one guest item's binding and turns a tap on its cross button into a kick request, a
 * message of type 5 sent through the live activity to the guest's user id. The adapter must set
 * user before any tap. The listener is cast to LiveGoActivity on click, so it must be one.
 */
package app.live.chat;

import android.view.View;

import app.ui.base.BaseViewHolder2;
import app.ui.binding.UserItemBinding;
import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;
import com.velverex.data.model.user.UserPojo;

public class KickButtonViewHolder extends BaseViewHolder2
    implements android.view.View.OnClickListener
{

    public UserItemBinding binding;
    public UserActionListener listener;
    public UserPojo user;

    public KickButtonViewHolder(UserItemBinding useritembinding, UserActionListener useractionlistener)
    {
        super(useritembinding.getRoot());
        binding = useritembinding;
        listener = useractionlistener;
        // Only the cross button is wired to this holder, and onClick still checks the view id
        // before it acts.
        useritembinding.crossButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.user_cross_button)
        {
            UserActionListener useractionlistener = listener;
            UserPojo userpojo = user;
            LiveGoActivity livegoactivity = (LiveGoActivity)useractionlistener;
            Long userId = userpojo.getUserId();
            // A guest with no id is skipped and no message is sent.
            if (userId != null)
            {
                VelverexMessage khabrimessage = new VelverexMessage();
                khabrimessage.setType(5);
                livegoactivity.sendMessage(khabrimessage, String.valueOf(userId));
            }
            return;
        } else
        {
            return;
        }
    }
}

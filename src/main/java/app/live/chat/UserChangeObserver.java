/*
 * Adds a viewer to the audience list whenever the observed user lookup emits: the loaded UserPojo
 * if present, otherwise a placeholder built from the numeric id, the generic user string and a
 * null third field.
 */
package app.live.chat;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.data.model.user.UserPojo;

public final class UserChangeObserver implements Observer {
    public final LiveGoActivity.RtcEventHandler activity;
    public final int userId;

    public UserChangeObserver(LiveGoActivity.RtcEventHandler activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void onChanged(Object o) {
        UserPojo user = (UserPojo) o;
        if (user != null) {
            this.activity.activity.audienceAdapter.addUser(user);
        } else {
            this.activity.activity.audienceAdapter.addUser(
                    new UserPojo(Long.valueOf(this.userId), this.activity.activity.getString(R.string.user), null));
        }
    }
}

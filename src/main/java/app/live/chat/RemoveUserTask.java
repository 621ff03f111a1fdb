/*
 * Removes a departed user from the audience adapter by numeric id and refreshes the whole list.
 */
package app.live.chat;

import com.velverex.creator.live.LiveGoActivity;

public final class RemoveUserTask implements Runnable {
    public final LiveGoActivity.RtcEventHandler activity;
    public final int userId;

    public RemoveUserTask(LiveGoActivity.RtcEventHandler activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void run() {
        GuestAdapter adapter = this.activity.activity.audienceAdapter;
        // The int id is widened to long before it is compared with each stored user id through
        // equals.
        long id = this.userId;
        if (adapter.users != null) {
            // Finds the last entry with this user id and removes it
            int index = -1;
            for (int i = 0; i < adapter.users.size(); i++) {
                if (adapter.users.get(i).getUserId().equals(id)) {
                    index = i;
                }
            }
            if (index != -1) {
                adapter.users.remove(index);
                // notifyDataSetChanged redraws every row; nothing changes when no match is found
                // or the list is null.
                adapter.notifyDataSetChanged();
            }
        }
    }
}

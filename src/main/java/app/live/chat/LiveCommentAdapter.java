/*
 * RecyclerView adapter for the live comment feed, backed by a capped in-memory list of
 * VelverexMessage items, each shown through a LiveCommentViewHolder inflated from
 * item_live_comment. The list starts with one warning message and grows only through addMessage,
 * which trims the oldest entry at the cap.
 */
package app.live.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.creator.live.model.VelverexMessage;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AbstractVelverexMessageBinding;
import app.ui.base.BaseViewHolder2;

public class LiveCommentAdapter extends RecyclerView.Adapter {
    public List<VelverexMessage> messages = new ArrayList<>();
    public Context context;

    public LiveCommentAdapter(Context context) {
        this.context = context;
        // Seeds a first message with user id "-1" that carries the app name and the comment
        // warning, added through addMessage so its insert is notified.
        var n = new VelverexMessage();
        n.setUserName(this.context.getString(R.string.velverex_audio));
        n.setText(this.context.getString(R.string.live_comment_warning));
        n.setUserId("-1");
        addMessage(n);
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder2 viewHolder = (BaseViewHolder2) holder;
        // Holders of other types are left unbound; onCreateViewHolder only ever creates
        // LiveCommentViewHolder.
        if (viewHolder instanceof LiveCommentViewHolder)
            ((LiveCommentViewHolder) viewHolder).bind(position, messages.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveCommentViewHolder((AbstractVelverexMessageBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_comment, parent, false));
    }

    public void addMessage(VelverexMessage message) {
        // Keeps at most 1000 messages, dropping the oldest
        boolean shouldScroll = getItemCount() >= 1000;
        // At 1000 items, item 0 is removed and notified before the append, so the size stays at
        // 1000 and the removal and the insert are reported as separate changes.
        if (shouldScroll) {
            messages.remove(0);
            notifyItemRemoved(0);
        }
        messages.add(message);
        // The new index is size - 1 after adding; for example, with 1000 items it is 999.
        notifyItemInserted(messages.size() - 1);
    }
}

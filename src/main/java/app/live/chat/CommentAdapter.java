/*
 * RecyclerView adapter that shows join request messages, one row per entry in its message list,
 * and uses the item_join_request layout for every row. Each holder gets the listener passed in at
 * construction. Callers append to messages directly and notify the adapter themselves.
 */
package app.live.chat;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder2;
import app.ui.binding.LiveMessageBinding;
import com.velverex.creator.R;
import com.velverex.creator.live.model.VelverexMessage;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter
{

    public JoinRequestSheet.JoinRequestListener listener;
    public List<VelverexMessage> messages;

    public CommentAdapter(JoinRequestSheet.JoinRequestListener joinrequestlistener)
    {
        messages = new ArrayList<>();
        listener = joinrequestlistener;
    }

    @Override
    public int getItemCount()
    {
        // messages is public and can be replaced, so a null list counts as zero rows instead of
        // throwing.
        List<VelverexMessage> list = messages;
        if (list == null)
        {
            return 0;
        } else
        {
            return list.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0, int i)
    {
        BaseViewHolder2 baseviewholder2 = (BaseViewHolder2)b0;
        // Only JoinRequestViewHolder rows are bound; any other holder is left as created.
        if (baseviewholder2 instanceof JoinRequestViewHolder)
        {
            JoinRequestViewHolder joinrequestviewholder = (JoinRequestViewHolder)baseviewholder2;
            VelverexMessage khabrimessage = messages.get(i);
            joinrequestviewholder.binding.setVariable(4, khabrimessage);
            joinrequestviewholder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // The view type i is ignored, so every row gets a join request holder.
        return new JoinRequestViewHolder((LiveMessageBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewgroup.getContext()), R.layout.item_join_request, viewgroup, false), listener);
    }

    public boolean isFull()
    {
        // The limit is 1000 rows: 999 returns false, and 1000 or more returns true.
        return getItemCount() >= 1000;
    }
}

package app.ui.content;

import android.content.Intent;
import android.view.View;

import com.velverex.creator.ui.activities.CreateChannelActivityV3;
import com.velverex.data.model.channel.ChannelDetails;

// opens the picked channel for editing
public final class ChannelItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final MyChannelsFragment fragment;

    public ChannelItemClickListener(MyChannelsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ChannelDetails channelDetails = (ChannelDetails) adapter.getData().get(position);
        Intent intent = new Intent(fragment.getActivity(), CreateChannelActivityV3.class);
        intent.putExtra("edit_mode", true);
        intent.putExtra("channel", channelDetails);
        fragment.startActivity(intent);
    }
}

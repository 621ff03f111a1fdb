package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.preference.ChannelPreferenceLiveData;

import com.velverex.data.model.channel.ChannelDetails;

public abstract class ChannelHeaderBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final ImageView bannerView;
    public final TextView nameText;
    public final TextView handleText;
    public ChannelPreferenceLiveData mPresenter;

    public ChannelDetails mChannel;

    public ChannelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView nameText, TextView handleText, ImageView avatarView,
                                   ImageView bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.handleText = handleText;
        this.avatarView = avatarView;
        this.bannerView = bannerView;
    }

}

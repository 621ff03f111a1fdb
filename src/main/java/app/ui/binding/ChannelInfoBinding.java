package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.content.ContentCreationViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ChannelInfoBinding extends ViewDataBinding {

    public final TextView titleText;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final LinearLayout infoLayout;
    public final Group infoGroup;
    public final TextView footerText;
    public ContentCreationViewModel mSettingsViewModel;

    public ChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View divider, TextView titleText, MaterialButton actionButton,
                                 ImageView iconView, TextView subtitleText, LinearLayout infoLayout,
                                 Group infoGroup, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.infoLayout = infoLayout;
        this.infoGroup = infoGroup;
        this.footerText = footerText;
    }

}

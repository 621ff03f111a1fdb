/*
 * Holds the views of a channel-created layout. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding and keeps the Lottie animation view and the title
 * view as final fields, while viewModel stays a mutable public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.comment.audio.ChannelCreationViewModel;

public abstract class BaseChannelCreatedBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;
    public final TextView titleView;
    public ChannelCreationViewModel viewModel;

    public BaseChannelCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lottieView, TextView titleView, TextView progressBar,
            TextView subtitle, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.titleView = titleView;
    }
}

/*
 * Builds the channel filter popup. It inflates popup_filter, sizes the popup to its content, makes
 * it focusable and closable by an outside touch, and connects its toggle group to a
 * ChannelFilterListener that updates the dashboard view model.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velverex.creator.R;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.DashboardViewModel;
import app.ui.binding.ToggleGroupBinding3;

public class ChannelFilterPopup extends ResizablePopupWindow {

    public ToggleGroupBinding3 binding;

    public ChannelFilterPopup(androidx.appcompat.app.AppCompatActivity context,
                          DashboardViewModel viewModel,
                          AnalyticsTracker analytics) {
        super();
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_filter,
                null,
                false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // A positive value makes showAnchored post a PopupDimRunnable that dims the window behind
        // the popup at this strength.
        dimAmount = 0.7f;
        setElevation(4f);

        binding.toggleGroup.addOnButtonCheckedListener(new ChannelFilterListener(
            this,
            viewModel,
            analytics
        ));
    }
}

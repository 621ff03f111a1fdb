package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velverex.creator.R;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.DashboardViewModel;
import app.ui.binding.ToggleGroupBinding3;

public class ChannelFilterPopup extends ResizablePopupWindow {

    public ToggleGroupBinding3 binding;

    public ChannelFilterPopup(m.b.a.m_2 context,
                          DashboardViewModel viewModel,
                          AnalyticsTracker analytics) {
        super();
        binding = m.k.e.d(LayoutInflater.from(context),
                R.layout.popup_filter,
                null,
                false);
        setContentView(binding.f_2);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        dimAmount = 0.7f;
        setElevation(4f);

        binding.toggleGroup.d_2.add(new ChannelFilterListener(
            this,
            viewModel,
            analytics
        ));
    }
}

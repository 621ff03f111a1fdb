package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velverex.creator.R;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.DashboardViewModel;
import app.ui.binding.ToggleGroupBinding2;

public class GigFilterPopup extends ResizablePopupWindow {

    public ToggleGroupBinding2 binding;

    public GigFilterPopup(m.b.a.m_2 context,
                          DashboardViewModel viewModel,
                          AnalyticsTracker analytics) {
        super();
        binding = m.k.e.d(LayoutInflater.from(context),
                R.layout.pop_gig_filter,
                null,
                false);
        setContentView(binding.f_2);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        dimAmount = 0.7f;
        setElevation(4f);

        binding.toggleGroup.d_2.add(new GigFilterListener(
            this,
            viewModel,
            analytics
        ));
    }
}

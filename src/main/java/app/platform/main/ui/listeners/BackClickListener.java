package app.platform.main.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.ReportProblemActivity;

// Back icon of the report-a-problem screen
public final class BackClickListener implements View.OnClickListener {
    public final ReportProblemActivity activity;

    public BackClickListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}

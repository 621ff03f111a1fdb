package app.platform.main.ui.listeners;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.ReportProblemActivity;

import app.misc.CountFormatter;

// Send button of the report-a-problem screen: the problem (and the contact email, if given) is recorded (through
// the analytics sinks: the API has no report endpoint), then the screen closes
public final class SubmitClickListener implements View.OnClickListener {
    public final ReportProblemActivity activity;

    public SubmitClickListener(ReportProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReportProblemActivity activity = this.activity;
        // firstInput: contact email, secondInput: the problem
        String email = activity.binding.firstInput.getText().toString().trim();
        String problem = activity.binding.secondInput.getText().toString().trim();
        if (TextUtils.isEmpty(problem)) {
            Toast.makeText(activity, R.string.problem_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(activity, R.string.invalid_email_address, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CountFormatter.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.you_are_not_connected_to_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.analytics.logTrackedEvent("settings", "Settings_ReportProblemSubmitted",
                new String[]{"Problem", "Email"}, new String[]{problem, email});
        Toast.makeText(activity, R.string.send_successfully, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}

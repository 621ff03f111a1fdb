package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.fragments.SurveyQuestionsFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a survey. Extras: "uiJson" (the survey), "uuid" (its id) and "name".
 */
public class IxtelinActivity extends Activity {

    private static final String TAG = IxtelinActivity.class.getSimpleName();

    /** The screen of the activity names where the user is, e.g. when leaving with back. */
    public interface ScreenNameProvider {
        String getScreenName();
    }

    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        if (savedInstanceState == null) {
            SurveyQuestionsFragment fragment = new SurveyQuestionsFragment();
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getFragmentManager().beginTransaction().add(containerId, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(containerId);
        if (fragment instanceof ScreenNameProvider) {
            Attributes attributes = new Attributes();
            attributes.putAttribute("survey_id", getIntent().getStringExtra("uuid"));
            attributes.putAttribute("where", ((ScreenNameProvider) fragment).getScreenName());
            IxtelinSDK.logAppEvent("apx_survey_back_button_clicked", attributes);
        }
        super.onBackPressed();
    }

    /**
     * Opens the survey's redirect link.
     *
     * @param showSuccess first show the survey's "success_message" in the given colors
     */
    public void openRedirect(String url, boolean showSuccess, String textColor, String bgColor) {
        if (showSuccess) {
            showSuccessMessage(textColor, bgColor);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "No activity to open " + url, null);
        }
    }

    private void showSuccessMessage(String textColor, String bgColor) {
        String message;
        try {
            message = new JSONObject(getIntent().getStringExtra("uiJson")).optString("success_message", "");
        } catch (JSONException | NullPointerException e) {
            return;
        }
        if (message.isEmpty()) {
            return;
        }
        TextView text = new TextView(getApplicationContext());
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(padding);
        background.setColor(SurveyUtils.parseColor(bgColor, R.color.apx_success_message_bg_color));
        text.setBackground(background);
        text.setTextColor(SurveyUtils.parseColor(textColor, R.color.apx_color_white));
        Toast toast = new Toast(getApplicationContext());
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}

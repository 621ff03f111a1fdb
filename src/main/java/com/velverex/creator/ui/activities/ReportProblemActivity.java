/*
 * Shows the report-a-problem form, with a back icon and a submit button wired to shared listeners.
 * Above the form, a fixed help text contains two blue, underlined, tappable phrases. "Creator
 * website" opens a web page, and "Contact directly on WhatsApp." opens a WhatsApp chat. The
 * phrases are picked out by hard-coded character offsets into that text. injectComponents supplies
 * the preferences and analytics fields.
 */
package com.velverex.creator.ui.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.velverex.creator.R;

import app.storage.PreferencesApi;
import app.analytics.events.AnalyticsTracker;
import app.ui.binding.FormBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base2.BaseActivity;
import app.platform.main.ui.listeners.BackClickListener;
import app.platform.main.ui.listeners.SubmitClickListener;

import androidx.databinding.DataBindingUtil;

import app.util.ImageBindingAdapters;

public class ReportProblemActivity extends BaseActivity {

    public PreferencesApi preferences;
    public FormBinding binding;
    public AnalyticsTracker analytics;
    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.report_problem_v3);
        binding.iconView.setOnClickListener(new BackClickListener(this));
        binding.submitButton.setOnClickListener(new SubmitClickListener(this));
        // The span offsets below index into this exact string, counting each "\n" as one
        // character, so any edit to the wording must recompute them.
        SpannableString ss = new SpannableString("If you are not able to perform any action you can refer to our\n" +
                "Creator website for more information. If you are not satisfied\n" +
                " with our answers you can Contact directly on WhatsApp.\n" +
                "\n" +
                "If you are still not satisfied, please write to us on this form.");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4686ff"));
        // Indices 63 to 78 (end exclusive) cover "Creator website", which begins right after the
        // first newline at index 62.
        ss.setSpan(foregroundColorSpan,63,78,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(),63,78,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#4686ff"));
        // Indices 152 to 181 cover "Contact directly on WhatsApp.", including the period, on the
        // third line, which starts at index 126.
        ss.setSpan(foregroundColorSpan1,152,181,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(),152,181,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                ImageBindingAdapters.openUrl(textView.getContext(),"https://www.creator-site.example/");
            }
        };
        // The click span shares the 63 to 78 range with the colour and underline, so the tappable
        // area matches the styled text.
        ss.setSpan(clickableSpan, 63, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        binding.errorText.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                ImageBindingAdapters.openWhatsApp(ReportProblemActivity.this,"+910000000000","");
            }
        };
        // This WhatsApp span must use the same 152 to 181 range as its styling above.
        ss.setSpan(clickableSpan2, 152, 181, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.errorText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.errorText.setText(ss);
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        // The holder must be a ServiceComponent, or the cast throws; session and preferences both
        // come from the same preferences provider.
        ServiceComponent component = (ServiceComponent) providerHolder;
        session = component.preferencesProvider.get();
        prefs = component.viewModelFactory();
        analytics = component.analyticsProvider.get();
        preferences = component.preferencesProvider.get();
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {

    }

}

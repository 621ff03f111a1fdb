package com.velverex.creator.ui.activities;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velverex.creator.R;

import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.ScreenIntents;
import app.ui.base2.BaseActivity;
import app.ui.binding.UpdateBinding;
import app.util.ImageBindingAdapters;

// Shown by the splash screen when remote config asks for a newer version: the only way on is the store page.
public class MandatoryUpdateActivity extends BaseActivity implements View.OnClickListener {

    public UpdateBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mandatory_update_v3);
        ((TextView) findViewById(R.id.text1)).setText(R.string.update_required);
        ((TextView) findViewById(R.id.text2)).setText(R.string.update_required_message);
        binding.actionButton.setText(R.string.update_now);
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            startActivity(ScreenIntents.rateAppIntent());
        } catch (ActivityNotFoundException e) {
            // no store app: the store's web page
            ImageBindingAdapters.openUrl(this, "https://play.google.com/store/apps/details?id=" + getPackageName());
        }
    }

    @Override
    public void updateConnectivity(Boolean isConnected) {

    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        session = component.settingsProvider.get();
    }
}

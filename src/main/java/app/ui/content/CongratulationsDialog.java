/*
 * Dialog fragment that shows a congratulations card built from its arguments and offers a close
 * icon. onCreateView reads up to four strings from the arguments into fields, wraps them in a
 * PromoCard and hands that to the data binding. The card therefore shows the argument values
 * present when the view is created.
 */
package app.ui.content;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.analytics.events.AnalyticsTracker;
import app.di.core.ServiceComponent;
import app.invitee.model.PromoCard;
import app.ui.binding.ChannelHeaderBinding2;

import java.lang.reflect.Method;

public class CongratulationsDialog extends androidx.fragment.app.DialogFragment {
    public ChannelHeaderBinding2 binding;
    /**
     * Filled from the CONGRATS_* argument keys; each one stays null when the arguments are absent
     * or lack that key.
     */
    public String title, subTitle, imageUrl, userImageUrl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker tracker = ((ServiceComponent) StarterApplication.appComponent).networkStatusProvider.get();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ChannelHeaderBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_congratulations_dialog, container, false);
        // Without arguments the card is built from null strings.
        if (getArguments() != null) {
            title = getArguments().getString("CONGRATS_TITLE");
            subTitle = getArguments().getString("CONGRATS_SUB_TITLE");
            imageUrl = getArguments().getString("CONGRATS_IMAGE");
            userImageUrl = getArguments().getString("CONGRATS_USER_IMAGE");
        }
        binding.closeImage.setOnClickListener(new DismissClickListener2(this));

        // On API 24 and later the StrictMode method disableDeathOnFileUriExposure is looked up and
        // invoked by reflection; any failure is printed and the dialog is still shown.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Built after the argument reads so that the binding receives the current values.
        PromoCard promoCard = new PromoCard(title, subTitle, imageUrl, userImageUrl);
        binding.setItem(promoCard);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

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

public class CongratulationsDialog extends m.n.a.r_2 {
    public ChannelHeaderBinding2 binding;
    public String title, subTitle, imageUrl, userImageUrl;

    @Override
    public void P(Context context) {
        super.P(context);
    }

    @Override
    public void S(Bundle savedInstanceState) {
        super.S(savedInstanceState);
        AnalyticsTracker tracker = ((ServiceComponent) StarterApplication.appComponent).networkStatusProvider.get();
    }


    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ChannelHeaderBinding2) m.k.e.d(inflater, R.layout.fragment_congratulations_dialog, container, false);
        if (g != null) {
            title = g.getString("CONGRATS_TITLE");
            subTitle = g.getString("CONGRATS_SUB_TITLE");
            imageUrl = g.getString("CONGRATS_IMAGE");
            userImageUrl = g.getString("CONGRATS_USER_IMAGE");
        }
        binding.closeImage.setOnClickListener(new DismissClickListener2(this));

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        PromoCard promoCard = new PromoCard(title, subTitle, imageUrl, userImageUrl);
        binding.setItem(promoCard);
        return binding.f_2;
    }

    @Override
    public void Z() {
        super.Z();
    }
}

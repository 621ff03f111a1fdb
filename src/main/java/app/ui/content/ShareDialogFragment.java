/*
 * Dialog offering ways to share a link or message. onCreateView reads the share arguments,
 * inflates the dialog layout and wires its three buttons to separate share listeners. It hides the
 * header icons and title when the share comes from content or a channel. shareToFacebook and
 * shareToWhatsApp build and start share intents, and each prints and swallows any exception rather
 * than passing it to the caller.
 */
package app.ui.content;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.analytics.events.AnalyticsTracker;
import app.di.core.ServiceComponent;
import app.ui.binding.ActionBarBinding;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.lang.reflect.Method;
import java.util.List;

import androidx.fragment.app.DialogFragment;

public class ShareDialogFragment extends DialogFragment {

    /**
     * Fetched in onCreate from the application component, so it is null before that callback runs.
     */
    public AnalyticsTracker viewModel;
    public ActionBarBinding binding;
    /**
     * These share values are read in onCreateView from the arguments under the keys base, name,
     * shareFrom, shareUrl and id. Each is null if its key is absent.
     */
    public String baseUrl;
    public String shareName;
    public String shareFrom;
    public String shareUrl;
    public String shareId;


    public ShareDialogFragment() {

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ((ServiceComponent) StarterApplication.appComponent).networkStatusProvider.get();

    }

    /**
     * Sends msg as plain text and also as a stream URI parsed from the same string. If no matching
     * activity is found, a web sharer URL is opened with msg appended to its u parameter.
     */
    public final void shareToFacebook(String msg) {


        try {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(msg));
            PackageManager pm = getActivity().getPackageManager();
            // With flags 0 this lists every activity that can handle the text send intent; the
            // loop takes the first whose package name contains com.facebook.katana.
            List<ResolveInfo> activityList = pm.queryIntentActivities(intent, 0);
            boolean isSharedUsingInter = false;
            // Prefer the installed Facebook app; otherwise fall back to the web sharer
            for (final ResolveInfo app : activityList) {
                if ((app.activityInfo.packageName).contains("com.facebook.katana")) {
                    ActivityInfo activity = app.activityInfo;
                    // Built from that activity's own package and class name, so the intent goes
                    // straight to it with no chooser.
                    ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(name);
                    isSharedUsingInter = true;
                    break;
                }
            }
            if (!isSharedUsingInter) {
                String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" +msg;
                // A new ACTION_VIEW intent replaces the send intent, so the text and stream extras
                // are not carried to the browser.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

            }


            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the WhatsApp send URL with msg as the text parameter through a chooser titled from
     * share_on_whatsapp.
     */
    public final void shareToWhatsApp(String msg){


        try{
            String url = "http://api.whatsapp.com/send?&text="+msg;
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            whatsappIntent.setData(Uri.parse(url));

            try
            {
                String title = getActivity().getResources().getString(R.string.share_on_whatsapp);
                // The chooser lists every activity that can view the URL.
                Intent chooser = Intent.createChooser(whatsappIntent, title);
                startActivity(chooser);
            }
            catch (ActivityNotFoundException ex)
            {
                // Only ActivityNotFoundException is handled here with a short toast; other
                // failures reach the outer catch.
                Toast.makeText(StarterApplication.appContext, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments() must be non-null and must hold shareFrom, because shareFrom.equals below
        // throws if that key is missing.
        baseUrl = getArguments().getString("base");
        shareUrl = getArguments().getString("shareUrl");
        shareFrom = getArguments().getString("shareFrom");
        shareName = getArguments().getString("name");
        shareId = getArguments().getString("id");

        binding = (ActionBarBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_share_alert_dialog, container, false);
        // The tertiary, primary and secondary buttons each get their own listener holding this
        // fragment.
        binding.tertiaryButton.setOnClickListener(new ShareClickListener(this));
        binding.primaryButton.setOnClickListener(new ShareClickListener2(this));
        binding.secondaryButton.setOnClickListener(new TelegramShareListener(this));

        // Only the exact values "content" and "channel" hide the header icons and title; every
        // other source shows them.
        if (shareFrom.equals("content") || shareFrom.equals("channel")){

            binding.rightIcon.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.leftIcon.setVisibility(View.GONE);


        }else{
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.leftIcon.setVisibility(View.VISIBLE);

        }

        // Allows file:// URIs to be passed to other apps on Android N and above
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            try {
                // Looked up by reflection and invoked with a null receiver because it is a static
                // StrictMode method. If the lookup or the call fails, the error is printed and the
                // view is still returned.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return binding.getRoot();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

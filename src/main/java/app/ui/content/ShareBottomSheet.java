/*
 * Bottom sheet for sharing a piece of content through installed apps. newInstance stores the
 * content and the title; setupViews builds the share text, asks Firebase Dynamic Links for a short
 * link, fills the header and lists share targets in a five-column grid. The short-link result is
 * handled on the main thread by DynamicLinkCompleteListener, and tapping an app goes to
 * ItemClickLoadListener. The view model is scoped to the activity and receives the content parent,
 * so other parts of the activity see the same parent.
 */
package app.ui.content;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import app.comments.adapter.LoadMoreAdapter;
import app.comment.audio.GigsContentViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.ListItemBinding2;
import app.ui.callback.ShareConstants;
import androidx.lifecycle.ViewModelProviders;
import app.misc.ShareHelper;

public class ShareBottomSheet extends BaseViewModelFragment implements View.OnClickListener {
    public LoadMoreAdapter adapter;

    /**
     * A fresh latch with count one is made on each setupViews run; anything awaiting it blocks
     * until a single countDown call.
     */
    public CountDownLatch shareLatch;
    public String shareText;
    public ContentDetail content;
    public ContentDetailParent contentParent;
    public String subtitle;
    public String title;

    public ShareBottomSheet() {
        super();
    }

    /**
     * The third argument becomes the title; subtitle is set to null, so sheets built here hide the
     * subtitle row.
     */
    public static ShareBottomSheet newInstance(ContentDetailParent contentDetailParent, String string, String emptyString) {
        ShareBottomSheet baseBottomSheet = new ShareBottomSheet();
        baseBottomSheet.contentParent = contentDetailParent;
        baseBottomSheet.content = contentDetailParent.getContent();
        baseBottomSheet.subtitle = null;
        baseBottomSheet.title = emptyString;
        return baseBottomSheet;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (GigsContentViewModel) ViewModelProviders.of(getActivity(), tracker).get(GigsContentViewModel.class);
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public void initApp(StarterApplication applicaiton, ProviderHolder component) {
        ServiceComponent serviceComponent = (ServiceComponent) component;
        this.analytics = serviceComponent.analyticsProvider.get();
        this.tracker = serviceComponent.viewModelFactory();
    }

    @Override
    public int layoutId() {
        return R.layout.bottomsheet_share;
    }

    @Override
    public String screenTitle() {
        return "ShareBottomSheet";
    }

    @Override
    public void setupViews() {
        ((ListItemBinding2) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((GigsContentViewModel) viewModel).parent = contentParent;
        shareLatch = new CountDownLatch(1);
        // Starts with the content title, a blank line and the localized share_know_more text with
        // symbols around it.
        shareText = content.getTitle() + " - \n\n \uD83C\uDFB6" + StarterApplication.appContext.getString(R.string.share_know_more) + "\uD83D\uDC49 ";
        // Without an activity no short link is requested, but the rest of the sheet is still
        // built.
        if (getActivity() != null) {
            // Inside the nested link, & is written as %26 so the content id and channel id stay
            // parameters of that inner link; ShareConstants.contentShareSuffix then adds the
            // content id again and a plain &utm_channelid at the outer level.
            String link = "https://links.sample-app.example/?link=https://sample-app.example/player?contentId=" + content.getContentId() + "%26utm_source=android%26utm_medium=content_share%26utm_campaign=" + content.getContentId() + "%26utm_channelid=" + contentParent.getContent().getChannel() + ShareConstants.contentShareSuffix + content.getContentId() + "&utm_channelid=" + contentParent.getContent().getChannel();
            com.google.android.gms.tasks.Task<com.google.firebase.dynamiclinks.ShortDynamicLink> task = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(link)).buildShortDynamicLink();
            DynamicLinkCompleteListener linkListener = new DynamicLinkCompleteListener(this, link);
            // TaskExecutors.MAIN_THREAD runs the listener on the UI thread, and the listener also
            // receives the long link it started from.
            task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, linkListener);
        }
        ((ListItemBinding2) binding).actionButton.setOnClickListener(this);
        if (TextUtils.isEmpty(subtitle))
            ((ListItemBinding2) binding).subtitleText.setVisibility(View.GONE);
        else ((ListItemBinding2) binding).subtitleText.setText(subtitle);
        if (TextUtils.isEmpty(title))
            ((ListItemBinding2) binding).emptyText.setVisibility(View.GONE);
        else ((ListItemBinding2) binding).emptyText.setText(title);
        adapter = new LoadMoreAdapter(R.layout.item_share_app);
        ((ListItemBinding2) binding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        adapter.onAttachedToRecyclerView(((ListItemBinding2) binding).recyclerView);
        ((ListItemBinding2) binding).recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickLoadListener(this));
        // The share targets come from the apps that can handle a share intent carrying shareText
        // as it stands at this point.
        adapter.onDataLoaded(ShareHelper.getShareApps(ShareHelper.shareIntent(shareText, "Share Content", "Share Content", null)));
    }

    @Override
    public void observeData() {

    }

    @Override
    public void onClick(View v) {
        // Only the cross button's id closes the sheet; other clicks routed here are ignored.
        if (v.getId() == R.id.cross_button) {
            dismiss();
        }
    }
}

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
import l.a.a.b.k.j0;
import n.h.c.m.r.a.r0;

public class ShareBottomSheet extends BaseViewModelFragment implements View.OnClickListener {
    public LoadMoreAdapter adapter;

    public CountDownLatch shareLatch;
    public String shareText;
    public ContentDetail content;
    public ContentDetailParent contentParent;
    public String subtitle;
    public String title;

    public ShareBottomSheet() {
        super();
    }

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
        return (GigsContentViewModel) j0.V(n(), tracker).a(GigsContentViewModel.class);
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
        ((ListItemBinding2) binding).t(H());
        ((GigsContentViewModel) viewModel).parent = contentParent;
        shareLatch = new CountDownLatch(1);
        shareText = content.getTitle() + " - \n\n \uD83C\uDFB6" + StarterApplication.appContext.getString(R.string.share_know_more) + "\uD83D\uDC49 ";
        if (n() != null) {
            String link = "https://links.sample-app.example/?link=https://sample-app.example/player?contentId=" + content.getContentId() + "%26utm_source=android%26utm_medium=content_share%26utm_campaign=" + content.getContentId() + "%26utm_channelid=" + contentParent.getContent().getChannel() + ShareConstants.contentShareSuffix + content.getContentId() + "&utm_channelid=" + contentParent.getContent().getChannel();
            // builds the dynamic link request the same way the links library does for a long link
            n.h.c.q.c.f dynamicLinks = n.h.c.q.c.f.a();
            Bundle bundle = new Bundle();
            n.h.c.h.c();
            n.h.c.h firebaseApp = n.h.c.h.c();
            firebaseApp.a();
            bundle.putString("apiKey", firebaseApp.c.a);
            bundle.putBundle("parameters", new Bundle());
            bundle.putParcelable("dynamicLink", Uri.parse(link));
            if (bundle.getString("apiKey") == null) {
                throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
            }
            Uri longLink = (Uri) bundle.getParcelable("dynamicLink");
            if (TextUtils.isEmpty(bundle.getString("domainUriPrefix")) && longLink == null) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
            }
            n.h.a.e.o.g task = dynamicLinks.a.d(1, new n.h.c.q.c.k(bundle));
            DynamicLinkCompleteListener linkListener = new DynamicLinkCompleteListener(this, link);
            n.h.a.e.o.f0 taskImpl = (n.h.a.e.o.f0) task;
            taskImpl.n(n.h.a.e.o.j.a, linkListener);
        }
        ((ListItemBinding2) binding).actionButton.setOnClickListener(this);
        if (TextUtils.isEmpty(subtitle))
            ((ListItemBinding2) binding).subtitleText.setVisibility(View.GONE);
        else ((ListItemBinding2) binding).subtitleText.setText(subtitle);
        if (TextUtils.isEmpty(title))
            ((ListItemBinding2) binding).emptyText.setVisibility(View.GONE);
        else ((ListItemBinding2) binding).emptyText.setText(title);
        adapter = new LoadMoreAdapter(R.layout.item_share_app);
        ((ListItemBinding2) binding).recyclerView.setLayoutManager(new GridLayoutManager(n(), 5));
        adapter.G(new WeakReference<>(((ListItemBinding2) binding).recyclerView));
        ((ListItemBinding2) binding).recyclerView.setAdapter(adapter);
        adapter.k = new ItemClickLoadListener(this);
        adapter.J(r0.w0(r0.T0(shareText, "Share Content", "Share Content", null)));
    }

    @Override
    public void observeData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cross_button) {
            N0();
        }
    }
}

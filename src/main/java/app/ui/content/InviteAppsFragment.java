package app.ui.content;

import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.user.UserPojo;

import app.comment.audio.FollowViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.ShareHelper;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.LoadingListBinding2;
import app.ui.callback.ShareConstants;
import app.ui.callback.ShareLinkListener;

// The invite tab: the apps on the device that can send text; a tap sends the invite text with the user's
// short invite link (the long link until the short one is made) through that app.
public class InviteAppsFragment extends BaseFragment {

    public LoadMoreAdapter appsAdapter;
    public PreferencesApi preferences;
    // invite text with {url} where the link goes, and the text as sent
    public String inviteTemplate;
    public String inviteLink;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invite_apps;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (FollowViewModel) new ViewModelProvider(this, prefs).get(FollowViewModel.class);
    }

    @Override
    public void injectComponents(StarterApplication application, ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        analytics = component.networkStatusProvider.get();
        prefs = component.buildServiceMap();
        preferences = component.settingsProvider.get();
    }

    @Override
    public void initViews() {
        ((LoadingListBinding2) binding).setLifecycleOwner(getViewLifecycleOwner());
        appsAdapter = new LoadMoreAdapter(R.layout.item_invite_app);
        ((LoadingListBinding2) binding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        appsAdapter.onAttachedToRecyclerView(((LoadingListBinding2) binding).recyclerView);
        ((LoadingListBinding2) binding).recyclerView.setAdapter(appsAdapter);
        appsAdapter.setOnItemClickListener(new LoadingItemClickListener(this));
        appsAdapter.onDataLoaded(ShareHelper.getShareApps(ShareHelper.shareIntent("", getString(R.string.share_content), getString(R.string.app_name), null)));
    }

    @Override
    public void setupObservers() {
        inviteTemplate = getString(R.string.invite_teacher_text);
        UserPojo user = ((PreferencesStore) preferences).getUser();
        long userId = user == null ? 0L : user.getUserId();
        String link = "https://applink.share.example/?link=https://share.example/invite?senderId=" + userId + "%26utm_source=android%26utm_medium=teacher_invite%26utm_campaign=" + userId + ShareConstants.appShareSuffix;
        inviteLink = inviteTemplate.replace("{url}", link);
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(link)).buildShortDynamicLink()
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ShareLinkListener(new OwnerListenerWrapper(this), link));
    }
}

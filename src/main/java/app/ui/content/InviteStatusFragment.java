package app.ui.content;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.comment.audio.FollowViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.core.creator.factory.Navigator;
import app.invitee.model.Invitee;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.ListWithProgressBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InviteStatusFragment extends BaseFragment {

    public LoadMoreAdapter inviteAdapter;
    public List<Invitee> invitees = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invite_status;
    }

    @Override
    public BaseViewModel createViewModel() {
        Navigator prefs = this.prefs;
        m.q.r0 store = getViewModelStore();
        String canonicalName = FollowViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<FollowViewModel> modelClass = FollowViewModel.class;
        // Reuse the stored view model under the default provider key, or create and store a new one
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        m.q.m0 model = store.a.get(key);
        if (modelClass.isInstance(model)) {
            if ((Object) prefs instanceof m.q.p0) {
                m.q.h0 factory = (m.q.h0) (m.q.p0) (Object) prefs;
                SavedStateHandleController.e(model, factory.e, factory.d);
            }
        } else {
            model = (Object) prefs instanceof m.q.p0 ? ((m.q.p0) (Object) prefs).b(key, FollowViewModel.class) : prefs.a(FollowViewModel.class);
            m.q.m0 previous = store.a.put(key, model);
            if (previous != null) {
                previous.a();
            }
        }
        return (FollowViewModel) model;
    }

    @Override
    public void initViews() {

        ((ListWithProgressBinding)binding).t(getViewLifecycleOwner());
        inviteAdapter = new LoadMoreAdapter(R.layout.item_invited_status);
        ((ListWithProgressBinding)binding).list.setLayoutManager(        new LinearLayoutManager(getActivity()));
        inviteAdapter.onAttachedToRecyclerView(((ListWithProgressBinding)binding).list);
        ((ListWithProgressBinding)binding).list.setAdapter(inviteAdapter);
        inviteAdapter.addChildClickViewIds( R.id.btn_send_congrats);
        inviteAdapter.setOnItemChildClickListener(new SendCongratsClickListener(this));
    }

    @Override
    public void setupObservers() {
        invitees.clear();

        if (getArguments()!=null) {
            invitees = getArguments().getParcelableArrayList("INVITEES_KEY");
            inviteAdapter.onDataLoaded(invitees);

        }
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        analytics = component.networkStatusProvider.get();
        prefs =  component.buildServiceMap();
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }
}

/*
 * Shows a list of invitees taken from the fragment arguments, each row with a congratulate button.
 * initViews builds the adapter and attaches it to the list, and setupObservers then fills it, so
 * it relies on inviteAdapter already existing. injectComponents supplies prefs, which
 * createViewModel uses as the ViewModel factory.
 */
package app.ui.content;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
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
        // Uses the prefs factory set in injectComponents, so injection has to happen before this
        // runs.
        return (FollowViewModel) new ViewModelProvider(this, prefs).get(FollowViewModel.class);
    }

    @Override
    public void initViews() {

        ((ListWithProgressBinding)binding).setLifecycleOwner(getViewLifecycleOwner());
        inviteAdapter = new LoadMoreAdapter(R.layout.item_invited_status);
        ((ListWithProgressBinding)binding).list.setLayoutManager(        new LinearLayoutManager(getActivity()));
        inviteAdapter.onAttachedToRecyclerView(((ListWithProgressBinding)binding).list);
        ((ListWithProgressBinding)binding).list.setAdapter(inviteAdapter);
        // Only taps on this child view reach the listener below, not taps on the whole row.
        inviteAdapter.addChildClickViewIds( R.id.btn_send_congrats);
        inviteAdapter.setOnItemChildClickListener(new SendCongratsClickListener(this));
    }

    @Override
    public void setupObservers() {
        // Resets the list on each call, so without arguments it stays empty and the adapter gets
        // no data.
        invitees = new ArrayList<>();

        if (getArguments()!=null) {
            // Bundle returns null here when the key is absent.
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

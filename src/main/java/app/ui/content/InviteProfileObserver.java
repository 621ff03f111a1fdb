package app.ui.content;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;

import app.invitee.model.CardBase;

import java.util.ArrayList;
import app.ui.binding.ShimmerTabsBinding;
import app.util.ImageBindingAdapters;

// The user's invite details: shown in the header, then the two tabs, invite through an app and the invite status
public final class InviteProfileObserver implements Observer {
    public final InviteFragment owner;

    public InviteProfileObserver(InviteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        InviteFragment owner = this.owner;
        Resource resource = (Resource) obj;
        ShimmerTabsBinding binding = (ShimmerTabsBinding) owner.binding;
        // 0: data loaded, 1: request failed
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            binding.setModel((CardBase) resource.getData());
            binding.shimmer.stopShimmer();
            binding.shimmer.hideShimmer();
            if (binding.pager.getAdapter() == null) {
                binding.pager.setAdapter(new FragmentStateAdapter(owner) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        if (position == InviteFragment.firstTabIndex) {
                            return new InviteAppsFragment();
                        }
                        // the status tab lists the invitees of the loaded details
                        InviteStatusFragment status = new InviteStatusFragment();
                        Bundle args = new Bundle();
                        CardBase details = (CardBase) resource.getData();
                        args.putParcelableArrayList("INVITEES_KEY", details.invitees == null ? new ArrayList<>() : details.invitees);
                        status.setArguments(args);
                        return status;
                    }

                    @Override
                    public int getItemCount() {
                        return 2;
                    }
                });
                new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) ->
                        tab.setText(owner.getString(position == InviteFragment.firstTabIndex ? R.string.invite_tab_invite : R.string.invite_tab_status))).attach();
            }
        } else if (ordinal == 1) {
            binding.shimmer.stopShimmer();
            ImageBindingAdapters.showToast(owner.getActivity(), owner.getString(R.string.something_went_wrong_Please_try_again));
        }
    }
}

/*
 * Updates the invite screen's card, loading and error layouts from each loading result the
 * fragment observes. The status ordinal picks one of three layout states, and the observer reads
 * the owner's binding on every change, so that binding must exist before results arrive.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;

import app.invitee.model.CardBase;
import app.ui.binding.ShimmerTabsBinding;

public final class StatusObserver implements androidx.lifecycle.Observer {
    /**
     * Fragment whose binding is cast to the shimmer tabs binding on each change.
     */
    public final InviteFragment owner;

    @Override
    public final void onChanged(Object obj) {
        InviteFragment owner = this.owner;
        Resource resource = (Resource) obj;
        // Branches go by enum position, so reordering the status constants changes which layout
        // appears; ordinals above 2 change nothing.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            CardBase data = (CardBase) resource.getData();
            ((ShimmerTabsBinding) owner.binding).setCard(data);
            CardBase cardData = (CardBase) resource.getData();
            // Card is shown; hide the loading and error layouts
            ((ShimmerTabsBinding) owner.binding).errorLayout.setVisibility(View.GONE);
            ((ShimmerTabsBinding) owner.binding).loadingLayout.setVisibility(View.GONE);
            return;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                ((ShimmerTabsBinding) owner.binding).errorLayout.setVisibility(View.GONE);
                ((ShimmerTabsBinding) owner.binding).loadingLayout.setVisibility(View.VISIBLE);
            }
        } else {
            ((ShimmerTabsBinding) owner.binding).errorLayout.setVisibility(View.VISIBLE);
            ((ShimmerTabsBinding) owner.binding).loadingLayout.setVisibility(View.GONE);
            // Only the error branch also shows a toast.
            app.util.ImageBindingAdapters.showToast(owner.getActivity(), owner.getString(R.string.something_went_wrong_Please_try_again));
        }
    }

    public StatusObserver(InviteFragment owner) {
        this.owner = owner;
    }
}

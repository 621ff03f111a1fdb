package app.ui.content;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;

import app.ui.binding.ListRefreshBinding2;

// The user's own entry in the gig: with one, the action button offers to delete it and create a new one; the button
// stays hidden once the gig has ended
public final class UserContentObserver implements Observer<Resource<GigsContentList>> {
    public final GigDetailFragment fragment;

    public UserContentObserver(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<GigsContentList> resource) {
        GigDetailFragment fragment = this.fragment;
        if (resource.getStatus().ordinal() != 0) {
            return;
        }
        GigsContentList data = resource.getData();
        ListRefreshBinding2 binding = (ListRefreshBinding2) fragment.binding;
        if (data != null && data.getCmsContentList() != null && data.getCmsContentList().size() > 0) {
            fragment.contentDetailParent = data.getCmsContentList().get(0);
            fragment.deleteMode = true;
            binding.retryButton.setText(fragment.getString(R.string.DeleteAndCreateNew));
        } else {
            fragment.contentDetailParent = null;
            fragment.deleteMode = false;
            binding.retryButton.setText(fragment.getString(R.string.create_new_content));
        }
        binding.retryButton.setVisibility(fragment.gigEnded ? View.GONE : View.VISIBLE);
    }
}

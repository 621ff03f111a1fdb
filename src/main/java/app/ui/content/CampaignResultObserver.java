package app.ui.content;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velverex.data.model.CampaignDetails;
import com.velverex.data.model.ImageResponse;
import com.velverex.data.model.Resource;

import java.util.List;

import app.ui.binding.TabbedContentBinding;

// The campaign's details into the slider of the campaign screen; the first slide's title and description below it
public final class CampaignResultObserver implements Observer<Resource<CampaignDetails>> {
    public final CampaignInfoFragment fragment;

    public CampaignResultObserver(CampaignInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource<CampaignDetails> resource) {
        TabbedContentBinding binding = (TabbedContentBinding) fragment.binding;
        // 0: loaded, 1: failed, 2: loading
        int ordinal = resource.getStatus().ordinal();
        binding.progressBar.setVisibility(ordinal == 2 ? View.VISIBLE : View.GONE);
        if (ordinal == 0 && resource.getData() != null && resource.getData().getCampaignImages() != null) {
            List<ImageResponse> images = resource.getData().getCampaignImages();
            fragment.adapter.images = images;
            fragment.adapter.notifyDataSetChanged();
            if (!images.isEmpty()) {
                binding.footerText.setText(images.get(0).getTitle());
                binding.titleText.setText(images.get(0).getDescription());
            }
        }
    }
}

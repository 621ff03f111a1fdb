/*
 * Reacts to a resource emitted while the channel edit screen saves a channel. On the first status,
 * if the view model reports loading, it asks the view model to create a channel for the current
 * page and hands that result to ChannelUpdateObserver. Otherwise it builds a ChannelPojo from the
 * trimmed name and description, the image URL and the signed-in user, then sends it through the
 * repository API with the selected category id. ChannelCreatedObserver watches the resulting live
 * data. On the second status the resource message is shown as a toast, and any other status does
 * nothing.
 */
package app.ui.content;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.comment.audio.ChannelCreationViewModel;
import app.data.remote.ChannelCallback;
import app.data.remote.ChannelRepository;
import app.data.remote.ChannelRepositoryImpl;
import com.velverex.data.model.Resource;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.channel.ChannelOwnerPojo;
import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.channel.HomeLocationPojo;
import com.velverex.data.model.channel.Language;
import com.velverex.data.model.user.UserPojo;

public final class ChannelCreateObserver implements Observer {
    public final ChannelEditFragment owner;

    public ChannelCreateObserver(ChannelEditFragment channelEditFragment) {
        this.owner = channelEditFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChannelEditFragment channelEditFragment = this.owner;
        Resource resource = (Resource) obj;
        if (resource.getStatus().ordinal() == 0) {
            // The loading flag picks one of two paths: delegate creation to the view model, or
            // build and send the request here.
            if (((ChannelCreationViewModel) channelEditFragment.viewModel).isLoading()) {
                ChannelCreationViewModel channelCreationViewModel = (ChannelCreationViewModel) channelEditFragment.viewModel;
                channelCreationViewModel.createChannel(channelCreationViewModel.getPage()).observe(channelEditFragment.getViewLifecycleOwner(), new ChannelUpdateObserver(channelEditFragment));
                // Returning here keeps the manual request below from also being sent.
                return;
            }
            ChannelCreationViewModel channelCreationViewModel2 = (ChannelCreationViewModel) channelEditFragment.viewModel;
            // The same Integer 1 serves as both the home location id and the language id.
            Integer one = 1;
            HomeLocationPojo homeLocationPojo = new HomeLocationPojo(one);
            // The page number is narrowed to a byte, so only its low eight bits survive; for
            // example, page 300 becomes 44.
            StatusPojo statusPojo = new StatusPojo((byte) channelCreationViewModel2.getPage());
            // userData must already hold a UserPojo; an empty value makes getUserId throw a
            // NullPointerException.
            ChannelOwnerPojo channelOwnerPojo = new ChannelOwnerPojo(((UserPojo) channelCreationViewModel2.userData.getValue()).getUserId());
            Language language = new Language(one);
            ChannelPojo channelPojo = new ChannelPojo(channelCreationViewModel2.trimmedValue(channelCreationViewModel2.channelName), channelCreationViewModel2.trimmedValue(channelCreationViewModel2.channelDescription), Boolean.FALSE, channelCreationViewModel2.imageUrl.getValue(), Integer.valueOf(0), homeLocationPojo, channelOwnerPojo, language, statusPojo);
            channelPojo.setChannelOwner(channelOwnerPojo);
            ChannelRepository channelRepository = channelCreationViewModel2.channelRepository;
            String tokenId = ((UserPojo) channelCreationViewModel2.userData.getValue()).getTokenID();
            Long userId = ((UserPojo) channelCreationViewModel2.userData.getValue()).getUserId();
            // selectedCategory must hold a value; its int category id is widened to long for the
            // API call.
            Long categoryId = (long) channelCreationViewModel2.selectedCategory.getValue().getCategoryId();
            ChannelRepositoryImpl repositoryImpl = (ChannelRepositoryImpl) channelRepository;
            // The live data starts as a loading resource before the call is enqueued, so the
            // observer attached below first sees loading.
            MutableLiveData liveData = new MutableLiveData<>(Resource.Companion.loading(null));
            repositoryImpl.api.createChannel(tokenId, channelPojo, userId, categoryId).enqueue(new ChannelCallback(repositoryImpl, liveData));
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed.
            liveData.observe(channelEditFragment.getViewLifecycleOwner(), new ChannelCreatedObserver(channelEditFragment));
        } else if (resource.getStatus().ordinal() == 1) {
            // The resource message is shown to the user as a toast.
            app.util.ImageBindingAdapters.showToast(channelEditFragment.getActivity(), resource.getMessage());
        }
    }
}

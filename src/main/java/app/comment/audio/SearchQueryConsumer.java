/*
 * Decides whether the channel name in ChannelCreationViewModel is usable each time the debounced
 * query stream emits, and writes the verdict into searchResult. It ignores the emitted value and
 * reads channelName again. The checks go in order: empty name, unchanged name, emoji, then network
 * availability before a server check.
 */
package app.comment.audio;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.Resource;

import java.util.Objects;

import app.data.remote.AuthRepository;
import app.data.remote.EmptyCheckCallback;
import app.misc.CountFormatter;
import io.reactivex.functions.Consumer;

public class SearchQueryConsumer implements Consumer {
    public final ChannelCreationViewModel viewModel;

    public SearchQueryConsumer(ChannelCreationViewModel channelCreationViewModel) {
       this.viewModel = channelCreationViewModel;
    }

    @Override
    public void accept(Object o) {
        ChannelCreationViewModel currentViewModel = viewModel;
        Boolean trueVal = true;
        Boolean falseVal = false;

        // A null or empty name reports success(true) without any check.
        if (TextUtils.isEmpty(currentViewModel.channelName.getValue())) {
            currentViewModel.searchResult.setValue(Resource.Companion.success(trueVal));
        } else {
            String query = currentViewModel.channelName.getValue().trim();

            // A trimmed name equal to lastQuery reports success with no request; "Jazz " after
            // lastQuery "Jazz" is one such case.
            if (!TextUtils.isEmpty(currentViewModel.lastQuery) && currentViewModel.lastQuery.equals(query)) {
                currentViewModel.searchResult.setValue(Resource.Companion.success(trueVal));
            } else if (!CountFormatter.hasNoEmoji(query)) {
                currentViewModel.searchResult.setValue(Resource.Companion.error("Emoji", falseVal));
            } else if (CountFormatter.isNetworkAvailable(StarterApplication.appContext)) {
                AuthRepository authRepository = (AuthRepository) currentViewModel.channelRepository;
                MutableLiveData<Resource<Boolean>> searchResult = currentViewModel.searchResult;
                Objects.requireNonNull(authRepository);
                // Loading is posted before the call is enqueued. EmptyCheckCallback receives the
                // same holder for the outcome.
                searchResult.postValue(Resource.Companion.loading(falseVal));
                authRepository.apiService.checkChannelName(query).enqueue(new EmptyCheckCallback(authRepository, searchResult));
            } else {
                // No request is made when the network check fails.
                currentViewModel.searchResult.setValue(Resource.Companion.error("No Internet", falseVal));
            }
        }
    }
}

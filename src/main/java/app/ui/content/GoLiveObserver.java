package app.ui.content;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.creator.live.LiveGoActivity;
import com.velverex.data.model.LiveCardPojo;

import app.util.ImageBindingAdapters;

// The channel was marked live: the live screen opens with the live card the server returned
public final class GoLiveObserver implements Observer {

    public final HomeChannelFragment fragment;

    public GoLiveObserver(HomeChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        HomeChannelFragment fragment = this.fragment;
        // LiveDataErrorConsumer sets null when the request failed
        if (o == null || fragment.getActivity() == null) {
            if (fragment.getActivity() != null) {
                ImageBindingAdapters.showToast(fragment.getActivity(), R.string.something_went_wrong_Please_try_again);
            }
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), LiveGoActivity.class);
        intent.putExtra("channel", (LiveCardPojo) o);
        fragment.startActivity(intent);
    }
}

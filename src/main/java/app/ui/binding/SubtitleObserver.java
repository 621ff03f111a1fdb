package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.comment.audio.ChannelCreationViewModel;

public class SubtitleObserver implements InverseBindingListener {
        public final CreateChannelBinding viewModel;
        public SubtitleObserver(CreateChannelBinding viewModel) {
                this.viewModel = viewModel;
        }
        @Override
        public void onChange() {
            String subtitleInputGetText = null;
            subtitleInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.field2);
            ChannelCreationViewModel channelViewModel = viewModel.viewModel;
            MutableLiveData<String> subtitleChannelViewModel = null;
            // viewModel.channelViewModel != null
            boolean channelViewModelJavaLangObjectNull = false;
            // viewModel.channelViewModel.subtitle != null
            boolean channelViewModelSubtitleJavaLangObjectNull = false;

            channelViewModelJavaLangObjectNull = (channelViewModel) != (null);
            if (channelViewModelJavaLangObjectNull) {
                subtitleChannelViewModel = channelViewModel.channelDescription;
                channelViewModelSubtitleJavaLangObjectNull = (subtitleChannelViewModel) != (null);
            }

            if (channelViewModelSubtitleJavaLangObjectNull) {
                subtitleChannelViewModel.setValue(subtitleInputGetText);
            }
        }
}

package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.comment.audio.ChannelCreationViewModel;

public class HeadingObserver implements InverseBindingListener {
        public final CreateChannelBinding viewModel;
        public HeadingObserver(CreateChannelBinding viewModel) {
                this.viewModel = viewModel;
        }
        @Override
        public void onChange() {
            String headingInputGetText = null;
            headingInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.field1);
            ChannelCreationViewModel channelViewModel = viewModel.viewModel;
            MutableLiveData<String> headingChannelViewModel = null;
            // viewModel.channelViewModel != null
            boolean channelViewModelJavaLangObjectNull = false;
            // viewModel.channelViewModel.heading != null
            boolean channelViewModelHeadingJavaLangObjectNull = false;

            channelViewModelJavaLangObjectNull = (channelViewModel) != (null);
            if (channelViewModelJavaLangObjectNull) {
                headingChannelViewModel = channelViewModel.channelName;
                channelViewModelHeadingJavaLangObjectNull = (headingChannelViewModel) != (null);
            }

            if (channelViewModelHeadingJavaLangObjectNull) {
                headingChannelViewModel.setValue(headingInputGetText);
            }
        }
}

/*
 * Two-way data binding callback for the channel name: when the text view in the binding's field1
 * changes, onChange copies its text into the channelName LiveData of the binding's
 * ChannelCreationViewModel. The field called viewModel holds the CreateChannelBinding, and the
 * actual view model is read from it on each call.
 */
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
            String nameInputGetText = null;
            // The text is read before the null checks, so a change is always read even when the
            // write below is then skipped.
            nameInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.field1);
            ChannelCreationViewModel channelViewModel = viewModel.viewModel;
            MutableLiveData<String> nameChannelViewModel = null;
            // viewModel.channelViewModel != null
            boolean channelViewModelJavaLangObjectNull = false;
            // viewModel.channelViewModel.channelName != null
            boolean channelViewModelNameJavaLangObjectNull = false;

            channelViewModelJavaLangObjectNull = (channelViewModel) != (null);
            if (channelViewModelJavaLangObjectNull) {
                nameChannelViewModel = channelViewModel.channelName;
                channelViewModelNameJavaLangObjectNull = (nameChannelViewModel) != (null);
            }

            // If the view model or its channelName is not set yet, the edit is dropped quietly
            // instead of throwing a NullPointerException. setValue must run on the main thread.
            if (channelViewModelNameJavaLangObjectNull) {
                nameChannelViewModel.setValue(nameInputGetText);
            }
        }
}

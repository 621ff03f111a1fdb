/*
 * Two-way data binding callback for the channel description: when the text view in the binding's
 * field2 changes, onChange copies its text into the channelDescription LiveData of the binding's
 * ChannelCreationViewModel. It repeats HeadingObserver's steps, with a different view and target.
 */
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
            String descriptionInputGetText = null;
            descriptionInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viewModel.field2);
            // The view model is read from the binding on each change, not cached, so a view model
            // set on the binding later is still picked up.
            ChannelCreationViewModel channelViewModel = viewModel.viewModel;
            MutableLiveData<String> descriptionChannelViewModel = null;
            // viewModel.channelViewModel != null
            boolean channelViewModelJavaLangObjectNull = false;
            // viewModel.channelViewModel.channelDescription != null
            boolean channelViewModelDescriptionJavaLangObjectNull = false;

            channelViewModelJavaLangObjectNull = (channelViewModel) != (null);
            if (channelViewModelJavaLangObjectNull) {
                descriptionChannelViewModel = channelViewModel.channelDescription;
                channelViewModelDescriptionJavaLangObjectNull = (descriptionChannelViewModel) != (null);
            }

            // When the view model or its channelDescription is null, the typed text is not stored.
            // setValue notifies observers at once and must be called on the main thread.
            if (channelViewModelDescriptionJavaLangObjectNull) {
                descriptionChannelViewModel.setValue(descriptionInputGetText);
            }
        }
}

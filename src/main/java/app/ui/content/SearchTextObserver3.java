package app.ui.content;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.comment.audio.ChannelCreationViewModel;
import app.ui.base2.BaseFragment;

public final class SearchTextObserver3 implements Observer {
   public final ChannelEditFragment fragment;

   public SearchTextObserver3(ChannelEditFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      BaseFragment fragment = this.fragment;
      String text = (String) value;
      ChannelCreationViewModel viewModel = (ChannelCreationViewModel) fragment.viewModel;
      // every change of the channel name goes to the name check, which runs 400 ms after the last one
      viewModel.queryInput.onNext(TextUtils.isEmpty(text) ? "" : text);
   }
}

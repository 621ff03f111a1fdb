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
      if (viewModel.searchQuery.getValue() != null && !TextUtils.isEmpty(viewModel.searchQuery.getValue().trim())) {
         viewModel.tagSearcher.search(viewModel.searchQuery.getValue());
      }
   }
}

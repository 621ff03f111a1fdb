/*
 * Shows the image URL of a tapped suggested image in UploadNextStepFragment's selected-image view.
 */
package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velverex.data.model.SuggestedContentImage;

import java.util.Objects;

public final class SuggestedImageClickListener2 implements OnItemClickListener {
   public final UploadNextStepFragment fragment;

   public SuggestedImageClickListener2(UploadNextStepFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      UploadNextStepFragment fragment = this.fragment;
      Objects.requireNonNull(fragment);
      // Assumes every adapter item is a SuggestedContentImage; position indexes adapter.getData()
      // directly.
      fragment.showSelectedImage(((SuggestedContentImage) adapter.getData().get(position)).getImageUrl());
   }
}

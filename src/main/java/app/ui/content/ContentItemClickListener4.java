/*
 * Opens the detail screen for a tapped list row by passing the adapter's item at that position to
 * ContentListFragment2.openContentDetail.
 */
package app.ui.content;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.Objects;

public final class ContentItemClickListener4 implements OnItemClickListener {
   public final ContentListFragment2 presenter;

   public ContentItemClickListener4(ContentListFragment2 presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      ContentListFragment2 presenter = this.presenter;
      // Fails fast with NullPointerException if the listener was built without a fragment.
      Objects.requireNonNull(presenter);
      // Assumes every adapter item is a ContentDetailParent; position indexes adapter.getData()
      // directly.
      presenter.openContentDetail((ContentDetailParent) adapter.getData().get(position));
   }
}

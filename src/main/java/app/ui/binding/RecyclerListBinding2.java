/*
 * Abstract data-binding holder for a layout with a RecyclerView and a header text. Only the
 * RecyclerView is stored, and the header argument is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  public RecyclerListBinding2(
    Object bindingComponent,
    View root,
    int localFieldCount,
    RecyclerView recyclerView,
    TextView recyclerHeader) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}

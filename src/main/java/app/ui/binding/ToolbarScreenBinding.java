/*
 * Abstract data-binding holder for a screen with an app bar, toolbar, card, several texts, a
 * RecyclerView and a progress bar. It defines no fields, because the constructor takes those
 * eleven views but only forwards the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarScreenBinding extends ViewDataBinding {

  public ToolbarScreenBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    AppBarLayout appBarLayout,
    CardView cardView,
    TextView titleText,
    TextView emptyImage,
    TextView emptyText,
    TextView subtitleText,
    TextView statusText,
    LinearLayout linearLayout,
    RecyclerView recyclerView,
    ProgressBar progressBar,
    Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
  }
}

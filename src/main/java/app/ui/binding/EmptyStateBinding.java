/*
 * Abstract base binding for a layout with images, texts, a RecyclerView and a FrameLayout; its
 * constructor forwards only the binding component, root view and local field count to
 * ViewDataBinding and keeps none of the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateBinding extends ViewDataBinding {
   public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, TextView firstText, ImageView secondImage, TextView secondText, ImageView thirdImage, RecyclerView channelPlaylist, TextView fuelAmount, TextView fuelDate, TextView fuelIdleTime, FrameLayout fuelLayout, TextView fuelTime, TextView textView10, View viewFuelUpdate, View viewStripIdleTime) {
      super(bindingComponent, root, localFieldCount);
   }
}

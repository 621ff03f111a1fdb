/*
 * Abstract data-binding holder for a list item with a button, title and subtitle texts, icon and
 * thumbnail images, duration and count texts, and a nested RecyclerView. Eight of the nineteen
 * views passed to the constructor are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListItemBinding extends ViewDataBinding {

  @NonNull public final MaterialButton primaryButton;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView subtitleText;

  @NonNull public final ImageView thumbnailImage;

  @NonNull public final TextView durationText;

  @NonNull public final TextView countText;

  @NonNull public final RecyclerView itemList;

  /**
   * Several arguments share a type, such as TextView and ImageView. A reordered call would
   * therefore compile yet assign the wrong views to the fields below.
   */
  public ListItemBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    MaterialButton primaryButton,
    TextView titleText,
    ImageView iconImage,
    TextView subtitleText,
    ImageView thumbnailImage,
    TextView durationText,
    TextView dateText,
    LinearLayout contentLayout,
    TextView statusText,
    TextView countText,
    RecyclerView itemList,
    TextView link,
    ImageView primaryImage,
    TextView categoryText,
    TextView metaText,
    FrameLayout linkLayout,
    ImageView iconLinks,
    View divider,
    View secondDivider) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.thumbnailImage = thumbnailImage;
    this.durationText = durationText;
    this.countText = countText;
    this.itemList = itemList;
  }
}

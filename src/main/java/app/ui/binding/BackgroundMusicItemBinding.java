/*
 * Abstract data-binding holder for a background music row. It carries the bound BackgroundMusic
 * value and the title text view, which a concrete subclass supplies together with the layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.data.model.BackgroundMusic;

public abstract class BackgroundMusicItemBinding extends ViewDataBinding {

  public BackgroundMusic backgroundMusic;
  @NonNull public final TextView titleText;

  public BackgroundMusicItemBinding(
          Object bindingComponent,
          View root,
          int localFieldCount,
          ImageView cancelImage,
          MaterialButton playButton,
          TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }
}

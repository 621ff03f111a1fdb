/*
 * Abstract data-binding holder for a poll or quiz option row. It keeps the bound PollQuizEntries
 * value, the option text view and a ShapeableImageView, all supplied through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velverex.data.model.PollQuizEntries;

public abstract class PollQuizItemBinding extends ViewDataBinding {

  public PollQuizEntries pollQuizEntry;

  @NonNull public final TextView optionText;

  @NonNull public final ShapeableImageView optionImage;

  public PollQuizItemBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    TextView optionText,
    ShapeableImageView optionImage) {
    super(bindingComponent, root, localFieldCount);
    this.optionText = optionText;
    this.optionImage = optionImage;
  }
}

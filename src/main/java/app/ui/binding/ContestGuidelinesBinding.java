/*
 * Abstract data-binding holder for a contest guideline row. It keeps the bound
 * ContestGuidelineResponse and the guideline text view, which is set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.ContestGuidelineResponse;

public abstract class ContestGuidelinesBinding extends ViewDataBinding {

  public ContestGuidelineResponse guideline;

  @NonNull public final TextView guidelineText;

  public ContestGuidelinesBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    TextView guidelineText) {
    super(bindingComponent, root, localFieldCount);
    this.guidelineText = guidelineText;
  }
}

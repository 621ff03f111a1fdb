/*
 * Abstract binding for a list screen tied to a CourseEditViewModel. It holds final references to
 * icons, progress bars, status and error texts, a retry button, three RecyclerViews, a content
 * layout and a footer. Subclasses pass the inflated views in constructor order, and callers assign
 * the view model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.comment.audio.CourseEditViewModel;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  /**
   * Null until assigned; the constructor does not set it.
   */
  public CourseEditViewModel viewModelState;
  public final ImageView iconView;
  public final TextView titleText;
  public final ImageView imageView;
  public final ProgressBar progressBar;
  public final TextView statusText;
  public final ProgressBar loadingBar;
  public final TextView errorText;
  public final MaterialButton retryButton;
  public final TextView emptyText;
  public final RecyclerView listView;
  public final ConstraintLayout contentLayout;
  public final RecyclerView resultList;
  public final TextView footerText;
  /**
   * Many parameters share a type: many TextViews, three RecyclerViews and two ProgressBars.
   * Argument position alone therefore decides which view lands in which field.
   */
  public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout messageInput, ImageView iconView, TextView titleText, ImageView imageView, ProgressBar progressBar, TextView statusText, ProgressBar loadingBar, View dividerView, TextView hintText, TextView errorText, MaterialButton retryButton, RecyclerView shimmerLayout, TextView messageText, TextView placeholderText, RecyclerView listView, ConstraintLayout contentLayout, RecyclerView resultList, TextView footerText, TextInputEditText itemTitle, FrameLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.loadingBar = loadingBar;
    this.errorText = errorText;
    this.retryButton = retryButton;
    // The field named emptyText is filled from the messageText parameter, so code using emptyText
    // acts on that view.
    this.emptyText = messageText;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.resultList = resultList;
    this.footerText = footerText;
  }
}

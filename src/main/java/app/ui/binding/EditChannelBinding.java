/*
 * Abstract data-binding holder for the channel edit screen. It exposes the form's inputs, lists,
 * switch, groups and buttons as final fields and carries a nullable ContentCreationViewModel
 * variable. The constructor receives each mapped view in a fixed order and forwards the component,
 * root and local field count to ViewDataBinding. It keeps references to only a subset of those
 * views, so the others cannot be reached through this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.content.ContentCreationViewModel;

public abstract class EditChannelBinding extends ViewDataBinding {

  /**
   * Null until a caller assigns it, so any code that reads it must handle the unset case.
   */
  @Nullable public ContentCreationViewModel channelViewModel;

  @NonNull public final TextInputLayout titleLayout;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView channelImage;

  /**
   * Binding of an included layout, so the views inside the include are reached through this
   * object.
   */
  @NonNull public final ContentImageItemBinding headerInclude;

  @NonNull public final TextView subtitle;

  @NonNull public final LinearLayout categoryLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull public final TextView descriptionText;

  @NonNull public final TextView descriptionHint;

  @NonNull public final MaterialButton saveButton;

  @NonNull public final RecyclerView tagsList;

  @NonNull public final ConstraintLayout optionsLayout;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull public final Group optionsGroup;

  @NonNull public final Switch optionsSwitch;

  @NonNull public final ConstraintLayout extrasLayout;

  @NonNull public final TextInputEditText nameInput;

  @NonNull public final ImageView imagePicker;

  @NonNull public final TextView countText;

  @NonNull public final RecyclerView linksList;

  @NonNull public final MaterialButton cancelButton;

  @NonNull public final MaterialButton nextButton;

  /**
   * Holds the view passed in as the tagsText argument, typed only as a plain View.
   */
  @NonNull public final View focusHint;

  /**
   * Many arguments share a type, such as TextView, MaterialButton or RecyclerView. A call with two
   * of them swapped would still compile but would wire the wrong views into these fields.
   */
  public EditChannelBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    TextInputLayout titleLayout,
    TextView titleText,
    FrameLayout frameLayout,
    TextView footerText,
    ImageView channelImage,
    ContentImageItemBinding header,
    TextView subtitle,
    TextView infoText,
    View tagsText,
    TextView viewAllCommentTitle,
    LinearLayout categoryLayout,
    ConstraintLayout detailsLayout,
    TextView descriptionText,
    TextView descriptionHint,
    MaterialButton saveButton,
    RecyclerView tagsList,
    TextView optionsLabel,
    ConstraintLayout optionsLayout,
    Group optionsGroup,
    Switch optionsSwitch,
    ConstraintLayout extrasLayout,
    TextInputEditText nameInput,
    ImageView imagePicker,
    TextView countText,
    RecyclerView linksList, TextView summaryText, FrameLayout contentFrame,
    MaterialButton retry, View limitReached, MaterialButton cancelButton,
    MaterialButton nextButton,
    TextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.channelImage = channelImage;
    this.headerInclude = header;
    this.subtitle = subtitle;
    this.categoryLayout = categoryLayout;
    this.detailsLayout = detailsLayout;
    this.descriptionText = descriptionText;
    this.descriptionHint = descriptionHint;
    this.saveButton = saveButton;
    this.tagsList = tagsList;
    this.optionsLayout = optionsLayout;
    this.optionsGroup = optionsGroup;
    this.optionsSwitch = optionsSwitch;
    this.extrasLayout = extrasLayout;
    this.nameInput = nameInput;
    this.imagePicker = imagePicker;
    this.countText = countText;
    this.linksList = linksList;
    this.cancelButton = cancelButton;
    this.nextButton = nextButton;
    this.focusHint = tagsText;
  }
}

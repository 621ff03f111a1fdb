/*
 * Abstract base binding that holds the course-editing form's views as public final fields: input
 * fields with their layouts, error and helper texts, icons, progress bars, a RecyclerView, a
 * SwipeRefreshLayout and an included ProfileImageBinding. The constructor receives every view from
 * a subclass and copies most of them into fields whose names differ from the parameter names, so
 * look up each field's source in the assignments before relying on it. Several views are reachable
 * through two fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.comment.audio.CourseEditViewModel;

public abstract class FormScreenBinding extends ViewDataBinding {
   /**
    * Not set by the constructor; it starts null.
    */
   public CourseEditViewModel viewModel;
   public final TextView titleText;
   public final TextView addIntroButton;
   public final TextView amountText;
   public final ImageView statusIcon;
   public final ImageView closeIcon;
   public final ImageView backIcon;
   public final ConstraintLayout collapsingToolbar;
   public final View divider;
   public final ImageView footerText;
   public final ConstraintLayout contentLayout;
   public final TextView labelText;
   public final TextView valueText;
   /**
    * Binding of the included layout, not a View; the same object is also exposed as
    * introContentLayout.
    */
   public final ProfileImageBinding included;
   public final TextView introErrorText;
   public final ProgressBar loadingProgress;
   public final RecyclerView itemList;
   public final TextInputEditText txtChannelNameEdit;
   public final TextInputEditText txtEmailEdit;
   public final TextInputEditText txtProfileNumberEdit;
   public final TextInputLayout nameLayout;
   public final ImageView clearIcon;
   public final TextView lectureCount;
   public final TextView helperText;
   public final TextView costEmptyText;
   public final ProgressBar progressBar;
   public final TextView recommendedCostText;
   public final SwipeRefreshLayout refreshLayout;
   public final TextInputEditText vwTotalTaxableValueEdit;
   public final TextView titleErrorText;
   public final ConstraintLayout yetDataLayout;
   public final TextView actionText;
   public final TextView secondaryText;
   public final TextView whoShouldBuyErrorText;
   public final ImageView menuIcon;
   public final TextInputLayout passwordLayout;
   // the names the course screen's callers use for the included intro card, the upload section and the four inputs
   public final ProfileImageBinding introContentLayout;
   public final ConstraintLayout footerLayout;
   public final TextInputEditText titleInput;
   public final TextInputEditText nameInput;
   public final TextInputEditText whoShouldBuyInput;
   public final TextInputEditText costInput;

   /**
    * Arguments are positional and many share a type, such as the runs of TextView and
    * TextInputEditText, so a reordering at the call site would bind the wrong view without any
    * compile error.
    */
   public FormScreenBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout inputLayout, TextView balSheetProblem, TextView button2, TextView chooseOption, TextView labelText, ImageView closeForm, ImageView closeToolbar, ImageView closeTool, ConstraintLayout collapsingToolbar, View commonDivider, ImageView contactIcon, ConstraintLayout contentLayout, ConstraintLayout innerLayout, TextView detailsText, TextView detailsText1, ProfileImageBinding included, TextView issueOption, ProgressBar loadingProgress, RecyclerView mainRecycler, TextInputLayout tax1, View topDivider, View middleDivider, View lowerDivider, View bottomDivider, TextInputEditText txtChannelNameEdit, TextInputEditText txtEmailEdit, TextInputEditText txtProfileNumberEdit, TextInputLayout txtUserName, ImageView vehicleNotHandle, TextView vehicleNotHandleDetails, TextView vehicleNotHandleDetails1, TextView vehicleProblemDetails, ProgressBar vehicleSpinner, TextView vehicleSremiumDetails, SwipeRefreshLayout videoRootView, TextInputEditText vwTotalTaxableValueEdit, TextView yetData, FrameLayout frameLayout, TextView yetDataDescription, ConstraintLayout yetDataLayout, TextView yetDataTitle, TextView yetDataTitle1, TextView yetDataTitle2, ImageView trailingImage, TextInputLayout trailingInputLayout) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = balSheetProblem;
      this.addIntroButton = button2;
      this.amountText = chooseOption;
      // statusIcon, closeIcon and backIcon take closeForm, closeToolbar and closeTool in that
      // order.
      this.statusIcon = closeForm;
      this.closeIcon = closeToolbar;
      this.backIcon = closeTool;
      this.collapsingToolbar = collapsingToolbar;
      this.divider = commonDivider;
      // footerText is an ImageView fed from contactIcon, despite its text-like name.
      this.footerText = contactIcon;
      this.contentLayout = contentLayout;
      // The labelText field comes from detailsText, not from the parameter named labelText, and
      // valueText comes from detailsText1.
      this.labelText = detailsText;
      this.valueText = detailsText1;
      this.included = included;
      this.introErrorText = issueOption;
      this.loadingProgress = loadingProgress;
      this.itemList = mainRecycler;
      this.txtChannelNameEdit = txtChannelNameEdit;
      this.txtEmailEdit = txtEmailEdit;
      this.txtProfileNumberEdit = txtProfileNumberEdit;
      this.nameLayout = txtUserName;
      // The vehicle* arguments feed the clear icon, lecture count, helper text, cost empty text,
      // progress bar and recommended cost text, in that order.
      this.clearIcon = vehicleNotHandle;
      this.lectureCount = vehicleNotHandleDetails;
      this.helperText = vehicleNotHandleDetails1;
      this.costEmptyText = vehicleProblemDetails;
      this.progressBar = vehicleSpinner;
      this.recommendedCostText = vehicleSremiumDetails;
      this.refreshLayout = videoRootView;
      this.vwTotalTaxableValueEdit = vwTotalTaxableValueEdit;
      // yetData feeds titleErrorText, and yetDataTitle, yetDataTitle1 and yetDataTitle2 feed
      // actionText, secondaryText and whoShouldBuyErrorText.
      this.titleErrorText = yetData;
      this.yetDataLayout = yetDataLayout;
      this.actionText = yetDataTitle;
      this.secondaryText = yetDataTitle1;
      this.whoShouldBuyErrorText = yetDataTitle2;
      this.menuIcon = trailingImage;
      this.passwordLayout = trailingInputLayout;
      // Each alias below is the same object as an earlier field, so a change made through either
      // name, such as setting text on titleInput, shows on txtEmailEdit too.
      this.introContentLayout = included;
      this.footerLayout = yetDataLayout;
      this.titleInput = txtEmailEdit;
      this.nameInput = vwTotalTaxableValueEdit;
      this.whoShouldBuyInput = txtProfileNumberEdit;
      this.costInput = txtChannelNameEdit;
   }
}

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
   public CourseEditViewModel viewModel;
   public final TextView balSheetProblem;
   public final TextView button2;
   public final TextView chooseOption;
   public final ImageView closeForm;
   public final ImageView closeToolbar;
   public final ImageView closeTool;
   public final ConstraintLayout collapsingToolbar;
   public final View commonDivider;
   public final ImageView contactIcon;
   public final ConstraintLayout contentLayout;
   public final TextView detailsText;
   public final TextView detailsText1;
   public final ProfileImageBinding included;
   public final TextView issueOption;
   public final ProgressBar loadingProgress;
   public final RecyclerView mainRecycler;
   public final TextInputEditText txtChannelNameEdit;
   public final TextInputEditText txtEmailEdit;
   public final TextInputEditText txtProfileNumberEdit;
   public final TextInputLayout txtUserName;
   public final ImageView vehicleNotHandle;
   public final TextView vehicleNotHandleDetails;
   public final TextView vehicleNotHandleDetails1;
   public final TextView vehicleProblemDetails;
   public final ProgressBar vehicleSpinner;
   public final TextView vehicleSremiumDetails;
   public final SwipeRefreshLayout videoRootView;
   public final TextInputEditText vwTotalTaxableValueEdit;
   public final TextView yetData;
   public final ConstraintLayout yetDataLayout;
   public final TextView yetDataTitle;
   public final TextView yetDataTitle1;
   public final TextView yetDataTitle2;
   public final ImageView trailingImage;
   public final TextInputLayout trailingInputLayout;

   public FormScreenBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout inputLayout, TextView balSheetProblem, TextView button2, TextView chooseOption, TextView labelText, ImageView closeForm, ImageView closeToolbar, ImageView closeTool, ConstraintLayout collapsingToolbar, View commonDivider, ImageView contactIcon, ConstraintLayout contentLayout, ConstraintLayout innerLayout, TextView detailsText, TextView detailsText1, ProfileImageBinding included, TextView issueOption, ProgressBar loadingProgress, RecyclerView mainRecycler, TextInputLayout tax1, View topDivider, View middleDivider, View lowerDivider, View bottomDivider, TextInputEditText txtChannelNameEdit, TextInputEditText txtEmailEdit, TextInputEditText txtProfileNumberEdit, TextInputLayout txtUserName, ImageView vehicleNotHandle, TextView vehicleNotHandleDetails, TextView vehicleNotHandleDetails1, TextView vehicleProblemDetails, ProgressBar vehicleSpinner, TextView vehicleSremiumDetails, SwipeRefreshLayout videoRootView, TextInputEditText vwTotalTaxableValueEdit, TextView yetData, FrameLayout frameLayout, TextView yetDataDescription, ConstraintLayout yetDataLayout, TextView yetDataTitle, TextView yetDataTitle1, TextView yetDataTitle2, ImageView trailingImage, TextInputLayout trailingInputLayout) {
      super(bindingComponent, root, localFieldCount);
      this.balSheetProblem = balSheetProblem;
      this.button2 = button2;
      this.chooseOption = chooseOption;
      this.closeForm = closeForm;
      this.closeToolbar = closeToolbar;
      this.closeTool = closeTool;
      this.collapsingToolbar = collapsingToolbar;
      this.commonDivider = commonDivider;
      this.contactIcon = contactIcon;
      this.contentLayout = contentLayout;
      this.detailsText = detailsText;
      this.detailsText1 = detailsText1;
      this.included = included;
      this.issueOption = issueOption;
      this.loadingProgress = loadingProgress;
      this.mainRecycler = mainRecycler;
      this.txtChannelNameEdit = txtChannelNameEdit;
      this.txtEmailEdit = txtEmailEdit;
      this.txtProfileNumberEdit = txtProfileNumberEdit;
      this.txtUserName = txtUserName;
      this.vehicleNotHandle = vehicleNotHandle;
      this.vehicleNotHandleDetails = vehicleNotHandleDetails;
      this.vehicleNotHandleDetails1 = vehicleNotHandleDetails1;
      this.vehicleProblemDetails = vehicleProblemDetails;
      this.vehicleSpinner = vehicleSpinner;
      this.vehicleSremiumDetails = vehicleSremiumDetails;
      this.videoRootView = videoRootView;
      this.vwTotalTaxableValueEdit = vwTotalTaxableValueEdit;
      this.yetData = yetData;
      this.yetDataLayout = yetDataLayout;
      this.yetDataTitle = yetDataTitle;
      this.yetDataTitle1 = yetDataTitle1;
      this.yetDataTitle2 = yetDataTitle2;
      this.trailingImage = trailingImage;
      this.trailingInputLayout = trailingInputLayout;
   }
}

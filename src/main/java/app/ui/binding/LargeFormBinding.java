/*
 * Abstract holder for a large form layout's views: the constructor receives view references by
 * position and stores the ones it keeps in public final fields. Subclasses and callers use these
 * fields instead of looking views up. The class has no binding logic of its own; the super call
 * passes localFieldCount to ViewDataBinding. dataSource is the only mutable field and is left for
 * a ContentCreationViewModel to be assigned later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentCreationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LargeFormBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position only, and field names do not follow parameter names: for
     * example, field divider receives textViewingContentChild, while parameter divider ends up in
     * focusHint. Any change to this order must be mirrored in every subclass call, since two views
     * of the same type could be swapped without a compile error.
     */
    public LargeFormBinding(Object bindingComponent, View root, int localFieldCount,
                            TextInputLayout profileInputContainer, TextView emailLabel, TextView recharge,
                            ImageView errorLastName, ImageView successLastName, ImageView mediaCameraId,
                            ImageView emailLabelEnd, MaterialButton done, ConstraintLayout selectedImageContainer,
                            ContentImageItemBinding contentImageLayout, TextView header, View textViewingContentChild,
                            ConstraintLayout details, ImageView selectedImageViewId, SeekBar audioPorgress,
                            TextInputEditText emailInput, TextView earningText, ImageView clearButton,
                            ConstraintLayout contentList1Item, TextView levelName, ImageView imageView, TextInputEditText passwordInput,
                            TextInputLayout passwordInputContainer, View divider, View ivTag3, View detailLayer,
                            View textViewingContentDetail, ConstraintLayout violationDetail, FrameLayout errorContainer,
                            TextView currentLevelTitle, ConstraintLayout profileDetailContainer, ConstraintLayout profileDetail,
                            TextInputEditText mobileNumberInput, TextView selectedLevel, TextInputLayout emailInputContainer,
                            View divider2, View textViewingContentDetail2,
                            ImageView contentImage, View contentOverlay, ConstraintLayout largeContent, ConstraintLayout likeCount,
                            TextView viewCount, ImageView imageView2, TextInputLayout textInputLayout,
                            TextInputEditText imageView3, TextView imageView4, LinearLayout proGifRecyclerView,
                            RecyclerView imageView52, TextView dateListTail, ConstraintLayout stickerBottomSheet,
                            TextView pendingAmountList, ConstraintLayout podcastDetailPauseMarker,
                            RelativeLayout moreBottomSheetComapnyTitle,
                            ImageView image, ShapeableImageView shapeableImageView,
                            ConstraintLayout sharedContentBottomSheetRootId,
                            LinearProgressIndicator podcastIcon,
                            TextView loader, TextView cross, ImageView resetStartTime,
                            ContentItemBinding3 imgLayout, FooterBinding likeNumber, RecyclerView timeLayout,
                            FrameLayout frameLayout, MaterialButton seek,
                            TextView imageView53, TextView textView, RecyclerView imageView54, TextView imageView55,
                            ConstraintLayout imageView56, RecyclerView lastNameInputContainer,
                            TextInputEditText textViewingContentDetail22, ImageView lastNameLabel, TextView recentEmails,
                            RecyclerView textItemRoot, TextInputLayout greaterCoin, FrameLayout frameLayout2,
                            MaterialButton returnDesc,
                            MaterialButton contentView, TextView surname, Group progressBar, TextView textViewingContent,
                            TextView description, View view) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = profileInputContainer;
        this.titleText = emailLabel;
        this.subtitleText = recharge;
        this.leadingImage = errorLastName;
        this.trailingImage = successLastName;
        this.thumbnailImage = mediaCameraId;
        this.actionImage = emailLabelEnd;
        this.primaryButton = done;
        this.viewModelHolder = contentImageLayout;
        this.captionText = header;
        this.divider = textViewingContentChild;
        this.contentLayout = details;
        this.previewImage = selectedImageViewId;
        this.seekBar = audioPorgress;
        this.inputField = emailInput;
        this.hintText = earningText;
        this.clearIcon = clearButton;
        this.headerLayout = contentList1Item;
        this.labelText = levelName;
        this.moreIcon = imageView;
        this.secondaryInput = passwordInput;
        this.summaryText = textViewingContentDetail;
        this.currentLevelTitle = currentLevelTitle;
        this.bodyLayout = profileDetailContainer;
        this.profileDetail = profileDetail;
        this.notesInput = mobileNumberInput;
        this.counterText = selectedLevel;
        this.coverImage = contentImage;
        this.overlay = contentOverlay;
        this.cardLayout = largeContent;
        this.panelLayout = likeCount;
        this.badgeText = viewCount;
        this.badgeIcon = imageView2;
        this.searchInput = imageView3;
        this.emptyText = imageView4;
        this.listContainer = proGifRecyclerView;
        this.itemsList = imageView52;
        this.errorText = dateListTail;
        this.toolbarLayout = stickerBottomSheet;
        this.timerText = pendingAmountList;
        this.progressLayout = podcastDetailPauseMarker;
        this.rootRelative = moreBottomSheetComapnyTitle;
        this.actionLayout = sharedContentBottomSheetRootId;
        this.progressIndicator = podcastIcon;
        this.statusText = loader;
        this.valueText = cross;
        this.statusIcon = resetStartTime;
        this.innerBinding = imgLayout;
        this.footerBinding = likeNumber;
        this.secondList = timeLayout;
        this.secondaryButton = seek;
        this.detailText = imageView53;
        this.tagsList = imageView54;
        this.subtitleTwoText = imageView55;
        this.bottomLayout = imageView56;
        this.historyList = lastNameInputContainer;
        this.passwordInput = textViewingContentDetail22;
        this.helperIcon = lastNameLabel;
        this.helperText = recentEmails;
        this.gridList = textItemRoot;
        this.secondaryInputLayout = greaterCoin;
        this.cancelButton = returnDesc;
        this.confirmButton = contentView;
        this.footnoteText = surname;
        this.groupView = progressBar;
        this.extraTextOne = textViewingContent;
        this.extraTextTwo = description;
        this.focusHint = divider;
    }

    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public ContentCreationViewModel dataSource;
    /**
     * inputLayout and secondaryInputLayout are the TextInputLayout fields; they come from
     * profileInputContainer and greaterCoin.
     */
    public final TextInputLayout inputLayout;
    /**
     * titleText and subtitleText come from emailLabel and recharge.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * leadingImage, trailingImage, thumbnailImage and actionImage take errorLastName,
     * successLastName, mediaCameraId and emailLabelEnd, in that order.
     */
    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final ImageView thumbnailImage;
    public final ImageView actionImage;
    /**
     * primaryButton, secondaryButton, cancelButton and confirmButton come from done, seek,
     * returnDesc and contentView, in that order.
     */
    public final MaterialButton primaryButton;
    /**
     * Nested binding taken from contentImageLayout and held under this name; its views and
     * variables belong to that binding.
     */
    public final ContentImageItemBinding viewModelHolder;
    public final TextView captionText;
    /**
     * Receives textViewingContentChild.
     */
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final ImageView previewImage;
    public final SeekBar seekBar;
    /**
     * inputField, secondaryInput, notesInput, searchInput and passwordInput are the
     * TextInputEditText fields; they come from emailInput, passwordInput, mobileNumberInput,
     * imageView3 and textViewingContentDetail22.
     */
    public final TextInputEditText inputField;
    public final TextView hintText;
    public final ImageView clearIcon;
    public final ConstraintLayout headerLayout;
    public final TextView labelText;
    public final ImageView moreIcon;
    public final TextInputEditText secondaryInput;
    /**
     * Held as a plain View taken from textViewingContentDetail; View has no setText, so callers
     * must cast it to the inflated class.
     */
    public final View summaryText;
    /**
     * Along with profileDetail, this is the only field stored under the same name as its argument.
     */
    public final TextView currentLevelTitle;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout profileDetail;
    public final TextInputEditText notesInput;
    public final TextView counterText;
    public final ImageView coverImage;
    public final View overlay;
    /**
     * cardLayout, panelLayout, headerLayout and bodyLayout are ConstraintLayouts taken from
     * largeContent, likeCount, contentList1Item and profileDetailContainer.
     */
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout panelLayout;
    public final TextView badgeText;
    public final ImageView badgeIcon;
    public final TextInputEditText searchInput;
    /**
     * A TextView supplied through the argument imageView4.
     */
    public final TextView emptyText;
    /**
     * A LinearLayout supplied through proGifRecyclerView, not a RecyclerView.
     */
    public final LinearLayout listContainer;
    /**
     * itemsList, secondList, tagsList, historyList and gridList are the five RecyclerView fields;
     * each needs its own adapter and layout manager before it shows items.
     */
    public final RecyclerView itemsList;
    public final TextView errorText;
    /**
     * toolbarLayout and actionLayout come from stickerBottomSheet and
     * sharedContentBottomSheetRootId.
     */
    public final ConstraintLayout toolbarLayout;
    public final TextView timerText;
    public final ConstraintLayout progressLayout;
    /**
     * The only RelativeLayout, taken from moreBottomSheetComapnyTitle.
     */
    public final RelativeLayout rootRelative;
    public final ConstraintLayout actionLayout;
    /**
     * A Material LinearProgressIndicator taken from podcastIcon.
     */
    public final LinearProgressIndicator progressIndicator;
    public final TextView statusText;
    public final TextView valueText;
    /**
     * statusText, valueText and statusIcon come from loader, cross and resetStartTime.
     */
    public final ImageView statusIcon;
    /**
     * innerBinding and footerBinding are nested bindings taken from imgLayout and likeNumber;
     * their views are reached through them rather than through this class.
     */
    public final ContentItemBinding3 innerBinding;
    public final FooterBinding footerBinding;
    public final RecyclerView secondList;
    public final MaterialButton secondaryButton;
    public final TextView detailText;
    public final RecyclerView tagsList;
    public final TextView subtitleTwoText;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView historyList;
    public final TextInputEditText passwordInput;
    public final ImageView helperIcon;
    public final TextView helperText;
    public final RecyclerView gridList;
    public final TextInputLayout secondaryInputLayout;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextView footnoteText;
    /**
     * A ConstraintLayout Group taken from progressBar; changing its visibility applies to every
     * view it references.
     */
    public final Group groupView;
    public final TextView extraTextOne;
    public final TextView extraTextTwo;
    /**
     * Receives the constructor's divider argument.
     */
    public final View focusHint;
}

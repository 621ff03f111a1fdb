/*
 * Binds the channel creation screen to a ChannelCreationViewModel that is passed in through
 * setVariable with id 13. Six LiveData fields of the view model are observed at local field ids 0
 * to 5. Through onFieldChange, a change to any of them sets its own bit in mDirtyFlags.
 * executeBindings later reads and clears those bits, recomputes only the affected values and
 * pushes them into the views. Setting the view model (bit 0x40) or invalidating everything (bit
 * 0x80) dirties every section, and two inverse listeners are attached to field1 and field2 so that
 * edits flow back out.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.comment.audio.ChannelCreationViewModel;
import com.velverex.creator.R;
import com.velverex.data.model.CategorySelectionPojoV2;
import com.velverex.data.model.Resource;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import app.util.ImageBindingAdapters;

public class CreateChannelBinding extends PaymentActionsBinding {

    /**
     * Slots 16 to 26 come from these ids; the constructor also reads slots 0 to 15, which this
     * table does not list, and the array of 27 covers both ranges.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.delete, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.back_button, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.select_category_title, 20);
        sViewsWithIds.put(R.id.channel_name_title, 21);
        sViewsWithIds.put(R.id.name_loader, 22);
        sViewsWithIds.put(R.id.channel_description_title, 23);
        sViewsWithIds.put(R.id.active, 24);
        sViewsWithIds.put(R.id.inactive, 25);
        sViewsWithIds.put(R.id.progress_bar, 26);
    }
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressIndicator;
    /**
     * amountTextListener is attached to field1 and noteTextListener to field2, once, during the
     * bind pass that follows a full invalidate.
     */
    public InverseBindingListener amountTextListener = new HeadingObserver(this);
    public InverseBindingListener noteTextListener = new SubtitleObserver(this);
    /**
     * Bits 0x1 to 0x20 flag the six observed LiveData fields, 0x40 the viewModel variable and 0x80
     * a full invalidate; starting at -1L keeps hasPendingBindings true until the first bind.
     */
    public long mDirtyFlags = -1L;

    public CreateChannelBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 27 slots: the root at 0 up to the last mapped id at 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private CreateChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching the six cases of onFieldChange;
        // the view arguments must follow the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            );
        this.channelColor.setTag(null);
        this.field1.setTag(null);
        this.field2.setTag(null);
        this.imgDownArrow.setTag(null);
        this.txtTotalUsers.setTag(null);
        this.imageView17.setTag(null);
        this.materialButton2.setTag(null);
        this.textView18.setTag(null);
        this.imageView26.setTag(null);
        // Slots 0, 1, 2 and 6 are not passed to the parent constructor, so this class stores them
        // in its own fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.progressIndicator = (android.widget.ProgressBar) bindings[6];
        this.progressIndicator.setTag(null);
        this.txtConfirmCancelProfile.setTag(null);
        this.txtLanguageUrl.setTag(null);
        this.outlinedButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind, which is also the pass that
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, and every section mask in executeBindings includes it, so a
                // full invalidate recomputes all values; it is also the only case that reattaches
                // the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable; any other id returns false so the caller knows
        // the value was not taken.
        if (13 == variableId) {
            this.viewModel = (ChannelCreationViewModel) variable;
            synchronized(this) {
                // 0x40 is part of every section mask, so a new view model rebinds all values, and
                // each section moves its LiveData registration over to the new model's field.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 imageUrl, 1
        // channelDescription, 2 channelName, 3 imagePath, 4 selectedCategory, 5 searchResult; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNoteText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAmountText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelProgressText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCategory((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelValidation((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the LiveData value itself changed; only then is the bit set and true
     * returned, which makes ViewDataBinding schedule a rebind. The five handlers below repeat this
     * with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelImageUrl(MutableLiveData imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteText(MutableLiveData noteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(MutableLiveData amountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(MutableLiveData progressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCategory(MutableLiveData selectedCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidation(MutableLiveData validation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; if it is null, each section falls back to null, false or 0
        // and registers null for its LiveData slot, which stops the old observation.
        ChannelCreationViewModel viewModel = this.viewModel;
        String imageUrl;
        String noteText;
        String amountText;
        String imageButtonText;
        String saveButtonText;
        String titleText;
        boolean hasProgressText;
        boolean hasImageUrl;
        boolean loading;
        int amountTextColor;
        Drawable amountBackground;
        boolean hasError;
        String categoryName;
        boolean categoryNameIsEmpty;
        boolean imageUrlIsEmpty;
        // 0xff covers the eight low bits; if none is set, the defaults below are never written,
        // because every view update further down also tests bits inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each section runs when its own LiveData bit, 0x40 or 0x80 is set. For example, a new
            // imageUrl value sets 0x1, and 0x1 & 0xc1 is nonzero while 0x1 & 0xc2 is zero, so only
            // this section and the image writes below run.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData imageUrlData = viewModel != null ? viewModel.imageUrl : null;
                updateLiveDataRegistration(0, imageUrlData);
                imageUrl = imageUrlData != null ? (String) imageUrlData.getValue() : null;
                // TextUtils.isEmpty treats null and a zero-length string alike, so a missing URL
                // and an empty one both give imageUrlIsEmpty true and hasImageUrl false.
                imageUrlIsEmpty = TextUtils.isEmpty(imageUrl);
                hasImageUrl = !imageUrlIsEmpty;
            } else {
                imageUrl = null;
                imageUrlIsEmpty = false;
                hasImageUrl = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData noteTextData = viewModel != null ? viewModel.channelDescription : null;
                updateLiveDataRegistration(1, noteTextData);
                noteText = noteTextData != null ? (String) noteTextData.getValue() : null;
            } else {
                noteText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData amountTextData = viewModel != null ? viewModel.channelName : null;
                updateLiveDataRegistration(2, amountTextData);
                amountText = amountTextData != null ? (String) amountTextData.getValue() : null;
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData progressTextData = viewModel != null ? viewModel.imagePath : null;
                updateLiveDataRegistration(3, progressTextData);
                // Only whether imagePath holds a non-empty value matters here; that flag alone
                // drives the progressIndicator.
                hasProgressText = !TextUtils.isEmpty(progressTextData != null ? (String) progressTextData.getValue() : null);
            } else {
                hasProgressText = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData selectedCategoryData = viewModel != null ? viewModel.selectedCategory : null;
                updateLiveDataRegistration(4, selectedCategoryData);
                CategorySelectionPojoV2 selectedCategory = selectedCategoryData != null ? (CategorySelectionPojoV2) selectedCategoryData.getValue() : null;
                // A missing selection and a category without a name both leave categoryName null,
                // which later falls back to the select_category text.
                categoryName = selectedCategory != null ? selectedCategory.getCategoryName() : null;
                categoryNameIsEmpty = TextUtils.isEmpty(categoryName);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (categoryNameIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                categoryName = null;
                categoryNameIsEmpty = false;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                // isLoading() is read directly rather than through LiveData, so a change in it is
                // only seen when the view model is set again or everything is invalidated.
                loading = viewModel != null ? viewModel.isLoading() : false;
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // loading switches the screen between editing and creating: true picks
                // edit_channel_image, textSave and edit_channel, while false picks
                // add_channel_image, createChannel and create_new_channel.
                imageButtonText = this.imageView26.getResources().getString(loading ? R.string.edit_channel_image : R.string.add_channel_image);
                saveButtonText = this.materialButton2.getResources().getString(loading ? R.string.textSave : R.string.createChannel);
                if (loading) {
                    titleText = this.titleView.getResources().getString(R.string.edit_channel);
                } else {
                    titleText = this.titleView.getResources().getString(R.string.create_new_channel);
                }
            } else {
                titleText = null;
                imageButtonText = null;
                saveButtonText = null;
                loading = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // searchResult acts as the validation source; only its message is read, and a
                // non-empty message marks the name field as being in error.
                LiveData validationData = viewModel != null ? viewModel.searchResult : null;
                updateLiveDataRegistration(5, validationData);
                Resource validation = validationData != null ? (Resource) validationData.getValue() : null;
                boolean validationMessageIsEmpty = TextUtils.isEmpty(validation != null ? validation.getMessage() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (validationMessageIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                hasError = !validationMessageIsEmpty;
                // With no message, field1 gets the edittext_round_1 background and the
                // color_on_background text color; with one, it gets button_border_error and
                // otp_error, and hasError is also passed for txtTotalUsers.
                if (validationMessageIsEmpty) {
                    amountBackground = AppCompatResources.getDrawable(this.field1.getContext(), R.drawable.edittext_round_1);
                } else {
                    amountBackground = AppCompatResources.getDrawable(this.field1.getContext(), R.drawable.button_border_error);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (hasError) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if (hasError) {
                    amountTextColor = ViewDataBinding.getColorFromResource(this.field1, R.color.otp_error);
                } else {
                    amountTextColor = ViewDataBinding.getColorFromResource(this.field1, R.color.color_on_background);
                }
            } else {
                amountBackground = null;
                amountTextColor = 0;
                hasError = false;
            }
        } else {
            amountBackground = null;
            titleText = null;
            categoryName = null;
            imageUrl = null;
            hasError = false;
            amountTextColor = 0;
            imageButtonText = null;
            saveButtonText = null;
            loading = false;
            noteText = null;
            amountText = null;
            categoryNameIsEmpty = false;
            imageUrlIsEmpty = false;
            hasImageUrl = false;
            hasProgressText = false;
        }
        // Computed only when the category section ran; for example, a selected category with an
        // empty name shows select_category, while a name is shown as is.
        String categoryText = (dirtyFlags & 0xd0L) != 0 ? categoryNameIsEmpty ? this.txtConfirmCancelProfile.getResources().getString(R.string.select_category) : categoryName : null;
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.txtConfirmCancelProfile, categoryText);
        }
        // Each view write uses the same mask as the section that computed its value, so a view is
        // touched only when something it depends on was recomputed.
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // copying an edit back into the model does not loop or move the cursor.
            TextViewBindingAdapter.setText(this.field1, amountText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the last slot, the inverse listener, is filled, so each text change in field1
            // or field2 calls amountTextListener or noteTextListener.
            TextViewBindingAdapter.setTextWatcher(this.field1, null, null, null, amountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.field2, null, null, null, noteTextListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.field2, noteText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageBindingAdapters.setVisible(this.imgDownArrow, imageUrlIsEmpty);
            // Uses a transparent placeholder, the corner_radius_5dp radius and the
            // create_channel_image dimension for both sizes; with a null URL this is still called.
            ImageBindingAdapters.loadImage(this.imageView17, imageUrl,
                new ColorDrawable(ViewDataBinding.getColorFromResource(this.imageView17, R.color.transparent)),
                this.imageView17.getResources().getDimension(R.dimen.corner_radius_5dp),
                this.imageView17.getResources().getDimension(R.dimen.create_channel_image),
                this.imageView17.getResources().getDimension(R.dimen.create_channel_image),
                false);
            ImageBindingAdapters.setVisible(this.textView18, hasImageUrl);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.field1.setBackground(amountBackground);
            this.field1.setTextColor(amountTextColor);
            ImageBindingAdapters.setVisible(this.txtTotalUsers, hasError);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // channelColor, materialDivider, txtLanguageUrl and outlinedButton are all given the
            // same loading flag, so they change together when the screen switches between edit and
            // create.
            ImageBindingAdapters.setVisible(this.channelColor, loading);
            TextViewBindingAdapter.setText(this.materialButton2, saveButtonText);
            ImageBindingAdapters.setVisible(this.materialDivider, loading);
            TextViewBindingAdapter.setText(this.imageView26, imageButtonText);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            ImageBindingAdapters.setVisible(this.txtLanguageUrl, loading);
            ImageBindingAdapters.setVisible(this.outlinedButton, loading);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageBindingAdapters.setVisible(this.progressIndicator, hasProgressText);
        }
    }
}

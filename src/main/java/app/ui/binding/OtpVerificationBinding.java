/*
 * Drives an OTP entry screen from an AuthViewModel. Four LiveData values (phone number, country
 * code, OTP text and progress state) are observed in slots 0 to 3, and each change sets its own
 * dirty bit through onFieldChange. executeBindings then recomputes only the views that depend on
 * the bits that are set. Bits 1, 2, 4 and 8 mark those values, bit 16 a new view model and bit 32
 * a full refresh; masks 0x33, 0x34 and 0x38 group them per value. Bits from 0x40 upward are set
 * inside the pass to record which way a condition went.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velverex.creator.R;
import com.velverex.creator.customViews.UnderlineTextView;

import app.content.AuthViewModel;
import app.util.ImageBindingAdapters;

public class OtpVerificationBinding extends InputFormBinding {

    /**
     * Slots 10 to 14 come from these ids; the other slots come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        OtpVerificationBinding.sViewsWithIds.put(R.id.join_velverex, 10);
        OtpVerificationBinding.sViewsWithIds.put(R.id.make_your_voice, 11);
        OtpVerificationBinding.sViewsWithIds.put(R.id.signing_text, 12);
        OtpVerificationBinding.sViewsWithIds.put(R.id.terms_text, 13);
        OtpVerificationBinding.sViewsWithIds.put(R.id.progress_bar, 14);
    }

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView backImage;
    /**
     * Passed to setTextWatcher as the InverseBindingListener for inputEdit during the full-refresh
     * pass.
     */
    public InverseBindingListener otpWatcher = new InputTextListener(this);
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 32.
     */
    public long mDirtyFlags = -1L;

    public OtpVerificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, null, OtpVerificationBinding.sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The local field count of 4 provides the observer slots 0 to 3 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4, (ImageView) views[1], (TextInputLayout) views[4], (TextView) views[3],
                (TextView) views[10], (TextView) views[11], (TextView) views[9], (TextInputEditText) views[5],
                (ProgressBar) views[14], (MaterialButton) views[8], (TextView) views[12], (MaterialButton) views[7],
                (UnderlineTextView) views[13], (MaterialButton) views[6]);

        // initialize components
        this.imageView.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) views[2];
        this.backImage.setTag(null);
        this.subtitleText.setTag(null);
        this.inputEdit.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean inputEnabled = false;
        boolean isSuccess = false;
        boolean notIdle = false;
        boolean isIdle = false;
        boolean otpNotEmpty = false;
        boolean notVerified = false;
        long dirtyFlags;
        int tertiaryButtonBg = 0;
        int otpInputStroke = 0;
        int otpInputText = 0;
        int boxStrokeColor = 0;
        int visibility = 0;
        String otpSentText = null;
        String otpText = null;
        String tertiaryButtonText = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuthViewModel viewModelObj = this.viewModel;

        // Phone number and country code are re-read when either changes, the view model is
        // replaced or a full refresh runs. Re-registering moves observation to the current view
        // model's LiveData, and passing null drops the old observer.
        if ((dirtyFlags & 0x33L) != 0) {
            LiveData<String> phoneNumber = null;
            LiveData<String> countryCode = null;
            if (viewModelObj != null) {
                phoneNumber = viewModelObj.phoneNumber;
                countryCode = viewModelObj.countryCode;
            }
            updateLiveDataRegistration(0, phoneNumber);
            updateLiveDataRegistration(1, countryCode);
            String phone = phoneNumber != null ? phoneNumber.getValue() : null;
            String isoCode = countryCode != null ? countryCode.getValue() : null;

            String value = this.subtitleText.getResources().getString(R.string.otp_sent_to);

            StringBuilder subtitleBuilder = new StringBuilder();

            subtitleBuilder.append(value)
                    .append(" ")
                    .append(isoCode);

            // Neither value is null-checked, so a missing one appears as the text null. For +91
            // and 9876543210 the subtitle is the otp_sent_to string, a space, then +919876543210,
            // with no gap between code and number.
            otpSentText = subtitleBuilder.toString() + phone;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<String> otp = null;
            if (viewModelObj != null) {
                otp = viewModelObj.otp;
            }
            updateLiveDataRegistration(2, otp);
            if (otp != null) {
                otpText = otp.getValue();
            }
            // Bit 0x20000 (non-empty) or 0x10000 (empty) records this result for the length check
            // further down.
            otpNotEmpty = !TextUtils.isEmpty(otpText);
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= otpNotEmpty ? 0x20000L : 0x10000L;
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Integer> progressState = null;
            if (viewModelObj != null) {
                progressState = viewModelObj.progressState;
            }
            updateLiveDataRegistration(3, progressState);
            // safeUnbox turns a missing value into 0, so no progress state is treated as idle.
            int progressStateInt = ViewDataBinding.safeUnbox(progressState != null ? progressState.getValue() : null);

            // Traced: 0 is idle, with input enabled and no status button. 1 keeps input enabled
            // but shows the failure text and error color. 2 is success and disables input. 3 or
            // more also disables input but keeps the failure styling.
            isSuccess = progressStateInt == 2;
            isIdle = progressStateInt == 0;
            notIdle = progressStateInt != 0;
            inputEnabled = progressStateInt < 2;

            if ((dirtyFlags & 0x38L) != 0) {
                dirtyFlags |= isSuccess ? 0x200L | 0x8000L | 0x80000L : 0x100L | 0x4000L | 0x40000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= isSuccess ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= isSuccess ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // A non-idle state sets 0x40 and 0x1000, which select the verified or error colors
                // for the text and box stroke below; an idle state sets 0x80 and 0x2000 instead.
                dirtyFlags |= isIdle ? 0x80L | 0x2000L : 0x40L | 0x1000L;
            }
            // 4 == View.INVISIBLE
            visibility = isSuccess ? 4 : 0;
            tertiaryButtonBg = ViewDataBinding.getColorFromResource(this.tertiaryButton,
                    isSuccess ? R.color.otp_verified : R.color.otp_error);
            // Once the state is 2, notVerified hides the subtitle and the primary and secondary
            // buttons.
            notVerified = !isSuccess;
            tertiaryButtonText = isSuccess ? this.tertiaryButton.getResources().getString(R.string.verified)
                    : this.tertiaryButton.getResources().getString(R.string.otp_verification_failed);
        }

        // Only for a non-idle state: the stroke is otp_verified on success and otp_error
        // otherwise.
        if ((dirtyFlags & 0x1000L) != 0) {
            otpInputStroke = ViewDataBinding.getColorFromResource(this.inputLayout,
                    isSuccess ? R.color.otp_verified : R.color.otp_error);
        }
        // an OTP is complete once it has six characters
        boolean otpLengthValid = (dirtyFlags & 0x20000L) != 0 && (otpText != null ? otpText.length() : 0) == 6;
        // The text color follows the same rule as the stroke for a non-idle state.
        if ((dirtyFlags & 0x40L) != 0) {
            otpInputText = ViewDataBinding.getColorFromResource(this.inputEdit, isSuccess ? R.color.otp_verified :
                    R.color.otp_error);
        }

        long progressStateChange = dirtyFlags & 0x38L;
        if (progressStateChange != 0) {
            // Idle overrides both colors with color_on_primary text and a color_primary stroke, so
            // the field stays neutral until a result arrives.
            if (isIdle) {
                otpInputText = ViewDataBinding.getColorFromResource(this.inputEdit, R.color.color_on_primary);
            }
            boxStrokeColor = isIdle ? ViewDataBinding.getColorFromResource(this.inputLayout, R.color.color_primary) :
                    otpInputStroke;
        } else {
            // These zeros are never applied, because the views that use them are updated only on a
            // progress-state change.
            otpInputText = 0;
            boxStrokeColor = 0;
        }

        long noProgressStateChange = dirtyFlags & 0x34L;
        // Enabled only when the OTP bits changed and the text has exactly six characters: "123456"
        // enables the button, while "12345" or an empty string disables it.
        boolean secondaryEnabled = noProgressStateChange != 0 && otpNotEmpty && otpLengthValid;

        if (progressStateChange != 0) {
            // On success, imageView and titleText become INVISIBLE, so they keep their space in
            // the layout, and backImage is shown.
            this.imageView.setVisibility(visibility);
            this.inputLayout.setBoxStrokeColor(boxStrokeColor);
            this.titleText.setVisibility(visibility);
            ImageBindingAdapters.setVisible(this.backImage, isSuccess);
            ImageBindingAdapters.setVisible(this.subtitleText, notVerified);
            this.inputEdit.setTextColor(otpInputText);
            this.inputEdit.setEnabled(inputEnabled);

            ImageBindingAdapters.setVisible(this.primaryButton, notVerified);
            ImageBindingAdapters.setVisible(this.secondaryButton, notVerified);
            ImageBindingAdapters.setVisible(this.tertiaryButton, notIdle);
            TextViewBindingAdapter.setText(this.tertiaryButton, tertiaryButtonText);
            // setBackgroundTintList requires API 21, so older devices keep the default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tertiaryButton.setBackgroundTintList(ColorStateList.valueOf(tertiaryButtonBg));
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, otpSentText);
        }
        if (noProgressStateChange != 0) {
            // This runs on every OTP change, including changes made by typing;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.inputEdit, otpText);
            this.secondaryButton.setEnabled(secondaryEnabled);
        }
        // Bit 32 is set only by invalidateAll, so letter spacing and the text watcher are
        // installed once per full refresh, not on every change.
        if ((dirtyFlags & 32) != 0) {
            Resources res = this.inputEdit.getResources();
            float letterSpacing = res.getDimension(R.dimen.otp_letter_spacing);
            ImageBindingAdapters.setLetterSpacing(this.inputEdit, letterSpacing);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, otpWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 marks a full refresh; all three value masks include it, so every view is
            // recomputed.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is the view model. Bit 16 is in all three masks, so a new view model re-reads and
        // re-registers all four LiveData values.
        if (13 == variableId) {
            this.viewModel = (AuthViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 phone number, 1 country
        // code, 2 OTP, 3 progress state. Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPhoneNumber((MutableLiveData<String>) observable, fieldId);
            }
            case 1: {
                return onChangeViewModelCountryCode((MutableLiveData<String>) observable, fieldId);
            }
            case 2: {
                return onChangeViewModelOtp((MutableLiveData<String>) observable, fieldId);
            }
            case 3: {
                return onChangeViewModelProgressState((MutableLiveData<Integer>) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(
            @Nullable MutableLiveData<String> observable, int fieldId) {
        // fieldId 0 is the notice that the whole value changed; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountryCode(
            @Nullable MutableLiveData<String> observable, int fieldId) {
        // Bit 2 is read only through mask 0x33, so only the subtitle text is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOtp(
            @Nullable MutableLiveData<String> observable, int fieldId) {
        // Bit 4 is read through mask 0x34: the OTP text and whether the secondary button is
        // enabled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressState(
            @Nullable MutableLiveData<Integer> observable, int fieldId) {
        // Bit 8 is read through mask 0x38, which covers every view that depends on the progress
        // state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

}

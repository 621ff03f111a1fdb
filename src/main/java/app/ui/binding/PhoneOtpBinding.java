/*
 * Binds the phone entry layout to AuthViewModel. Two LiveData values are observed, phoneNumber in
 * slot 0 and countryCode in slot 1, and each sets its own dirty bit so that executeBindings redoes
 * only the views that depend on it. The country code is written into phoneEditText and decides
 * whether inputEdit is enabled and how many characters it accepts; the phone number is written
 * into inputEdit. On a full rebind, text watchers holding inverse binding listeners are attached
 * to both edit texts.
 */
package app.ui.binding;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.velverex.creator.R;

import app.content.AuthViewModel;

public class PhoneOtpBinding extends UnderlineInputBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 3 to 9; slots 0 to 2 (the root and the two edit texts) are filled by
        // mapBindings from binding tags.
        sViewsWithIds.put(R.id.join_velverex, 3);
        sViewsWithIds.put(R.id.make_your_voice, 4);
        sViewsWithIds.put(R.id.enter_phone_number, 5);
        sViewsWithIds.put(R.id.layout_phone_number, 6);
        sViewsWithIds.put(R.id.send_otp, 7);
        sViewsWithIds.put(R.id.signing_text, 8);
        sViewsWithIds.put(R.id.terms_text, 9);
    }
    // listeners
    public androidx.databinding.InverseBindingListener phoneEditTextandroidTextAttrChanged = new SearchTextListener2(this);
    public androidx.databinding.InverseBindingListener inputEditandroidTextPhoneAttrChanged = new TextInverseListener(this);
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneEditText;

    public PhoneOtpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PhoneOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData registration slots used below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.velverex.creator.customViews.UnderlineTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.phoneEditText.setTag(null);
        // inputEdit is inherited from UnderlineInputBinding; like phoneEditText it carries binding
        // expressions, so its tag is cleared.
        this.inputEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind bit and the only bit tested alone, by the block that
                // sets letter spacing and text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the view model variable
        if (13 == variableId) {
            this.mViewModel = (AuthViewModel) variable;
            synchronized(this) {
                // A new view model invalidates both derived values, which is why the 0xd and 0xe
                // masks in executeBindings both include bit 2.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered for phoneNumber and slot 1 for countryCode in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData ViewModelCountryCode, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 alone makes the next pass redo only the 0xe block: the country code
                    // text, the enabled state and the length filter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 alone refreshes only the phone number text in inputEdit and leaves the
                    // filters untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so changes made during the update set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> viewModelPhoneNumber = null;
        LiveData<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        int inputEditMaxLength = 0;
        boolean countryCodeNotEmpty = false;
        AuthViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3 (phone number, view model or full rebind). For example, if
            // only countryCode changed (0x2), then 0x2 & 0xd is 0 and this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateLiveDataRegistration(0, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            // 0xe is bits 1, 2 and 3: country code, view model or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.countryCode;
                }
                updateLiveDataRegistration(1, viewModelCountryCode);

                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
                // TextUtils.isEmpty guards the equals call, so a null code never reaches it and
                // falls through to 13.
                if (viewModel != null) {
                    // "+91" allows 10 digits, any other code 13
                    inputEditMaxLength = (!TextUtils.isEmpty(viewModelCountryCodeGetValue) && viewModelCountryCodeGetValue.equals("+91")) ? 10 : 13;
                }

                // read !TextUtils.isEmpty(viewModel.countryCode.getValue())
                countryCodeNotEmpty = !TextUtils.isEmpty(viewModelCountryCodeGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelCountryCodeGetValue);
            // inputEdit stays disabled until a non-empty country code is known.
            this.inputEdit.setEnabled(countryCodeNotEmpty);
            // replace the existing length filter or append a new one
            InputFilter[] filters = this.inputEdit.getFilters();
            // Only the first LengthFilter found is checked, and other filters keep their order.
            // For example, [LengthFilter(13)] with code "+91" becomes [LengthFilter(10)], and an
            // array without a LengthFilter gets one appended.
            if (filters != null) {
                boolean found = false;
                for (int index = 0; index < filters.length; index++) {
                    InputFilter filter = filters[index];
                    if (filter instanceof InputFilter.LengthFilter) {
                        if (((InputFilter.LengthFilter) filter).getMax() != inputEditMaxLength) {
                            filters[index] = new InputFilter.LengthFilter(inputEditMaxLength);
                        }
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    InputFilter[] newFilters = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newFilters, 0, filters.length);
                    newFilters[filters.length] = new InputFilter.LengthFilter(inputEditMaxLength);
                    filters = newFilters;
                }
            } else {
                filters = new InputFilter[]{new InputFilter.LengthFilter(inputEditMaxLength)};
            }
            // The filters are reapplied in every case, covering both an in-place replacement and a
            // newly built array.
            this.inputEdit.setFilters(filters);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind because spacing and watchers do not depend on view model
            // data; otp_letter_spacing is read in pixels and passed to setLetterSpacing.
            app.util.ImageBindingAdapters.setLetterSpacing(this.phoneEditText, this.phoneEditText.getResources().getDimension(R.dimen.otp_letter_spacing));
            // Only the last argument is set: the InverseBindingListener fires when the text
            // changes, and the before, on and after callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneEditTextandroidTextAttrChanged);
            app.util.ImageBindingAdapters.setLetterSpacing(this.inputEdit, this.inputEdit.getResources().getDimension(R.dimen.otp_letter_spacing));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputEditandroidTextPhoneAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelPhoneNumberGetValue);
        }
    }
    // dirty flag: bit 0 phoneNumber, bit 1 countryCode, bit 2 viewModel, bit 3 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the language selection screen and keeps languageText showing the name of the language held
 * by the view model's language LiveData. setVariable stores the AuthViewModel and marks bit 2, a
 * change in the observed LiveData arrives through onFieldChange and marks bit 1, and invalidateAll
 * sets bit 4. executeBindings reads and clears these bits under the lock and re-registers the
 * observer on the current LiveData. It then sets the text when any of the three bits was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.content.AuthViewModel;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.creator.customViews.UnderlineTextView;
import com.velverex.data.model.LanguageSelectionPojo;

public class LanguageSelectionBindingImpl extends UnderlineButtonsBinding {

    /**
     * Bits: 1 for the language LiveData's value, 2 for the view model variable, 4 for a full
     * invalidate; -1 starts with every bit set.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView languageText;

    public LanguageSelectionBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, viewIdMap));
    }

    private LanguageSelectionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 gives one observer slot, id 0, used for the language LiveData.
        super(component, view, 1
                , (ImageView) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[6]
                , (UnderlineTextView) bindings[7]
                , (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        languageText = (TextView) bindings[1];
        languageText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change flagged while the views
            // update still triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuthViewModel viewModel = this.viewModel;
        int viewModelLanguageNameRes = 0;
        LanguageSelectionPojo liveDataValue = null;
        if ((dirtyFlags & 7L) != 0) {

            LiveData viewModelLanguage = null;
            if (viewModel != null) {
                viewModelLanguage = viewModel.language;
            }
            // Moves observer slot 0 to the current view model's LiveData, or drops it when the
            // view model is null, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelLanguage);


            if (viewModelLanguage != null) {
                liveDataValue = (LanguageSelectionPojo) viewModelLanguage.getValue();
            }
            if (liveDataValue != null) {
                // With no view model or no value, the resource id stays 0 and is still passed to
                // setText.
                viewModelLanguageNameRes = liveDataValue.getNameRes();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            this.languageText.setText(viewModelLanguageNameRes);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.viewModel = (AuthViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other local field id is
                // ignored.
                return onChangeViewModelLanguage((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLanguage(androidx.lifecycle.MutableLiveData viewModelLanguage, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 makes the next executeBindings reread the LiveData value.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Index 1 has no id entry here; it is languageText, whose tag the constructor clears after
        // the tree walk.
        viewIdMap.put(R.id.welcome_to, 2);
        viewIdMap.put(R.id.velverex_studio_creator, 3);
        viewIdMap.put(R.id.language_button, 4);
        viewIdMap.put(R.id.login_button, 5);
        viewIdMap.put(R.id.signing_text, 6);
        viewIdMap.put(R.id.terms_text, 7);
    }
}

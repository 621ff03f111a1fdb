/*
 * Bottom sheet that collects address details and submits them. setupViews connects the buttons to
 * onClick and records in preferences that this sheet was shown. onClick chooses by view id between
 * opening an info sheet, closing, or validating and sending a CountFormatter.fetchDetails request
 * whose result goes to ProfileUpdateResourceObserver. initApp supplies the view model factory and
 * preferences before createViewModel and setupViews use them, and onDestroyView dismisses any
 * progress dialog so it does not outlive the view.
 */
package app.ui.content;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.comments.Callback;
import app.content.AuthViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.CountFormatter;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.EditFormBinding;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.util.HashSet;
import java.util.Set;

public class UserDetailsSheet extends BaseViewModelFragment implements View.OnClickListener {
    /**
     * Dismissed and cleared in onDestroyView.
     */
    public ProgressDialog progressDialog;
    public PreferencesApi preferenceStore;
    public Callback<Boolean> callback;

    public UserDetailsSheet() {
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to the activity, so the AuthViewModel is shared with the activity's other
        // fragments.
        return (BaseViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), this.tracker).get(AuthViewModel.class);
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public int layoutId() {
        return R.layout.bottom_sheet_user_details;
    }

    @Override
    public String screenTitle() {
        return "UserDetailsBottomSheet";
    }

    @Override
    public void observeData() {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Applies the large bottom-sheet theme in onCreate, before the dialog is created, which is
        // when setStyle must be called.
        this.setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away, and the reference is dropped so a dialog bound to
        // the old window is not reused.
        this.dismissProgress();
        this.progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void setupViews() {
        ((EditFormBinding) this.binding).submitButton.setOnClickListener((View.OnClickListener)this);
        ((EditFormBinding) this.binding).loginButton.setOnClickListener((View.OnClickListener)this);
        ((EditFormBinding) this.binding).termsText.setOnClickListener((View.OnClickListener)this);
        // The cast assumes the injected PreferencesApi is a PreferencesStore, whose helper exposes
        // the SharedPreferences.
        PreferencesStore store = (PreferencesStore) this.preferenceStore;
        // Copy the stored set: the instance returned by SharedPreferences must not be modified
        Set<String> shownDialogs = new HashSet<>(store.helper.preferences.getStringSet("dialog_shown_set", new HashSet<>()));
        // Because this is a set, adding the same name again leaves the stored set unchanged on
        // later shows.
        shownDialogs.add("UserDetailsBottomSheet");
        // apply() writes to disk asynchronously, while the in-memory preferences show the change
        // at once.
        store.helper.preferences.edit().putStringSet("dialog_shown_set", shownDialogs).apply();
    }

    @Override
    public void initApp(final StarterApplication starterApplication, final ProviderHolder providerHolder) {
        final ServiceComponent serviceComponent = (ServiceComponent)providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.tracker = serviceComponent.buildServiceMap();
        // settingsProvider supplies the PreferencesApi that setupViews reads and writes.
        this.preferenceStore = (PreferencesApi)serviceComponent.settingsProvider.get();
    }

    public final void dismissProgress() {
        // Does nothing when no dialog exists or it is not showing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
    
    @Override
    public void onClick( final View view) {
        // Dispatches on the clicked view's id; ids other than the three checked below are ignored.
        int id = view.getId();
        if (id == R.id.address_hint) {
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            // The info sheet is set up through its fields before being shown, and no click
            // listener is set for its button.
            InfoBottomSheet infoSheet = new InfoBottomSheet();
            infoSheet.titleRes = R.string.why_we_need_your_address;
            infoSheet.messageRes = R.string.why_need_address_subtitle;
            infoSheet.buttonRes = R.string.okay;
            infoSheet.okayClickListener = null;
            app.util.ImageBindingAdapters.showBottomSheet(activity, infoSheet);
        } else if (id == R.id.cross_button) {
            this.dismiss();
        } else if (id == R.id.save_proceed) {
            // The address is read from emailField and must be non-empty after trimming; otherwise
            // a toast is shown and no request is sent.
            final String trim = ((EditFormBinding) this.binding).emailField.getText().toString().trim();

            if (TextUtils.isEmpty((CharSequence)trim)) {
                this.showToast(R.string.address_cannot_be_empty);
                return;
            }
            final String trim2 = ((EditFormBinding) this.binding).nameField.getText().toString().trim();
            final String trim3 = ((EditFormBinding) this.binding).passwordField.getText().toString().trim();
            // All three trimmed values go to ProfileUpdateResourceObserver. It observes with the
            // view lifecycle, so results that arrive after the view is destroyed are not
            // delivered.
            CountFormatter.fetchDetails(trim2, trim3).observe(this.getViewLifecycleOwner(), new ProfileUpdateResourceObserver(this, trim, trim3, trim2));
        }
    }



}

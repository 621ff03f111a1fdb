/*
 * Bottom sheet that offers Hindi and English in a two-column grid. initApp takes the analytics and
 * the view model factory (tracker) from the ServiceComponent; createViewModel needs that tracker,
 * so initApp has to run first. The view model is scoped to the activity, so the selectedLanguage
 * it holds is shared with the activity and its other fragments. setupViews builds the grid, binds
 * each row to selectedLanguage and sends row clicks to LanguageSelectionClickListener; the cross
 * button dismisses the sheet.
 */
package app.ui.content;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.LanguageSelectionPojo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.comments.adapter.LoadMoreAdapter;
import app.content.AuthViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.ListBinding;
import androidx.lifecycle.ViewModelProviders;

public class LanguageSelectionBottomSheet extends BaseViewModelFragment implements View.OnClickListener {

    public LoadMoreAdapter adapter;

    public LanguageSelectionBottomSheet() {
        super();
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoping to getActivity() instead of this fragment keeps the same AuthViewModel instance
        // across screens of the activity.
        return (AuthViewModel) ViewModelProviders.of(getActivity(), tracker).get(AuthViewModel.class);
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public void initApp(StarterApplication applcation, ProviderHolder component) {
        ServiceComponent serviceComponent = (ServiceComponent) component;
        this.analytics = serviceComponent.analyticsProvider.get();
        this.tracker = serviceComponent.viewModelFactory();
    }

    @Override
    public int layoutId() {
        return R.layout.language_selection_bottom_sheet;
    }

    @Override
    public String screenTitle() {
        return "LanguageSelectionBottomSheet";
    }

    @Override
    public void setupViews() {
        ((ListBinding) binding).retryButton.setOnClickListener(this);
        ((ListBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((ListBinding) binding).itemList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // An anonymous subclass so each row can receive the shared selectedLanguage besides its
        // own item.
        adapter = new LoadMoreAdapter(R.layout.item_language_selection) {
            @Override
            public void convert(BaseViewHolder helper, BaseModel item) {
                super.convert(helper, item);
                ViewDataBinding binding2 = helper.getBinding();
                // Giving the row the view lifecycle owner lets LiveData bound in it update the row
                // when the selection changes.
                binding2.setLifecycleOwner(LanguageSelectionBottomSheet.this.getViewLifecycleOwner());
                binding2.setVariable(11, ((AuthViewModel) LanguageSelectionBottomSheet.this.viewModel).selectedLanguage);
                binding2.executePendingBindings();
            }
        };
        adapter.onAttachedToRecyclerView(((ListBinding) binding).itemList);
        adapter.setFooterWithEmptyEnable(false);
        // Selection handling lives in LanguageSelectionClickListener; this sheet only lays out the
        // choices.
        adapter.setOnItemClickListener(new LanguageSelectionClickListener(this));
        // The list is fixed in code, in display order Hindi then English, each with its icon,
        // label and locale code ("hi" or "en").
        ArrayList languages = new ArrayList();
        languages.add(new LanguageSelectionPojo(0, R.drawable.ic_language_hindi, 1, R.string.textHindi, "hi"));
        languages.add(new LanguageSelectionPojo(0, R.drawable.ic_language_english, 2, R.string.textEnglish, "en"));
        adapter.setNewInstance(languages);
        ((ListBinding) binding).itemList.setAdapter(adapter);
    }

    @Override
    public void observeData() {
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than R.id.cross_button are ignored.
        if (v.getId() == R.id.cross_button) {
            dismiss();
        }
    }
}

package app.ui.binding;

import app.content.ContentCreationViewModel;

import binding.adapters.BindingAdapters;

public class SearchTextListener implements m.k.f {
        public final LargeFormBindingImpl viewModel;

        public SearchTextListener(LargeFormBindingImpl viewModel) {
            this.viewModel = viewModel;
        }
        @Override
        public void a() {
            // Pushes the edited input text back into the view model's title
            java.lang.String viewModelContentTitle = BindingAdapters.getTextString(viewModel.inputField);
            ContentCreationViewModel contentViewModel = viewModel.mViewModel;
            if (contentViewModel != null) {
                contentViewModel.title.setValue(viewModelContentTitle);
            }
        }
    }

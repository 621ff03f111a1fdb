/*
 * Inverse binding callback for CreateLectureBinding: whenever the text of passwordInput changes,
 * it reads that text and writes it into titleInput on the binding's dataSource view model. The
 * change is dropped when either the view model or its titleInput is null.
 */
package app.ui.binding;

import app.content.ContentCreationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ChannelDescriptionListener implements InverseBindingListener {
    public final CreateLectureBinding source;

    public ChannelDescriptionListener(CreateLectureBinding source) {
        this.source = source;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(source.passwordInput);
        ContentCreationViewModel viewModel = source.dataSource;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            boolean titleInputNotNull = (viewModel.titleInput) != (null);
            if (titleInputNotNull) {




                viewModel.titleInput.setValue(((String) (text)));
            }
        }
    }
}

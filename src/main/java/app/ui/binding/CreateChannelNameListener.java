/*
 * Inverse binding callback for CourseCreateBinding: on each text change in txtProfileNumberEdit,
 * it copies the text into the view model's whoShouldBuy LiveData with setValue. The change is
 * skipped when the viewModel or whoShouldBuy is null.
 */
package app.ui.binding;

import app.comment.audio.CourseEditViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class CreateChannelNameListener implements InverseBindingListener {
    public final CourseCreateBinding source;

    public CreateChannelNameListener(CourseCreateBinding source) {
        this.source = source;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(source.txtProfileNumberEdit);
        CourseEditViewModel viewModel = source.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            boolean whoShouldBuyNotNull = (viewModel.whoShouldBuy) != (null);
            if (whoShouldBuyNotNull) {




                viewModel.whoShouldBuy.setValue(((String) (text)));
            }
        }
    }
}

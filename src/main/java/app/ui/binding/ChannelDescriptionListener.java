package app.ui.binding;

import app.content.ContentCreationViewModel;
import l.a.a.b.k.TextViewBindingAdapter;
import m.k.InverseBindingListener;

public class ChannelDescriptionListener implements InverseBindingListener {
    public final CreateLectureBinding source;

    public ChannelDescriptionListener(CreateLectureBinding source) {
        this.source = source;
    }

    @Override
    public void onChange() {
        String text = TextViewBindingAdapter.getTextString(source.descriptionInput);
        ContentCreationViewModel viewModel = source.viewModel;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            boolean titleInputNotNull = (viewModel.titleInput) != (null);
            if (titleInputNotNull) {




                viewModel.titleInput.setValue(((String) (text)));
            }
        }
    }
}

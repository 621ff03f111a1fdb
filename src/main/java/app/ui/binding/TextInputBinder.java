/*
 * Inverse binding callback for a CreateLectureBinding host: each onChange pulls the current text
 * of the host's secondaryInput and pushes it into the contentDescription LiveData of the host's
 * view model.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.content.ContentCreationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Writes the edited description text back into the view model.
public class TextInputBinder implements InverseBindingListener
{
    public final CreateLectureBinding host;

    public TextInputBinder(CreateLectureBinding host)
    {
        this.host = host;
    }

    @Override
    public void onChange()
    {
        String desc = TextViewBindingAdapter.getTextString(host.secondaryInput);
        ContentCreationViewModel vm = host.dataSource;
        // With no dataSource bound, the edited text is dropped.
        boolean dirtyFlag = true;
        if (vm == null)
        {
            dirtyFlag = false;
        }
        if (dirtyFlag)
        {
            vm.contentDescription.setValue(desc);
        }
    }
}

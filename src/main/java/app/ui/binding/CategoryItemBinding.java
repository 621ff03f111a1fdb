/*
 * Abstract base binding for an item layout with a title text and an icon, plus two public slots
 * for a category value and a LiveData of it; no setter is shown, so nothing here rebinds when
 * those slots are written.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.CategorySelectionPojoV2;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;

    public CategorySelectionPojoV2 category;
    public androidx.lifecycle.MutableLiveData<CategorySelectionPojoV2> categoryLiveData;

    public CategoryItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

}

/*
 * Abstract data binding for an app-info row that holds its icon and name views plus the AppInfo
 * value the layout reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.AppInfo;

public abstract class AppInfoRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;

    @Bindable
    public AppInfo mAppInfo;

    /**
     * Stores the two views after ViewDataBinding has received the component, the root and the
     * count of observed local fields.
     */
    public AppInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

}

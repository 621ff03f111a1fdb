/*
 * Abstract data binding for an app-info item that exposes its icon view and the AppInfo value that
 * layout expressions read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.AppInfo;

public abstract class AppInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @Bindable
    public AppInfo mAppInfo;

    public AppInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

}

/*
 * Holds a user item's avatar image, profile layout and cross button views, plus a bindable user
 * object, on top of ViewDataBinding's root-view handling.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.user.UserPojo;

public abstract class UserItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileLayout;
    @NonNull
    public final android.widget.ImageView crossButton;

    /**
     * The data binding library can track this user for change notifications; it stays null until
     * assigned.
     */
    @Bindable
    public UserPojo mUser;

    public UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout profileLayout
        , android.widget.ImageView crossButton
    ) {
        // The base class receives the binding component, root view and local field count before
        // the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.profileLayout = profileLayout;
        this.crossButton = crossButton;
    }

}

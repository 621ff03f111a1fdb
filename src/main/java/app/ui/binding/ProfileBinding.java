/*
 * Abstract data-binding base for a profile row that keeps an icon, the avatar and three text
 * views, and holds an Invitee in the mutable user field for binding code to read.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.invitee.model.Invitee;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView2, CardView cardView, CircleImageView avatar, View bg
        , AppCompatTextView name, AppCompatTextView onlineStatus, AppCompatTextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView2;
        this.avatar = avatar;
        this.nameText = name;
        // The view passed as onlineStatus is stored as bioText while status goes to statusText;
        // imageView2 becomes icon and name becomes nameText.
        this.bioText = onlineStatus;
        this.statusText = status;
    }

    public final AppCompatImageView icon;

    public final CircleImageView avatar;

    public final AppCompatTextView nameText;

    public final AppCompatTextView bioText;

    public final AppCompatTextView statusText;

    public Invitee user;

}

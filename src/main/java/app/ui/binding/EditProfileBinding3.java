/*
 * Abstract ViewDataBinding base whose constructor takes ten profile-editing views, from the close
 * button to the phone divider, but stores none of them; it exposes no view fields, so subclasses
 * must keep any references they need.
 */
package app.ui.binding;

import android.view.View;

public abstract class EditProfileBinding3 extends androidx.databinding.ViewDataBinding {
    public EditProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton, com.google.android.material.imageview.ShapeableImageView profileImage
        , com.google.android.material.imageview.ShapeableImageView profileBackground
        , com.google.android.material.button.MaterialButton updateProfile
        , com.google.android.material.button.MaterialButton logout
        , android.widget.ProgressBar profileProgress, androidx.recyclerview.widget.RecyclerView followerList
        , android.widget.EditText inputPhone, android.widget.TextView emailText
        , android.view.View phoneDivider) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

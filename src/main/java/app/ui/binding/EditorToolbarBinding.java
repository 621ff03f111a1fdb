/*
 * Abstract data-binding base for the content editor toolbar layout: the constructor receives every
 * view of the inflated layout, keeps a subset as final fields and exposes three of them again
 * under other names. The ContentCreationViewModel field is left null by the constructor and has to
 * be assigned before code that reads it runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.content.ContentCreationViewModel;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.common.helper.RippleBackground;

public abstract class EditorToolbarBinding extends ViewDataBinding {

    public EditorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, TextView closeText, Toolbar contentEditorToolbar, EditText input
        , ImageView inputIcon, MaterialButton sendButton, LinearLayout container
        , RelativeLayout toolbar, MaterialButton micButton, ConstraintLayout rootLayout
        , ImageView titleIcon, TextView textView4, RippleBackground ripple, TextView titleText
        , ConstraintLayout contentLayout, ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.input = input;
        this.sendButton = sendButton;
        this.container = container;
        this.micButton = micButton;
        this.rootLayout = rootLayout;
        this.ripple = ripple;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        // recordButton is the same object as rootLayout, and audioPickerLayout below is the same
        // object as container, so a change made through one name shows through the other;
        // audioSelectedLayout holds the layout passed in as toolbar.
        this.recordButton = rootLayout;
        this.audioSelectedLayout = toolbar;
        this.audioPickerLayout = container;
    }

    public final ImageButton backButton;

    public final EditText input;

    public final MaterialButton sendButton;

    public final LinearLayout container;

    public final MaterialButton micButton;

    public final ConstraintLayout rootLayout;

    public final RippleBackground ripple;

    public final ConstraintLayout contentLayout;

    public final ImageButton closeButton;

    // the same views under the names UploadContentActivity's listeners use: the record area, the lyrics being
    // written and the hint to add lyrics
    public final View recordButton;

    public final View audioSelectedLayout;

    public final View audioPickerLayout;

    /**
     * Not final and not set here; nothing in this class reads it.
     */
    public ContentCreationViewModel viewModel;

}

/*
 * Keeps references to the views of a question editor: four option frames, each with an image and a
 * label, a fifth image, four option text fields, the question field and a save button. Subclasses
 * supply every view through the single constructor, which passes the binding component, root view
 * and observed-field count to ViewDataBinding and stores the fields. No variables or binding logic
 * live here, so the class only gives callers typed access to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AddQuestionBaseBinding extends ViewDataBinding {
    public final FrameLayout frame1;

    public final ImageView image1;

    public final TextView text1;

    public final FrameLayout frame2;

    public final ImageView image2;

    public final TextView text2;

    public final FrameLayout frame3;

    public final ImageView image3;

    public final TextView text3;

    public final FrameLayout frame4;

    public final ImageView image4;

    public final TextView text4;

    public final ImageView image5;

    public final EditText optionEditA;

    public final EditText optionEditB;

    public final EditText optionEditC;

    public final EditText optionEditD;

    public final EditText questionEdit;

    public final MaterialButton saveButton;

    /**
     * Parameters are matched by position. Several views are accepted but not stored: text5,
     * constraintLayout, frame11 to frame44, titleText, questionText, toolbar and view1. Exposing
     * one of them takes a new final field assigned here.
     */
    public AddQuestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frame1, ImageView image1, TextView text1, FrameLayout frame2, ImageView image2
            , TextView text2, FrameLayout frame3, ImageView image3, TextView text3, FrameLayout frame4
            , ImageView image4, TextView text4, TextView text5, ImageView image5
            , ConstraintLayout constraintLayout, FrameLayout frame11, FrameLayout frame22
            , FrameLayout frame33, FrameLayout frame44, EditText optionEditA, EditText optionEditB
            , EditText optionEditC, EditText optionEditD, TextView titleText, EditText questionEdit
            , TextView questionText, MaterialButton saveButton, FrameLayout toolbar, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame1 = frame1;
        this.image1 = image1;
        this.text1 = text1;
        this.frame2 = frame2;
        this.image2 = image2;
        this.text2 = text2;
        this.frame3 = frame3;
        this.image3 = image3;
        this.text3 = text3;
        this.frame4 = frame4;
        this.image4 = image4;
        this.text4 = text4;
        this.image5 = image5;
        this.optionEditA = optionEditA;
        this.optionEditB = optionEditB;
        this.optionEditC = optionEditC;
        this.optionEditD = optionEditD;
        this.questionEdit = questionEdit;
        this.saveButton = saveButton;
    }
}

/*
 * Binds a question editing layout of thirty views under a root RelativeLayout. These include a
 * toolbar frame, a back_button image, a question EditText, four option EditTexts each in its own
 * frame, four answer groups each made of a frame, a text and an image, and a saveButton. The
 * binding declares no variables, so setVariable accepts any id and executeBindings only clears the
 * flag set by invalidateAll. Its real work is the constructor, which casts every mapped slot and
 * passes it to the superclass in that class's parameter order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class QuestionEditBinding extends AddQuestionBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  /**
   * The root from slot 0 is stored here because the superclass constructor is not given it.
   */
  public final RelativeLayout rootLayout;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots 1 to 29 follow these ids in order, and the root holds slot 0.
    sparseIntArray.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.constraintLayout, 4);
    sViewsWithIds.put(R.id.question_text, 5);
    sViewsWithIds.put(R.id.question_edittext, 6);
    sViewsWithIds.put(R.id.option_text, 7);
    sViewsWithIds.put(R.id.frame1, 8);
    sViewsWithIds.put(R.id.optionA, 9);
    sViewsWithIds.put(R.id.frame2, 10);
    sViewsWithIds.put(R.id.optionB, 11);
    sViewsWithIds.put(R.id.frame3, 12);
    sViewsWithIds.put(R.id.optionC, 13);
    sViewsWithIds.put(R.id.frame4, 14);
    sViewsWithIds.put(R.id.optionD, 15);
    sViewsWithIds.put(R.id.ans_text, 16);
    sViewsWithIds.put(R.id.ansA, 17);
    sViewsWithIds.put(R.id.ansAtext, 18);
    sViewsWithIds.put(R.id.ansAimage, 19);
    sViewsWithIds.put(R.id.ansB, 20);
    sViewsWithIds.put(R.id.ansBtext, 21);
    sViewsWithIds.put(R.id.ansBimage, 22);
    sViewsWithIds.put(R.id.ansC, 23);
    sViewsWithIds.put(R.id.ansCtext, 24);
    sViewsWithIds.put(R.id.ansCimage, 25);
    sViewsWithIds.put(R.id.ansD, 26);
    sViewsWithIds.put(R.id.ansDtext, 27);
    sViewsWithIds.put(R.id.ansDimage, 28);
    sViewsWithIds.put(R.id.saveButton, 29);
  }
  
  public QuestionEditBinding(DataBindingComponent bindingComponent, View root) {
    // Thirty slots: the root plus the 29 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }
  
  private QuestionEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each answer group sits in three consecutive slots ordered frame, text, image, but the
    // superclass takes them as frame, image, text; ansB, for instance, is passed as slots 20, 22,
    // 21. Option frames occupy slots 8, 10, 12 and 14, each followed by its EditText in 9, 11, 13
    // and 15, and all four frames are passed before the four EditTexts. A slot cast to the wrong
    // type throws ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout)bindings[17], (ImageView)bindings[19], (TextView)bindings[18], (FrameLayout)bindings[20], (ImageView)bindings[22], (TextView)bindings[21], (FrameLayout)bindings[23], (ImageView)bindings[25], (TextView)bindings[24], (FrameLayout)bindings[26], (ImageView)bindings[28], (TextView)bindings[27], (TextView)bindings[16], (ImageView)bindings[2], (ConstraintLayout)bindings[4], (FrameLayout)bindings[8], (FrameLayout)bindings[10], (FrameLayout)bindings[12], (FrameLayout)bindings[14], (EditText)bindings[9], (EditText)bindings[11], (EditText)bindings[13], (EditText)bindings[15], (TextView)bindings[7], (EditText)bindings[6], (TextView)bindings[5], (MaterialButton)bindings[29], (FrameLayout)bindings[1], (View)bindings[3]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag, and executeBindings reads no bit, so it only marks a pass as
      // pending.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Any id is accepted and its value ignored.
    return true;
  }
}

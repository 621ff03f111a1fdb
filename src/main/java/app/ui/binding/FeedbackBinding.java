/*
 * Binds a feedback form layout that has no variables and no binding expressions. The twelve views
 * listed in VIEW_IDS are located by id and handed to FormBinding's constructor, and the root
 * RelativeLayout is kept here. Every bind pass only clears dirtyFlags, so the binding serves as a
 * typed holder of the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class FeedbackBinding extends FormBinding {
   /**
    * Maps each view's resource id to its slot in the array mapBindings returns; slot 0 is the
    * root, and slots 1 to 12 follow this table.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final RelativeLayout rootLayout;

   static {
      VIEW_IDS.put(R.id.toolbar, 1);
      VIEW_IDS.put(R.id.back_button, 2);
      VIEW_IDS.put(R.id.view1, 3);
      VIEW_IDS.put(R.id.any_problem, 4);
      VIEW_IDS.put(R.id.problem_content, 5);
      VIEW_IDS.put(R.id.view2, 6);
      VIEW_IDS.put(R.id.feedback, 7);
      VIEW_IDS.put(R.id.relative, 8);
      VIEW_IDS.put(R.id.feedback_edittext, 9);
      VIEW_IDS.put(R.id.contact_email, 10);
      VIEW_IDS.put(R.id.email_edittext, 11);
      VIEW_IDS.put(R.id.sendButton, 12);
   }

   public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
      // Thirteen slots: the root plus the twelve id-mapped views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
   }

   private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[10], (EditText) bindings[11], (TextView) bindings[7], (EditText) bindings[9], (TextView) bindings[5], (RelativeLayout) bindings[8], (MaterialButton) bindings[12], (FrameLayout) bindings[1], (View) bindings[3], (View) bindings[6]);
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Lets the data binding library find this binding from the root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 0 only makes hasPendingBindings true until the next pass clears it; no view depends
         // on it.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and stores nothing.
      return true;
   }
}

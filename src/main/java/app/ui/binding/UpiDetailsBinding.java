/*
 * Binds a UPI entry card that has no variables and no binding expressions. The card itself is the
 * root view in slot 0, and it goes to InputCardBinding as inputCard together with the six
 * id-mapped views. Every bind pass only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;

public class UpiDetailsBinding extends InputCardBinding {
   /**
    * Maps view ids to slots 1 to 6; the root card occupies slot 0 and needs no entry.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.upi_text, 1);
      VIEW_IDS.put(R.id.selection_button, 2);
      VIEW_IDS.put(R.id.fund_text, 3);
      VIEW_IDS.put(R.id.upi_input_container, 4);
      VIEW_IDS.put(R.id.upiId, 5);
      VIEW_IDS.put(R.id.save_upi, 6);
   }

   public UpiDetailsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
   }

   private UpiDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[3], (MaterialButton) bindings[6], (MaterialButton) bindings[2], (MaterialCardView) bindings[0], (EditText) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[1]);
      // Clearing the card's tag also clears the root's tag, since slot 0 is the root view.
      this.inputCard.setTag(null);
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, no change can mark the binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and keeps nothing.
      return true;
   }
}

/*
 * Binds a transaction row layout that has no binding expressions. mapBindings locates fourteen
 * views by the ids in VIEW_IDS, they go to UnderlinedTextBinding's constructor, and the root
 * ConstraintLayout is kept here. A Transaction can be set as variable 4, but executeBindings only
 * clears dirtyFlags, so nothing from it reaches the views through this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.creator.customViews.UnderlineTextView;
import com.velverex.data.model.Transaction;

public class TransactionItemBinding extends UnderlinedTextBinding {
   /**
    * Slot 0 is the root; this table puts the fourteen id-mapped views in slots 1 to 14.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout3;

   static {
      VIEW_IDS.put(R.id.paymentStatusImageView, 1);
      VIEW_IDS.put(R.id.toggle_collapse, 2);
      VIEW_IDS.put(R.id.transactionTitle, 3);
      VIEW_IDS.put(R.id.transactionAmount, 4);
      VIEW_IDS.put(R.id.transaction_date, 5);
      VIEW_IDS.put(R.id.transaction_subtitle, 6);
      VIEW_IDS.put(R.id.paymentStatusContainer, 7);
      VIEW_IDS.put(R.id.requestId_text, 8);
      VIEW_IDS.put(R.id.status_text, 9);
      VIEW_IDS.put(R.id.issue_text, 10);
      VIEW_IDS.put(R.id.transaction_id, 11);
      VIEW_IDS.put(R.id.status, 12);
      VIEW_IDS.put(R.id.contactVelverex, 13);
      VIEW_IDS.put(R.id.view1, 14);
   }

   public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
   }

   private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot order here differs from the table order: slot 13, the contact view, is the first view
      // argument, and slot 1, the status image, is the fourth. Keep the casts in step with the
      // slot types.
      super(bindingComponent, root, 0, (UnderlineTextView) bindings[13], (TextView) bindings[10], (ConstraintLayout) bindings[7], (ImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[9], (MaterialButton) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[14]);
      this.rootLayout3 = (ConstraintLayout) bindings[0];
      this.rootLayout3.setTag(null);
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
         // Only marks a pending pass for hasPendingBindings; the pass itself changes no view.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      if (4 == variableId) {
         // The transaction is accepted but not bound to any view.
         Transaction transaction = (Transaction) value;
         // A value that is not a Transaction fails the cast with ClassCastException; null passes.
         return true;
      } else {
         // Other ids report false, so the caller can tell the variable is not part of this layout.
         return false;
      }
   }
}

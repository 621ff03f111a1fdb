/*
 * Shows one contest guideline: bind casts the item to ContestGuidelineResponse, sets it as a
 * variable on the data binding and runs pending bindings so the views show it at once.
 */
package app.payment.ui;

import com.velverex.data.model.ContestGuidelineResponse;

import app.ui.base.BaseViewHolder2;
import app.ui.binding.ContestGuidelinesBinding;

public class GuidelineViewHolder extends BaseViewHolder2 {

    public ContestGuidelineResponse guideline;
    public ContestGuidelinesBinding binding;

    @Override
    public void bind(int position, Object item) {
        guideline = (ContestGuidelineResponse) item;
        binding.setVariable(4, guideline);
        binding.executePendingBindings();
    }

    public GuidelineViewHolder(ContestGuidelinesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Binds one VelverexMessage into the item_live_comment data-binding layout.
 */
package app.live.chat;

import com.velverex.creator.live.model.VelverexMessage;

import app.ui.binding.AbstractVelverexMessageBinding;
import app.ui.base.BaseViewHolder2;

public class LiveCommentViewHolder extends BaseViewHolder2 {

    public AbstractVelverexMessageBinding binding;

    public LiveCommentViewHolder(AbstractVelverexMessageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(int position, Object item) {
        VelverexMessage messageModel = (VelverexMessage) item;
        // Sets the message on binding variable id 4 and flushes pending bindings at once, so a
        // recycled row shows the new message before it is drawn.
        binding.setVariable(4, messageModel);
        binding.executePendingBindings();
    }
}

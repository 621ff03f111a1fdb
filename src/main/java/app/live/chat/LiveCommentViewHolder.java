package app.live.chat;

import com.velverex.creator.live.model.VelverexMessage;

import app.client.main.binding.CommentItemBinding;
import app.ui.base.BaseViewHolder2;

public class LiveCommentViewHolder extends BaseViewHolder2 {

    public CommentItemBinding binding;

    public LiveCommentViewHolder(CommentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(int position, Object item) {
        VelverexMessage messageModel = (VelverexMessage) item;
        binding.setVariable(4, messageModel);
        binding.executePendingBindings();
    }
}

package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// View holder of the payment and live chat lists: adapters hand each item to bind().
public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public void bind(int position, Object item) {
    }
}

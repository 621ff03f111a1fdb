package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupListBinding extends ViewDataBinding {

    public GroupListBinding(Object bindingComponent, View root, int localFieldCount, ImageView green,
                            View greenBackground, Group notifications, TextView earningText,
                            ImageView imageView, RecyclerView imageView2) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = green;
        this.groupView = notifications;
        this.itemsList = imageView2;
    }

    public final ImageView thumbnail;
    public final Group groupView;
    public final RecyclerView itemsList;
}

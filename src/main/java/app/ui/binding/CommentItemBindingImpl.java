package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.creator.customViews.CommentStickers;
import com.velverex.data.model.databaseEntity.Comment;

import app.misc.CallbackHolder;
import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBindingImpl extends CommentItemBinding {

    public long dirtyFlags = -1;

    public CommentItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 20, null, viewIdMap));
    }

    private CommentItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ToggleButton) bindings[5]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[7]
                , (SeekBar) bindings[8]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[12]
                , (ProgressBar) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (CommentStickers) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (LinearLayout) bindings[19]
        );
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        invalidateAll();
    }

    @Override
    public void setComment(Comment comment) {
        this.comment = comment;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setAuthor(CallbackHolder author) {
        this.author = author;
    }

    // the adapter fills the views itself after each bind
    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIdMap;
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nameText, 1);
        viewIdMap.put(R.id.avatarImage, 2);
        viewIdMap.put(R.id.menuIcon, 3);
        viewIdMap.put(R.id.timeText, 4);
        viewIdMap.put(R.id.likeToggle, 5);
        viewIdMap.put(R.id.stickerIcon, 6);
        viewIdMap.put(R.id.repliesList, 7);
        viewIdMap.put(R.id.audioSeekBar, 8);
        viewIdMap.put(R.id.audioContainer, 9);
        viewIdMap.put(R.id.durationText, 10);
        viewIdMap.put(R.id.playPauseButton, 11);
        viewIdMap.put(R.id.mediaContainer, 12);
        viewIdMap.put(R.id.loadingBar, 13);
        viewIdMap.put(R.id.bodyText, 14);
        viewIdMap.put(R.id.dateText, 15);
        viewIdMap.put(R.id.stickersView, 16);
        viewIdMap.put(R.id.counterText, 17);
        viewIdMap.put(R.id.textView2, 18);
        viewIdMap.put(R.id.likeLayout, 19);
    }
}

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

import com.velverex.creator.R;
import com.velverex.creator.customViews.CommentStickers;
import com.velverex.data.model.databaseEntity.CommentReply;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentReplyBindingImpl extends CommentReplyBinding {

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;
    public CommentReplyBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 12, null, viewIdMap));
    }

    private CommentReplyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (CommentStickers) bindings[5]
                , (RelativeLayout) bindings[6]
                , (ToggleButton) bindings[7]
                , (SeekBar) bindings[8]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        invalidateAll();
    }

    @Override
    public void setComment(CommentReply comment) {
        this.comment = comment;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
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
        viewIdMap.put(R.id.avatarImage, 1);
        viewIdMap.put(R.id.placeholderAvatar, 2);
        viewIdMap.put(R.id.nameText, 3);
        viewIdMap.put(R.id.bodyText, 4);
        viewIdMap.put(R.id.stickersView, 5);
        viewIdMap.put(R.id.audioContainer, 6);
        viewIdMap.put(R.id.likeToggle, 7);
        viewIdMap.put(R.id.audioSeekBar, 8);
        viewIdMap.put(R.id.loadingProgress, 9);
        viewIdMap.put(R.id.dateText, 10);
        viewIdMap.put(R.id.actionContainer, 11);
    }
}

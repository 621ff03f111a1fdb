/*
 * Binds a player control layout, built around an ExoPlayer DefaultTimeBar, to
 * PlayerControlsBinding by finding 12 views by id and the root RelativeLayout at index 0. It binds
 * no data. The dirty flags start at -1, invalidateAll sets them to 1 and requests a rebind, and
 * executeBindings clears them; hasPendingBindings reports only on these flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.velverex.creator.R;

public class PlaybackControlBindingImpl extends PlayerControlsBinding {

    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;
    public PlaybackControlBindingImpl(DataBindingComponent component, View view) {
        // 13 slots: index 0 for the root and indices 1 to 12 from viewIdMap.
        this(component, view, mapBindings(component, view, 13, null, viewIdMap));
    }

    private PlaybackControlBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Casts follow viewIdMap: index 2 is exo_progress as a DefaultTimeBar and index 8 is
        // player_progress as a ProgressBar. Changing a view's type in the layout therefore needs
        // the matching cast changed here.
        super(component, view, 0
                , (ImageButton) bindings[7]
                , (TextView) bindings[4]
                , (ImageButton) bindings[9]
                , (ImageButton) bindings[10]
                , (TextView) bindings[3]
                , (ImageButton) bindings[12]
                , (DefaultTimeBar) bindings[2]
                , (ImageButton) bindings[11]
                , (RelativeLayout) bindings[5]
                , (ImageButton) bindings[6]
                , (ProgressBar) bindings[8]
                , (RelativeLayout) bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be fetched from
        // that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        invalidateAll();
    }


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
        // Every variable id is reported as set, but nothing is stored.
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
        viewIdMap.put(R.id.seekbaranddurationLayout, 1);
        viewIdMap.put(R.id.exo_progress, 2);
        viewIdMap.put(R.id.exo_position, 3);
        viewIdMap.put(R.id.exo_duration, 4);
        viewIdMap.put(R.id.playPauseView, 5);
        viewIdMap.put(R.id.playVal, 6);
        viewIdMap.put(R.id.exPause, 7);
        viewIdMap.put(R.id.player_progress, 8);
        viewIdMap.put(R.id.exo_ffwd, 9);
        viewIdMap.put(R.id.exo_next, 10);
        viewIdMap.put(R.id.exo_rew, 11);
        viewIdMap.put(R.id.exo_prev, 12);
    }
}

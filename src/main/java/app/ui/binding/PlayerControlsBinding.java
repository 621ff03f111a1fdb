/*
 * Declares an abstract binding for a player control layout. It accepts the play, rewind,
 * fast-forward, repeat, shuffle and settings buttons, the time texts, a time bar and progress
 * views, but passes only the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    /**
     * None of the view arguments is kept in a field, so the views must be reached through the
     * root.
     */
    public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton exo_play, TextView exo_position, ImageButton exo_rew, ImageButton exo_ffwd, TextView exo_duration, ImageButton exo_repeat_toggle, DefaultTimeBar exo_progress, ImageButton exo_shuffle, RelativeLayout controlView, ImageButton exo_settings, ProgressBar progressBar, RelativeLayout progressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Holds typed references to the views of a layout with a waveform, start and end markers, their
 * edit fields, time labels and several buttons. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding and stores fifteen of the views it receives in
 * final fields, which callers then read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.audio.ui.MarkerView;
import com.velverex.creator.audio.ui.WaveformView;

@SuppressWarnings("unused")
public abstract class AudioEditorBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButton resetButton;

    @NonNull
    public final MarkerView startMarker;

    @NonNull
    public final EditText startEdit;

    @NonNull
    public final ImageButton zoomInButton;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageButton zoomOutButton;

    @NonNull
    public final MarkerView endMarker;

    @NonNull
    public final EditText endEdit;

    @NonNull
    public final MaterialButton cutButton;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final WaveformView waveform;

    /**
     * The views arrive positionally, and several fields take a parameter of a different name.
     * saveButton gets deleteButton, resetButton gets doneButton, startMarker gets endMarker,
     * startEdit gets endText, endMarker gets startMarker, endEdit gets startText, zoomInButton
     * gets fadeInButton, zoomOutButton gets imageView6, cutButton gets settingsButton and
     * closeButton gets viewButton. Check this mapping before reordering arguments or renaming
     * fields.
     */
    public AudioEditorBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, MaterialButton deleteButton, View bottomDivider, MaterialButton doneButton, MarkerView endMarker, EditText endText, ImageButton fadeInButton, TextView duration, TextView length, TextView offset, ImageView imageView5, ImageButton imageView6, MarkerView startMarker, EditText startText,
                              LinearLayout controlsContainer, TextView endLabel,
                              TextView startLabel, FrameLayout waveformFrame, MaterialButton settingsButton,
                              MaterialButton viewButton,
                              WaveformView waveform, RelativeLayout controlsBar) {
        // The first three arguments go to ViewDataBinding unchanged, so the field count must match
        // what the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = deleteButton;
        this.resetButton = doneButton;
        this.startMarker = endMarker;
        this.startEdit = endText;
        this.zoomInButton = fadeInButton;
        this.durationText = duration;
        this.positionText = length;
        this.totalText = offset;
        this.iconImage = imageView5;
        this.zoomOutButton = imageView6;
        this.endMarker = startMarker;
        this.endEdit = startText;
        this.cutButton = settingsButton;
        this.closeButton = viewButton;
        this.waveform = waveform;
    }

}

/*
 * Abstract data-binding base for the audio recording screen: the constructor takes every view of
 * the layout, keeps fifteen of them as final fields, several under new names, and leaves the
 * ContentCreationViewModel field to be set later.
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

import androidx.databinding.ViewDataBinding;

import app.content.ContentCreationViewModel;

import com.velverex.creator.common.helper.VisualizerView;

public abstract class RecordingBinding extends ViewDataBinding {

    public RecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, TextView title, ImageView avatar, ImageView statusIcon
        , LinearLayout recordLayout, EditText titleInput, ImageView playButton
        , LinearLayout playLayout, RelativeLayout header, TextView timerText, TextView statusText
        , LinearLayout recordingControlsLayout, TextView hintText, LinearLayout savePlayIcon
        , LinearLayout cancelPlay, LinearLayout deletePlay, FrameLayout waveform
        , LinearLayout parent, VisualizerView visualizerView1, ImageButton micButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.avatar = avatar;
        this.recordLayout = recordLayout;
        this.titleInput = titleInput;
        this.playLayout = playLayout;
        this.timerText = timerText;
        this.statusText = statusText;
        // waveLayout is the view passed as parent, not the FrameLayout passed as waveform.
        this.waveLayout = parent;
        this.hintText = hintText;
        // The play controls are renamed: savePlayIcon becomes saveLayout, cancelPlay becomes
        // cancelLayout, deletePlay becomes deleteLayout and recordingControlsLayout becomes
        // controlsLayout.
        this.saveLayout = savePlayIcon;
        this.cancelLayout = cancelPlay;
        this.deleteLayout = deletePlay;
        this.controlsLayout = recordingControlsLayout;
        // visualizerView1 is kept as visualizer.
        this.visualizer = visualizerView1;
        this.micButton = micButton;
    }

    public final ImageButton backButton;

    public final ImageView avatar;

    public final LinearLayout recordLayout;

    public final EditText titleInput;

    public final LinearLayout playLayout;

    public final TextView timerText;

    public final TextView statusText;

    public final LinearLayout waveLayout;

    public final TextView hintText;

    public final LinearLayout saveLayout;

    public final LinearLayout cancelLayout;

    public final LinearLayout deleteLayout;

    public final LinearLayout controlsLayout;

    public final VisualizerView visualizer;

    public final ImageButton micButton;

    /**
     * Mutable and null until assigned; nothing in this class reads it.
     */
    public ContentCreationViewModel viewModel;

}

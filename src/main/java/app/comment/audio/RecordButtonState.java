/*
 * Maps each record-button state to a drawable for its icon and a drawable for its background.
 */
package app.comment.audio;

import com.velverex.creator.R;

public enum RecordButtonState {

    RECORD(R.drawable.baseline_keyboard_voice_24_px, R.drawable.shape_circle_blue),
    PAUSE(R.drawable.white_square, R.drawable.shape_circle_blue),
    /**
     * Uses the same icon and background as PAUSE, so these resources do not tell the two states
     * apart.
     */
    PAUSE_DISABLED(R.drawable.white_square, R.drawable.shape_circle_blue),
    SEND(R.drawable.ic_btn_send, R.drawable.screen_background_dark_full_transparent);

    public final int iconRes;
    public final int backgroundRes;

    RecordButtonState(int iconRes, int backgroundRes) {
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
    }
}

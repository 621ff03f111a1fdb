/*
 * Reads the chosen hour and minute from a TimePickerDialog's view, converts them to a 12-hour
 * clock with an AM or PM suffix and writes the result into the upload fragment's description hint.
 * The host must be an UploadNextStepFragment with an EditChannelBinding, or the casts throw.
 */
package app.ui.callback;

import android.app.TimePickerDialog;
import android.os.Build;
import android.widget.TimePicker;

import app.ui.binding.EditChannelBinding;
import app.ui.content.UploadNextStepFragment;
import app.ui.listener.ActionListener;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final int requestCode;

    public final ActionListener host;

    public TimePickerListener(ActionListener host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ActionListener host = this.host;

        int hour;
        int minutes;
        // getHour and getMinute exist only from API 23; older versions use the deprecated getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = view.getHour();
            minutes = view.getMinute();
        } else {
            hour = view.getCurrentHour();
            minutes = view.getCurrentMinute();
        }
        String type = "AM";
        // Hours from 12 up are PM and 13 to 23 drop by 12, so 14 and 30 become "2:30:00 PM" while
        // 12 stays 12.
        if (hour >= 12) {
            type = "PM";
            if (hour > 12) {
                hour -= 12;
            }
        }

        String time = "" + hour + ":" + minutes + ":00 " + type;
        ((EditChannelBinding) ((UploadNextStepFragment)host).binding).descriptionHint.setText(time);
    }
}

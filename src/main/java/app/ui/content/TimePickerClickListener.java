/*
 * Opens a time picker preset to the current time and hands the chosen time to a TimePickerListener
 * for UploadNextStepFragment.
 */
package app.ui.content;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import app.ui.callback.TimePickerListener;

import java.util.Calendar;

public final class TimePickerClickListener implements View.OnClickListener {
    public final UploadNextStepFragment fragment;

    public TimePickerClickListener(UploadNextStepFragment uploadNextStepFragment) {
        fragment = uploadNextStepFragment;
    }

    @Override
    public final void onClick(View view) {
        Context q = fragment.getContext();
        Calendar instance = Calendar.getInstance();
        // Field 11 is Calendar.HOUR_OF_DAY and field 12 is Calendar.MINUTE.
        int i = instance.get(11);
        int i2 = instance.get(12);
        // false selects the 12-hour clock layout.
        new TimePickerDialog(q, new TimePickerListener(fragment, 1), i, i2, false).show();
    }
}

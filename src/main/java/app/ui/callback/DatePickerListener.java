/*
 * Formats a date picked in a DatePickerDialog with the given formatter and writes the text into
 * the description field of the upload fragment's channel edit binding. The host must be an
 * UploadNextStepFragment whose binding is an EditChannelBinding, or the casts throw
 * ClassCastException.
 */
package app.ui.callback;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ui.binding.EditChannelBinding;
import app.ui.content.UploadNextStepFragment;
import app.ui.listener.ActionListener;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener{

    public final int requestCode;

    public final SimpleDateFormat formatter;

    public final ActionListener host;

    public DatePickerListener(ActionListener host, SimpleDateFormat simpleDateFormat, int requestCode) {
        this.host = host;
        this.formatter = simpleDateFormat;
        this.requestCode = requestCode;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        ActionListener host = this.host;

        Calendar calendar = Calendar.getInstance();
        // The picker's month is zero-based, as Calendar expects, so it passes unchanged; the hour
        // and minute stay those of the current time.
        calendar.set(year, month, dayOfMonth);

        String date = formatter.format(calendar.getTime());
        ((EditChannelBinding) ((UploadNextStepFragment)host).binding).descriptionText.setText(date);
    }

}

/*
 * Opens a date picker for the upload fragment on today's date with earlier days blocked, and hands
 * the chosen date to a DatePickerListener along with a dd-MM-yyyy formatter.
 */
package app.ui.content;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.callback.DatePickerListener;

public final class DatePickerClickListener implements View.OnClickListener {

    public final UploadNextStepFragment fragment;

    public DatePickerClickListener(UploadNextStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the dialog
        // opens on the current day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerListener(this.fragment, simpleDateFormat, 1), instance.get(1), instance.get(2), instance.get(5));
        // Setting the minimum to the current moment prevents choosing any past date.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }
}

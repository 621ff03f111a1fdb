/*
 * Shows a short toast for each upload-result broadcast: "edited" when the intent carries is_edit
 * true, otherwise "uploaded".
 */
package app.ui.base2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velverex.creator.R;

public class UploadResultReceiver extends BroadcastReceiver {
    public UploadResultReceiver(final BaseActivity activity) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Missing extras or a missing is_edit key both count as a new upload, so the uploaded
        // message is shown.
        boolean isEdit = bundle != null && bundle.getBoolean("is_edit");
        if (!isEdit) {
            Toast.makeText(context, R.string.content_uploaded_successfully, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, R.string.content_edited_successfully, Toast.LENGTH_SHORT).show();
        }
    }
}

package app.util;

import android.text.TextUtils;
import android.widget.TextView;

public final class InputUtils {

    // nothing but blanks typed
    public static boolean isTextEmpty(TextView view) {
        CharSequence text = view.getText();
        return text == null || TextUtils.isEmpty(text.toString().trim());
    }
}

/*
 * Play services success listener that ignores both its result and the fragment it is given.
 */
package app.ui.content;

public class VoidSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public VoidSuccessListener(OtpFragment otpFragment) {
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
}

/*
 * Prints the stack trace of any failed task it is attached to; the owner passed in is not kept.
 */
package app.ui.content;

public class FailureLogger implements com.google.android.gms.tasks.OnFailureListener {
    public FailureLogger(FailureListenerOwner owner) {}

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}

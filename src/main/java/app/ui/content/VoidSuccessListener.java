package app.ui.content;

public class VoidSuccessListener implements n.h.a.e.o.e {
    public VoidSuccessListener(OtpFragment otpFragment) {
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
}

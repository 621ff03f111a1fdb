package app.ui.content;

public class FailureLogger implements n.h.a.e.o.d {
    public FailureLogger(FailureListenerOwner owner) {}

    @Override
    public void b(Exception e) {
        e.printStackTrace();
    }
}

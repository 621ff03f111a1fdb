package app.ui.content;

public class RetryListener implements n.e.a.a.a.d.c {

    public final EditAudioFragment owner;

    public RetryListener(EditAudioFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.loadTemplateImages();
    }
}

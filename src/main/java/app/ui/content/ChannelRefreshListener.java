package app.ui.content;

public class ChannelRefreshListener implements n.e.a.a.a.d.c {
    public final CategoryFragment fragment;

    @Override
    public void a() {
        fragment.loadTips();
    }

    public ChannelRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}

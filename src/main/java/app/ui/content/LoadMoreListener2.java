package app.ui.content;

public class LoadMoreListener2 implements n.e.a.a.a.d.c {
    public final ContentListFragment3 fragment;

    public LoadMoreListener2(final ContentListFragment3 pContentListFragment3) {
        this.fragment = pContentListFragment3;
    }

    @Override
    public void a() {
        this.fragment.loadMore();
    }
}

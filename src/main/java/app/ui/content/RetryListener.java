/*
 * Load-more listener that calls the owner's loadTemplateImages whenever the adapter asks for more
 * data.
 */
package app.ui.content;

public class RetryListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final EditAudioFragment owner;

    public RetryListener(EditAudioFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        owner.loadTemplateImages();
    }
}

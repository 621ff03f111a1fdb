/*
 * Runnable that checks connectivity when it runs. With a network it asks the fragment's
 * DashboardViewModel for gig winners and observes the result with GigWinnerObserver, tied to the
 * fragment's lifecycle. Without one it shows a no-internet toast.
 */
package app.ui.content;

import app.comment.audio.DashboardViewModel;
import app.misc.CountFormatter;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.util.Objects;

public final class ContentFetchRunnable implements Runnable {
    public final HomeChannelFragment origin;
    public final String contentId;

    public ContentFetchRunnable(HomeChannelFragment origin, String contentId) {
        this.origin = origin;
        this.contentId = contentId;
    }

    @Override
    public final void run() {
        HomeChannelFragment ctx = (HomeChannelFragment) this.origin;
        String id = (String) this.contentId;
        // Throws NullPointerException at run time if the runnable was built with a null fragment.
        Objects.requireNonNull(ctx);
        // Connectivity is checked when the runnable executes, not when it was created. contentId
        // must be decimal integer text, or Integer.parseInt on the next line throws
        // NumberFormatException.
        if (CountFormatter.isNetworkAvailable(StarterApplication.appContext)) {
            ((DashboardViewModel) ctx.viewModel).loadGigWinners(Integer.parseInt(id)).observe(ctx, new GigWinnerObserver(ctx));
        } else {
            app.util.ImageBindingAdapters.showToast(ctx.getActivity(), R.string.no_internet);
        }
    }
}

/*
 * When run, calls deleteAll on the dashboard view model's channel DAO, so the call can be passed
 * to an executor or scheduler.
 */
package app.comment.audio;

public final class RefreshRunnable implements Runnable {

    public final DashboardViewModel viewModel;

    public RefreshRunnable(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {

        DashboardViewModel viewModel = this.viewModel;

        viewModel.channelDao.deleteAll();
    }
}

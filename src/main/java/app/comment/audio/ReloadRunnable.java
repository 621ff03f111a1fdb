/*
 * When run, deletes all entries through the DashboardViewModel's gigDao; the caller chooses the
 * thread.
 */
package app.comment.audio;

public final class ReloadRunnable implements Runnable {
    public final DashboardViewModel viewModel;

    @Override
    public final void run() {
        this.viewModel.gigDao.deleteAll();
    }

    public ReloadRunnable(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }
}

/*
 * On click, asks the payments activity to load wallet info; MyPaymentsRefreshListener triggers the
 * same loadWalletInfo call from the list.
 */
package app.ui.listeners;

import android.view.View;

import com.velverex.creator.ui.activities.MyPaymentsActivity;

public final class MyPaymentsClickListener implements View.OnClickListener {

    public final MyPaymentsActivity activity;

    public MyPaymentsClickListener(MyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.loadWalletInfo();
    }
}

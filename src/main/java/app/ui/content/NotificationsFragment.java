/*
 * Shows the inbox as a list in a fragment. The activity-scoped view model's repository supplies a
 * Room DAO, and that database's invalidation tracker drives a LiveData that reloads InboxPojo
 * rows, newest id first, whenever the table changes. initViews attaches the adapter before the
 * first load. Hiding the fragment runs a timestamp update off the main thread, and showing it
 * again rebuilds the query.
 */
package app.ui.content;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.lang.ref.WeakReference;

import app.auth.OnLoginSuccessListener;
import app.comment.audio.DashboardViewModel;
import app.comment.audio.UpdateTimestampRunnable;
import app.comments.adapter.CommentAdapter;
import app.data.remote.InboxRepositoryImpl;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.inbox.dao.InboxDao;
import app.inbox.dao.InboxListCallable;
import app.ui.base.BaseViewModel;
import app.ui.base.TaskExecutor;
import app.ui.base2.BaseFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import app.ui.binding.ListBaseBinding;

public class NotificationsFragment extends BaseFragment {

    public CommentAdapter adapter;
    public OnLoginSuccessListener loginListener;
    private LiveData inboxLiveData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the listener, or attaching fails with a rethrown
            // ClassCastException.
            loginListener = (OnLoginSuccessListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnLoginSucessfullListener");
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoping to the activity shares one view model with the activity's other fragments;
        // prefs, set in injectComponents, acts as the factory.
        return ViewModelProviders.of(getActivity(), prefs).get(DashboardViewModel.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_notifications;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void initViews() {
        ((ListBaseBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        adapter = new CommentAdapter(0);
        adapter.onAttachedToRecyclerView(((ListBaseBinding) binding).listView);
        ((ListBaseBinding) this.binding).listView.setAdapter(adapter);
        // The adapter exists and is attached before the inbox observer is registered.
        loadInbox();
        adapter.setOnItemClickListener(new InboxItemClickListener(this));
        ((ListBaseBinding) binding).imageView.setOnClickListener(new ToolbarBackClickListener(this));
    }

    public final void loadInbox() {
        InboxDao inboxDao = ((InboxRepositoryImpl) ((DashboardViewModel) viewModel).gigRepository).inboxDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InboxPojo order by id desc", 0);
        // loadInbox runs again each time the fragment is shown, so old observers are removed first
        // to keep several from feeding the list.
        if (inboxLiveData != null) {
            inboxLiveData.removeObservers(getViewLifecycleOwner());
        }
        // Passing false runs the callable outside a transaction; it re-queries each time InboxPojo
        // is invalidated.
        inboxLiveData = inboxDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"InboxPojo"}, false, new InboxListCallable(inboxDao, query));
        inboxLiveData.observe(getViewLifecycleOwner(), new InboxListObserver(this));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // The timestamp update runs on the shared executor rather than the main thread.
            TaskExecutor.getInstance().executor.execute(new UpdateTimestampRunnable((DashboardViewModel) viewModel));
        } else {
            loadInbox();
        }
    }

    @Override
    public void injectComponents(StarterApplication app, ProviderHolder holder) {
        ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        prefs = serviceComponent.buildServiceMap();
    }
}

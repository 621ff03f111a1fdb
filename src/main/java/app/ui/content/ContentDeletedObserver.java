package app.ui.content;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velverex.data.model.content.ContentDetailParent;

import app.ui.binding.ListRefreshBinding2;

// The user's entry deleted (sent with status 4): the gig's lists without it, then the upload screen for a new one
public final class ContentDeletedObserver implements Observer<ContentDetailParent> {
    public final GigDetailFragment fragment;

    public ContentDeletedObserver(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ContentDetailParent parent) {
        GigDetailFragment fragment = this.fragment;
        ((ListRefreshBinding2) fragment.binding).progressBar.setVisibility(View.GONE);
        fragment.gigAdapter.refresh();
        fragment.observeContentLists();
        fragment.openUploadActivity();
    }
}

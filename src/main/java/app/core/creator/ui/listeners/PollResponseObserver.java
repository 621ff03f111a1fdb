package app.core.creator.ui.listeners;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.PollQuizResponseActivity;
import com.velverex.data.model.PollQuizEntries;
import com.velverex.data.model.Resource;

import java.util.List;

// A page of poll / quiz responses came back: append it to the list, or show the error
public final class PollResponseObserver implements Observer<Resource<List<PollQuizEntries>>> {
    public final PollQuizResponseActivity activity;

    public PollResponseObserver(PollQuizResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<List<PollQuizEntries>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                break;
            case ERROR:
                activity.adapter.showLoadingError();
                break;
            case SUCCESS:
                activity.adapter.onDataLoaded(resource.getData());
                break;
        }
    }
}

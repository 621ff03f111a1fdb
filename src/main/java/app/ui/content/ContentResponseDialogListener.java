/*
 * Handles the confirming button of a dialog that removes either the quiz or the poll attached to
 * the content being edited. The isQuiz flag picks the branch. Each branch reads the content id and
 * the quiz or poll id from the creation view model. It then sends the matching delete request
 * through the view model's ContentUploader with the stored user's token and id. The result lands
 * in a fresh LiveData, which reports to QuizResultObserver for quizzes or PollResultObserver for
 * polls.
 */
package app.ui.content;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.content.ContentCreationViewModel;
import app.data.remote.AckCallback;
import app.data.remote.ContentUploader;
import app.data.remote.StatusCallback;
import app.storage.PreferencesStore;
import com.velverex.data.model.user.UserPojo;

import java.util.Objects;

public final class ContentResponseDialogListener implements DialogInterface.OnClickListener {
    public final EditAudioFragment fragment;
    /**
     * Selects quiz deletion when true and poll deletion when false; it is unboxed in onClick, so
     * it must not be null.
     */
    public final Boolean isQuiz;

    public ContentResponseDialogListener(EditAudioFragment editAudioFragment, Boolean bool) {
        this.fragment = editAudioFragment;
        this.isQuiz = bool;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditAudioFragment editAudioFragment = this.fragment;
        Boolean bool = this.isQuiz;
        Objects.requireNonNull(editAudioFragment);
        if (bool.booleanValue()) {
            ContentCreationViewModel contentCreationViewModel = (ContentCreationViewModel) editAudioFragment.viewModel;
            Long contentId = contentCreationViewModel.getContent().getContentId();
            Long quizId = ((ContentCreationViewModel) editAudioFragment.viewModel).getContent().getQuiz().getQuizId();
            ContentUploader contentUploader = (ContentUploader) contentCreationViewModel.contentRepository;
            Objects.requireNonNull(contentUploader);
            // A new LiveData per click means each request's result reaches only the observer
            // registered for that request.
            MutableLiveData mutableLiveData = new MutableLiveData();
            UserPojo user = ((PreferencesStore) contentUploader.session).getUser();
            contentUploader.api.deleteQuiz(user.getToken(), user.getUserId(), 1, contentId, quizId).enqueue(new StatusCallback(contentUploader, mutableLiveData));
            // Observing with the view lifecycle owner removes the observer when the fragment's
            // view is destroyed, so a late response cannot reach a dead view.
            mutableLiveData.observe(editAudioFragment.getViewLifecycleOwner(), new QuizResultObserver(editAudioFragment));
        } else {
            ContentCreationViewModel contentCreationViewModel2 = (ContentCreationViewModel) editAudioFragment.viewModel;
            Long contentId2 = contentCreationViewModel2.getContent().getContentId();
            Long pollId = ((ContentCreationViewModel) editAudioFragment.viewModel).getContent().getPoll().getPollId();
            ContentUploader contentUploader2 = (ContentUploader) contentCreationViewModel2.contentRepository;
            Objects.requireNonNull(contentUploader2);
            MutableLiveData mutableLiveData2 = new MutableLiveData();
            UserPojo user2 = ((PreferencesStore) contentUploader2.session).getUser();
            contentUploader2.api.deletePoll(user2.getToken(), user2.getUserId(), 1, contentId2, pollId).enqueue(new AckCallback(contentUploader2, mutableLiveData2));
            mutableLiveData2.observe(editAudioFragment.getViewLifecycleOwner(), new PollResultObserver(editAudioFragment));
        }
        // The dialog closes as soon as the request is queued; the outcome arrives later through
        // the observer.
        dialogInterface.dismiss();
    }
}

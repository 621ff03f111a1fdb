/*
 * Holds the state of a content or course post while it is being composed, and provides static
 * helpers that upload it and report completion. Media picks, tags, title, description, quiz, poll,
 * genre and interests live in observable holders that screens read and write. Most list holders
 * are changed in place and then re-set with the same list so observers fire. A finished upload
 * clears the matching local draft row and sends an "UPLOAD_DONE" local broadcast. Tag suggestions
 * flow from title text through a debounced subject to a consumer that receives this view model.
 */
package app.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.misc.CountFormatter;
import app.misc.SingleLiveEvent;
import app.preference.ChannelPreferenceLiveData;
import app.main.creator.media.effect.ContestOption;
import com.velverex.app.model.media.ContentAddRequest;
import app.ui.base.TaskExecutor;
import app.ui.base.BaseViewModel;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.BackgroundMusic;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.ContentTemplateImageList;
import com.velverex.data.model.Genre;
import com.velverex.data.model.NewsSources;
import com.velverex.data.model.Resource;
import com.velverex.data.model.SubCategory;
import com.velverex.data.model.Tag;
import com.velverex.data.model.TagResponse;
import com.velverex.data.model.TagSubCategory;
import com.velverex.data.model.Title;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.FinalScheduling;
import com.velverex.data.model.content.Poll;
import com.velverex.data.model.content.Quiz;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.course.Course;
import com.velverex.data.model.course.SubCategoryAndTagDetail;
import com.velverex.data.model.user.UserPojo;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.storage.Storage;
import app.network.api.StubApi;
import app.network.api.UnusedApi;
import app.inbox.dao.ContentDetailParentDao;
import com.velverex.domain.repository.ContentApiRepository;
import app.data.remote.ContentTemplateImageListCallback;
import com.velverex.domain.repository.StorageRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.misc.FileUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.google.android.gms.common.util.CollectionUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.subjects.PublishSubject;

public class ContentCreationViewModel extends BaseViewModel {
    /**
     * Starts false in the constructor; nothing in this class changes it afterwards.
     */
    public Boolean isSubmitting;
    public MutableLiveData<Boolean> previewEnabled;
    public MutableLiveData<List<ContentAddRequest>> selectedItems;
    public UnusedApi contentRepository;
    public ContentDetailParent contentParent;
    public StubApi uploadTracker;
    /**
     * Not assigned anywhere in this class; uploadContent takes its limited id as a parameter
     * instead.
     */
    public Integer limit;
    public MutableLiveData<Boolean> isUploading;
    public ContentDetailParentDao contentDao;
    public MutableLiveData<BackgroundMusic> backgroundMusic;
    public MutableLiveData<Quiz> quiz;
    public MutableLiveData<Poll> poll;
    public MutableLiveData<ContestOption> imageItem;
    public MutableLiveData<String> titleInput;
    public Storage channelRepository;
    public MutableLiveData<Resource<List<TagResponse>>> tagResponses;
    /**
     * Kept in step with the first subcategory's interests by setContentParent and emptied by
     * clearInterests.
     */
    public HashSet<String> interests;
    public Course course;

    public SubCategory subCategory;
    public MutableLiveData<String> draftTitle;
    public MutableLiveData<String> contentTitle;
    public MutableLiveData<String> contentDescription;
    public MutableLiveData<String> courseTitle;
    public MutableLiveData<String> courseDescription;
    public String pendingText;
    public List<NewsSources> newsSources;
    public MutableLiveData<Genre> genre;
    public ChannelPreferenceLiveData channelCache;
    /**
     * One shared holder: every checkTitleAvailability call returns this same instance, so
     * observers see results from later checks too.
     */
    public MutableLiveData<Resource<String>> uploadResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPublishing;
    public PublishSubject<String> hashtagSearchSubject;
    public MutableLiveData<List<Tag>> tags;
    public boolean isCourse;
    public SingleLiveEvent<Pair<Boolean, Boolean>> uploadEvents;
    public PreferencesApi userSession;
    public MutableLiveData<Resource<ContentCreationTipsPojo>> creationTips;
    /**
     * Starts empty with room for one element; no method here fills it.
     */
    public List<TagSubCategory> tagSubCategories = new ArrayList<>(1);
    /**
     * Defaults to 5 until postRating changes it.
     */
    public MutableLiveData<Integer> rating = new MutableLiveData<>(5);
    public boolean isEditing;
    public MutableLiveData<String> subtitle;

    /**
     * The content DAO is not injected; it comes from the database singleton built on the
     * application context. The list and string holders get non-null starting values, so getters
     * such as getItems and isPreviewEnabled can dereference them without null checks.
     */
    public ContentCreationViewModel(UnusedApi api, Storage repository, PreferencesApi session, StubApi tracker) {
        new MutableLiveData<>();
        isSubmitting = false;
        this.contentRepository = api;
        this.channelRepository = repository;
        this.userSession = session;
        isPublishing=new MutableLiveData<>(false);
        isUploading = new MutableLiveData<>(false);
        previewEnabled = new MutableLiveData<>(false);
        imageItem=new MutableLiveData<>(null);
        selectedItems = new MutableLiveData<>(new ArrayList<>());
        backgroundMusic=new MutableLiveData<>();
        quiz=new MutableLiveData<>();
        poll=new MutableLiveData<>();
        titleInput=new MutableLiveData<>();
        // The subject must exist before the pipeline below subscribes, because pruneMismatchedTags
        // pushes title text into it.
        hashtagSearchSubject = PublishSubject.create();
        // debounced tag search on the io scheduler, results delivered on the main thread
        hashtagSearchSubject
                .debounce(400L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagSearchConsumer(this));
        tagResponses = new MutableLiveData<>();
        new MutableLiveData<>();
        creationTips=new MutableLiveData<>();
        genre=new MutableLiveData<>();
        newsSources = new ArrayList<>();
        // Created with the key "channel_data" and a null default.
        channelCache = new ChannelPreferenceLiveData("channel_data", null);
        tags = new MutableLiveData<>(new ArrayList<>());
        isCourse = false;
        isEditing = false;
        contentTitle = new MutableLiveData<>("");
        contentDescription = new MutableLiveData<>("");
        courseTitle = new MutableLiveData<>("");
        courseDescription = new MutableLiveData<>("");
        draftTitle = new MutableLiveData<>();
        contentDao = VelverexDatabase.getInstance(StarterApplication.appContext).getContentDao();
        uploadEvents = new SingleLiveEvent<>();
        interests = new HashSet<>();

        uploadTracker = tracker;
        subtitle=new MutableLiveData<>();
    }

    /**
     * Picks one of three pipelines. Course content is first marked "COURSE". It then goes through
     * one of two mappers, depending on whether it is the course intro, and each mapper is given
     * the upload tracker. Non-course content skips the mapping step. In every branch the network
     * call runs on the io scheduler and the result reaches its success consumer on the main
     * thread. That consumer receives the same id and DAO that sendUploadDoneBroadcast uses. Each
     * branch has its own error consumer.
     */
    public static void uploadContent(
            Context context,
            String id,
            UploadContentDetail content,
            UnusedApi contentRepository,
            ContentDetailParentDao contentDao,
            Integer limitedId,
            StubApi uploadTracker
    ) {
        // A null course id is the only test for non-course content.
        if (content.getCourseId() != null) {
            content.setContentType("COURSE");
            if (content.isCourseIntroContent()) {
                // The repository argument is cast to ContentApiRepository, so any other UnusedApi
                // implementation fails here with a ClassCastException.
                Single fileResponseSingle = ((ContentApiRepository) contentRepository).uploadContent(content, limitedId).subscribeOn(Schedulers.io());
                CourseIntroMapper mapper = new CourseIntroMapper(uploadTracker, content);
                fileResponseSingle.map(mapper).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TokenSaveConsumer(context, id, contentDao), ExceptionLogConsumer.instance);
            } else {
                Single fileResponseSingle = ((ContentApiRepository) contentRepository).uploadContent(content, limitedId).subscribeOn(Schedulers.io());
                ContentMappingMapper mapper = new ContentMappingMapper(uploadTracker, content);
                fileResponseSingle.map(mapper).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SessionSaveConsumer(context, id, contentDao), StackTraceLogConsumer.instance);
            }

        } else
            ((ContentApiRepository) contentRepository).uploadContent(content, limitedId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TokenStoreConsumer(context, id, contentDao), ThrowableLogConsumer.instance);
    }

    /**
     * Logs the scheduling payload as JSON, then sends it with the stored user's token and user id.
     * On success the consumer gets the id and DAO used for draft cleanup.
     */
    public static void submitFinalScheduling(Context context, String id, FinalScheduling finalPOJO, UnusedApi contentRepository,
                                             ContentDetailParentDao contentDao
    ) {
        Log.e("finalPOJO", CountFormatter.jsonParser.toJson(finalPOJO));
        ContentApiRepository repository = (ContentApiRepository) contentRepository;
        // Assumes a user is stored in the session; a null user would fail on the next line.
        UserPojo user = ((PreferencesStore) repository.sessionManager).getUser();
        repository.apiService.submitFinalScheduling(user.getTokenID(), user.getUserId(), finalPOJO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadDoneConsumer(context, id, contentDao), ErrorLogConsumer.instance);
    }

    // keeps the post in the local drafts table (off the main thread)
    public void insertDraft(ContentDetailParent parent) {
        TaskExecutor.getInstance().diskIO.execute(() -> contentDao.insert(parent));
    }

    /**
     * Deletes the draft row with the given id on the disk executor, so it never blocks the
     * caller's thread.
     */
    public static void runCallbackAsync(Long contentId, ContentDetailParentDao dao) {
        TaskExecutor.getInstance().diskIO.execute(() -> dao.deleteById(contentId));
    }

    /**
     * An empty id means an existing post was edited: the broadcast carries is_edit true and no
     * draft is touched. Any other id must be numeric, because it is parsed as a long and that
     * draft row is deleted. For example, "42" removes draft 42 and sends is_edit false, while a
     * non-numeric id throws NumberFormatException before anything is broadcast.
     */
    public static void sendUploadDoneBroadcast(Context context, String id, ContentDetailParentDao dao) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent uploadDone = new Intent("UPLOAD_DONE");
        if (id.equals("")) {
            uploadDone.putExtra("is_edit", true);
        } else {
            uploadDone.putExtra("is_edit", false);
            runCallbackAsync(Long.parseLong(id), dao);
        }
        localBroadcastManager.sendBroadcast(uploadDone);
    }

    /**
     * Compares the title's space-separated words with the tags by position, after stripping
     * leading '#' from each word. It returns true unless every word matched. For example, the
     * title "#a #b" with tags [a, b] gives 2 matches out of 2 words, so the result is false. With
     * tags [a] only, the loop stops after one word, so 1 is not equal to 2 and the result is true.
     * An empty or null title returns false.
     */
    public boolean hasUnmatchedHashtags() {
        if (TextUtils.isEmpty(titleInput.getValue())) return false;
        int matchedHashtagCount = 0;
        String s = titleInput.getValue();
        String[] array = s.split(" ");
        for (int count = 0; count < array.length && count < tags.getValue().size(); count++) {
            String word = array[count].replaceAll("^#+", "");
            if (word.equals(tags.getValue().get(count).getTitle())) matchedHashtagCount++;
        }
        return matchedHashtagCount != array.length;
    }

    /**
     * Removes limit items from the end of the list, not down to limit items, and deletes each
     * removed item's file. For example, with 5 items and limit 2, indices 4 and 3 go, 3 items
     * remain, and the item at index 2 is returned. Nothing changes, and null is returned, when the
     * list holds limit items or fewer.
     */
    public ContentAddRequest removeLastItems(int limit) {
        if (getItems().size() > limit) {
            for (int j = getItems().size() - 1, k = limit; k > 0; j--, k--) {
                FileUtils.deleteFile(getItems().remove(j).url);
            }
            // Media holders are recomputed before observers are notified, so they never point at a
            // removed item.
            syncMediaState();
            selectedItems.setValue(selectedItems.getValue());
            return getItems().get(getItems().size() - 1);
        }
        return null;
    }

    /**
     * Pushes the title into the debounced search first, then walks words and tags in step,
     * dropping each tag whose title differs from the word at the same position. The tag list is
     * edited in place, and this method does not re-set the holder, so tag observers are not
     * notified by it.
     */
    public void pruneMismatchedTags() {
        if (titleInput.getValue() != null && !TextUtils.isEmpty(titleInput.getValue().trim())) {
            hashtagSearchSubject.onNext(titleInput.getValue());
            String[] titlePieces = titleInput.getValue().split(" ");
            int i = 0;
            while (i < titlePieces.length && i < tags.getValue().size()) {
                String word = titlePieces[i].replaceAll("^#+", "");
                if (!word.equals(tags.getValue().get(i).getTitle())) {
                    tags.getValue().remove(i);
                }
                i++;
            }
        }
    }

    /**
     * Returns a fresh holder that starts in the loading state; the Retrofit callback fills it with
     * the result or the error later.
     */
    public LiveData<Resource<ContentTemplateImageList>> loadContentTemplates(int type, Long
            channelId) {
        ContentApiRepository repository = (ContentApiRepository) contentRepository;
        MutableLiveData liveData = new MutableLiveData<>(Resource.Companion.loading(null));
        repository.apiService.getContentTemplates(1, type, channelId)
                .enqueue(new ContentTemplateImageListCallback(repository, liveData));
        return liveData;
    }

    public boolean isCourseContent() {
        return course != null;
    }


    /**
     * Sends the title together with the current channel's id from the session. The consumers write
     * success or error into uploadResult, which is returned right away, before any answer arrives.
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<Resource<String>> checkTitleAvailability(String title) {
        Storage repository = channelRepository;
        Long channelId = ((PreferencesStore) ((ContentApiRepository) contentRepository).sessionManager)
                .getChannelDetails().getChannelId();
        ((StorageRepository) repository).upload(title, channelId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TokenResultConsumer(this),
                        new ErrorStateConsumer(this));
        return uploadResult;
    }


    /**
     * Re-setting the same list is what notifies observers, because the add itself changes the list
     * in place.
     */
    public void addItem(ContentAddRequest request) {
        selectedItems.getValue().add(request);
        selectedItems.setValue(selectedItems.getValue());
    }

    
    /**
     * A null tag is ignored, so the list never holds nulls from this path.
     */
    public void addTag(Tag item) {
        if (item != null) {
            tags.getValue().add(item);
            tags.setValue(tags.getValue());
        }
    }

    public void addTags(List<Tag> tags) {
        if (tags != null) {
            this.tags.getValue().addAll(tags);
            this.tags.setValue(this.tags.getValue());
        }
    }

    /**
     * Scans from the last item to the first. Each matching item overwrites the holder, so the
     * image and music holders end up with the earliest such item in the list. Other types are
     * ignored. A holder with no matching item is cleared to null.
     */
    public final void syncMediaState() {
        int imageCount = 0;
        int backgroundMusicCount = 0;
        int i;
        for (i = getItems().size() - 1; i >= 0; i--) {
            ContentAddRequest item = getItems().get(i);
            switch (item.type) {
                case 1: // image
                    ContestOption contestOption = new ContestOption(item.url, item.caption, item.thumbnailUrl);
                    imageItem.setValue(contestOption);
                    imageCount++;
                    break;
                case 2: // background music
                    backgroundMusicCount++;
                    BackgroundMusic music = new BackgroundMusic(item.url, "", "");
                    backgroundMusic.setValue(music);
                    break;

            }
        }
        if (backgroundMusicCount == 0) backgroundMusic.setValue(null);
        if (imageCount == 0) imageItem.setValue(null);
    }

    /**
     * Returns the live list itself, not a copy, so callers' edits change the view model's state
     * directly.
     */
    public List<ContentAddRequest> getItems() {
        return selectedItems.getValue();
    }


    /**
     * Flattens tag groups for a single list. Each group with at least one hashtag adds a Title
     * header followed by its hashtags, and groups with no hashtags are left out. For example,
     * groups A[x, y] and B[] give [Title A, x, y].
     */
    public List<BaseModel> toTagListItems(List<TagResponse> tagResponse) {
        List<BaseModel> hashtags = new ArrayList<>();
        int i = 0;
        while (i < tagResponse.size()) {
            TagResponse tag = tagResponse.get(i);
            if (tag.getHashtags() != null && tag.getHashtags().size() > 0) {
                hashtags.add(new Title(tag.getTitle()));
                hashtags.addAll(tag.getHashtags());
            }
            i++;
        }
        return hashtags;
    }

    /**
     * Course mode is decided by whether course is set, not by the isCourse flag.
     */
    public String getDescription() {
        return course != null ? courseDescription.getValue() : contentDescription.getValue();
    }

    public ContentDetail getContent() {
        return contentParent.getContent();
    }

    public String getTitle() {
        return course != null ? courseTitle.getValue() : contentTitle.getValue();
    }

    /**
     * Throws on an empty list, so callers must have at least one item.
     */
    public String getLastItemText() {
        return getItems().get(getItems().size() - 1).url;
    }

    /**
     * An empty tag list is reported as null, so callers only need a null check.
     */
    public List<Tag> getTags() {
        return tags.getValue()!=null&&tags.getValue().size()>0?tags.getValue():null;
    }

    /**
     * Unboxes the stored value; it relies on the holder never having been set to null.
     */
    public boolean isPreviewEnabled() {
        return previewEnabled.getValue();
    }

    /**
     * A null or empty list passes. Otherwise every source URL must fully match the platform's web
     * URL pattern.
     */
    public boolean allNewsSourcesValid() {
        if (newsSources == null)
            return true;
        for (NewsSources source : newsSources) {
            if (!Patterns.WEB_URL.matcher(source.getSourceUrl()).matches())
                return false;
        }
        return true;
    }

    /**
     * Tags count as equal when their titles match; object identity and other fields are ignored.
     */
    public boolean containsTag(Tag tag) {
        if (getTags() != null) {
            for (Tag existingTag : getTags()) {
                if (existingTag.getTitle().equals(tag.getTitle()))
                    return true;
            }
        }
        return false;
    }

    /**
     * Removes downward from index while index stays above zero, so the item at position 0 is never
     * removed by this loop. Files are deleted as items go. For example, index 3 with count 5
     * removes indices 3, 2 and 1 only. Media holders and observers are refreshed only when
     * checkDoesItemExist is true.
     */
    public void removeItems(int index, int numberOfItemsToBeRemoved, boolean checkDoesItemExist) {
        while (numberOfItemsToBeRemoved > 0 && index >= 0 && index != 0) {
            FileUtils.deleteFile(getItems().remove(index).url);
            index--;
            numberOfItemsToBeRemoved--;
        }
        if (checkDoesItemExist) {
            syncMediaState();
            selectedItems.setValue(selectedItems.getValue());
        }
    }


    /**
     * Clears the local interest set and the interests stored on the post's first subcategory, so
     * both copies stay in agreement.
     */
    public void clearInterests() {
        interests.clear();
        if (contentParent != null && contentParent.getContent() != null
                && contentParent.getContent().getContentSubcategoryAndTagDetail() != null) {
            SubCategoryAndTagDetail detail = contentParent.getContent().getContentSubcategoryAndTagDetail();
            if (!CollectionUtils.isEmpty(detail.getSubCategory())) {
                ((SubCategory) detail.getSubCategory().get(0)).setInterests(null);
            }
        }
    }

    /**
     * contentParent is assigned before setSubCategory is called, because setSubCategory writes its
     * copy of the subcategory back into contentParent. Interests are then copied from that first
     * subcategory into the local set, replacing what was there.
     */
    public void setContentParent(ContentDetailParent c) {
        contentParent = c;
        if (c != null && c.getContent() != null) {
            SubCategoryAndTagDetail detail = c.getContent().getContentSubcategoryAndTagDetail();
            if (detail != null && !CollectionUtils.isEmpty(detail.getSubCategory())) {
                setSubCategory((SubCategory) detail.getSubCategory().get(0));
                final List<String> interests = ((SubCategory) detail.getSubCategory().get(0)).getInterests();
                this.interests.clear();
                if (interests != null) {
                    this.interests.addAll(interests);
                }
            }
        }
    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled.setValue(enabled);
    }

    /**
     * Stores the given subcategory here. When a post is loaded, it also replaces the post's
     * subcategory list with a single copy, creating the detail object if the post has none.
     */
    public void setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
        if (contentParent != null && contentParent.getContent() != null) {
            SubCategoryAndTagDetail detail = contentParent.getContent().getContentSubcategoryAndTagDetail();
            if (detail == null) {
                detail = new SubCategoryAndTagDetail();
            }
            ArrayList<SubCategory> subCategories = new ArrayList<>();
            subCategories.add(new SubCategory(subCategory));
            detail.setSubCategory(subCategories);
            contentParent.getContent().setContentSubcategoryAndTagDetail(detail);
        }
    }

    /**
     * postValue allows calls from background threads; the new value reaches observers on the main
     * thread.
     */
    public void postRating(int rating) {
        this.rating.postValue(rating);
    }
}

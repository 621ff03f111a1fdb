/*
 * Holds a course's editable fields as LiveData, checks them, and turns them into a Course that is
 * sent to the server. populateCourse fills the fields from an existing course, buildCourse reads
 * them back, and saveCourse sends the result through the repository API. courseResource is shared
 * state. Its data holds the course id, which buildCourse copies into each later request, and its
 * SUCCESS status makes saveCourse skip plain draft saves. The validation methods trim the text
 * fields and parse the price so the view can decide when saving is allowed.
 */
package app.comment.audio;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.Status;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.SubCategory;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.course.Course;
import com.velverex.data.model.course.CourseIntroContent;
import com.velverex.data.model.course.SubCategoryAndTagDetail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.data.remote.CategoryRepository;
import app.data.remote.CourseIdCallback;
import app.network.api.StubApi;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;
import com.google.android.gms.common.util.CollectionUtils;

public class CourseEditViewModel extends BaseViewModel {

    public MutableLiveData<String> title = new MutableLiveData<>("");

    public MutableLiveData<Boolean> validBoolean;

    public MutableLiveData<String> description = new MutableLiveData<>("");

    public MutableLiveData<String> whoShouldBuy = new MutableLiveData<>("");

    public MutableLiveData<String> price = new MutableLiveData<>("");

    public MutableLiveData<Course> course;

    public MutableLiveData<String> imageUrl;

    public MutableLiveData<Resource<Long>> courseResource = new MutableLiveData<>();

    public StubApi repository;

    public PreferencesApi session;

    public CourseIntroContent introContent;

    public SubCategory subCategory;

    /**
     * Interest names for the chosen subcategory; because it is a set, a repeated name is stored
     * once.
     */
    public HashSet<String> interests;

    public CourseEditViewModel(StubApi repository, PreferencesApi session) {
        // created but never kept
        new MutableLiveData<>(false);
        this.repository = repository;
        this.session = session;
        course = new MutableLiveData<>();
        interests = new HashSet<>();
        imageUrl = new MutableLiveData<>("");
        validBoolean = new MutableLiveData<>(false);
    }

    public void saveCourse(boolean publish) {
        // Sends when nothing has been saved yet, when the last result is not SUCCESS, or when
        // publishing. A draft save after a successful save, or after populateCourse, is skipped,
        // while publish always sends.
        if (courseResource.getValue() == null ||
                courseResource.getValue().getStatus() != Status.SUCCESS || publish) {
            // The course is built before the loading state is posted, so it still picks up the id
            // held in the previous resource's data.
            Course course = buildCourse(publish);
            // The repository passed to the constructor must really be a CategoryRepository, or
            // this cast throws ClassCastException.
            CategoryRepository categoryRepository = (CategoryRepository) repository;
            courseResource.postValue(Resource.Companion.loading(null));
            categoryRepository.api.addNewCourse(course)
                    .enqueue(new CourseIdCallback(categoryRepository, courseResource));
        }
    }

    public Course buildCourse(boolean publish) {
        Course course = new Course();
        course.setTitle(title.getValue());
        course.setDescription(description.getValue());
        course.setWhoShouldBuy(whoShouldBuy.getValue());
        ChannelDetails channel = new ChannelDetails();
        // Requires the session to hold channel details; only the channel id is copied into the
        // request.
        channel.setChannelId(session.getChannelDetails().getChannelId());
        if(publish)
            course.setStatus( new StatusPojo((byte) 1));
        else course.setStatus( new StatusPojo((byte) 34));
        course.setChannel(channel);
        // Reuses the id from an earlier save or from populateCourse, so repeated saves send the
        // same course id.
        if (courseResource.getValue() != null && courseResource.getValue().getData() != null)
            course.setCourseId(courseResource.getValue().getData());
        // An empty or null price leaves the price unset, and "12" becomes 12. Non-numeric text
        // makes parseInt throw NumberFormatException, which isValid checks for before saving.
        if (!TextUtils.isEmpty(price.getValue()))
            course.setPrice(Integer.parseInt(price.getValue()));
        // Without a subcategory, an empty tag detail is still attached to the course.
        SubCategoryAndTagDetail tagDetail = new SubCategoryAndTagDetail();
        if (subCategory != null) {
            SubCategory subCategory = new SubCategory(this.subCategory.getTagSubCategoryId(),
                    this.subCategory.getTitle(), this.subCategory.getDescription());
            // The list is copied from the HashSet, so its order follows set iteration, not the
            // order in which interests were added.
            List<String> interests = new ArrayList<>();
            for (String interest : this.interests) {
                interests.add(interest);
            }
            subCategory.setInterests(interests);
            List<SubCategory> subCategories = new ArrayList<>();
            subCategories.add(subCategory);
            tagDetail.setSubCategory(subCategories);
        }
        course.setImageUrl(imageUrl.getValue());
        course.setCourseSubcategoryAndTagDetail(tagDetail);
        return course;
    }

    public void populateCourse(Course value) {
        title.setValue(value.getTitle());
        description.setValue(value.getDescription());
        price.setValue(String.valueOf(value.getPrice()));
        whoShouldBuy.setValue(value.getWhoShouldBuy());
        // Marks the loaded course as already saved with its id, so hasCourseId returns true and
        // saveCourse(false) does nothing until the status changes.
        courseResource.setValue(Resource.Companion.success (value.getCourseId()));
        SubCategoryAndTagDetail tagDetail = value.getCourseSubcategoryAndTagDetail();
        if (tagDetail != null && !CollectionUtils.isEmpty(tagDetail.getSubCategory())) {
            // Only the first subcategory is kept; any others in the list are ignored.
            subCategory = tagDetail.getSubCategory().get(0);
            List<String> interests = tagDetail.getSubCategory().get(0).getInterests();
            // Clearing first replaces the interest set instead of merging it with the interests of
            // a previously loaded course.
            this.interests.clear();
            this.interests.addAll(interests);
        }
        imageUrl.setValue(value.getImageUrl());
    }

    public boolean hasCourseId() {
        return courseResource != null && courseResource.getValue() != null
                && courseResource.getValue().getData() != null;
    }

    public boolean isValid() {
        boolean validPrice = false;
        try {
            // A null or non-numeric price throws and is caught, which leaves validPrice false.
            // "-1" fails the check and "0" passes.
            if (Integer.parseInt(price.getValue()) >= 0)
                validPrice = true;
        } catch (Exception ignored) {}
        return hasTitle() &&
                hasDescription()
                && hasWhoShouldBuy() && validPrice;
    }

    public boolean hasDescription() {
        // Trimming makes whitespace-only text such as "   " count as empty; hasTitle and
        // hasWhoShouldBuy work the same way.
        return description.getValue() != null && !TextUtils.isEmpty(description.getValue().trim());
    }

    public boolean hasTitle() {
        return title.getValue() != null && !TextUtils.isEmpty(title.getValue().trim());
    }

    public boolean hasWhoShouldBuy() {
        return whoShouldBuy.getValue() != null && !TextUtils.isEmpty(whoShouldBuy.getValue().trim());
    }

}

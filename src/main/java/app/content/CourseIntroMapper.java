package app.content;

import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.course.CourseIntroContent;

import app.data.remote.CategoryRepository;
import app.network.api.StubApi;
import io.reactivex.functions.Function;

// sets the uploaded post as its course's intro
public final class CourseIntroMapper implements Function {
    public final StubApi repository;
    public final UploadContentDetail content;

    public CourseIntroMapper(StubApi repository, UploadContentDetail content) {
        this.repository = repository;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj) {
        ContentDetailParent parent = (ContentDetailParent) obj;
        CourseIntroContent intro = new CourseIntroContent();
        intro.setCourseId(content.getCourseId());
        intro.setContent(parent.getContent());
        return ((CategoryRepository) repository).api.addCourseIntro(intro).blockingGet();
    }
}

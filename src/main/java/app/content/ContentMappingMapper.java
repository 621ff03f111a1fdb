package app.content;

import com.velverex.data.model.Content;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.course.Course;
import com.velverex.data.model.course.CourseContent;
import com.velverex.data.model.course.CourseContentMapping;

import app.data.remote.CategoryRepository;
import app.network.api.StubApi;
import io.reactivex.functions.Function;

// adds the uploaded post to its course as a lecture
public final class ContentMappingMapper implements Function {
    public final StubApi repository;
    public final UploadContentDetail content;

    public ContentMappingMapper(StubApi repository, UploadContentDetail content) {
        this.repository = repository;
        this.content = content;
    }

    @Override
    public final Object apply(Object obj) {
        ContentDetailParent parent = (ContentDetailParent) obj;
        Course course = new Course();
        course.setCourseId(content.getCourseId());
        Content lecture = new Content();
        lecture.setContentId(parent.getContent().getContentId());
        CourseContent id = new CourseContent();
        id.setCourse(course);
        id.setContent(lecture);
        CourseContentMapping mapping = new CourseContentMapping();
        mapping.setId(id);
        mapping.setPdfUrl(content.getPdfUrl());
        mapping.setPdfName(content.getPdfName());
        return ((CategoryRepository) repository).api.addCourseContent(mapping).blockingGet();
    }
}

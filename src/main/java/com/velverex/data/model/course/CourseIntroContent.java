/*
 * Serializable BaseModel subclass that attaches a ContentDetail to a course by its numeric
 * courseId rather than a Course object, with plain accessors.
 */
package com.velverex.data.model.course;

import com.velverex.data.model.BaseModel;
import com.velverex.data.model.content.ContentDetail;

import java.io.Serializable;

public class CourseIntroContent extends BaseModel implements Serializable {
    private ContentDetail content;
    private Long courseId;

    public ContentDetail getContent() {
        return content;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setContent(ContentDetail content) {
        this.content = content;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }
}

/*
 * Pairs one Course with one Content and serves as the id object held by CourseContentMapping.
 */
package com.velverex.data.model.course;

import com.velverex.data.model.Content;

public class CourseContent  {
    private Course course;
    private Content content;

    public Content getContent() {
        return content;
    }

    public Course getCourse() {
        return course;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setCourse(Course course) {
        this.course = course;
    }
}

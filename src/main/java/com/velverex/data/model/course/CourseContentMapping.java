/*
 * Links a course-content pair, held as its id, with an optional PDF URL and name and a status, all
 * through plain accessors.
 */
package com.velverex.data.model.course;

import com.velverex.data.model.BaseModel;
import com.velverex.data.model.StatusPojo;

public class CourseContentMapping extends BaseModel {

    /**
     * Starts at 0 and has no accessor in this class, so nothing here reads or changes it.
     */
    private int isDefault = 0;
    private CourseContent id;

    private String pdfUrl, pdfName;

    private StatusPojo status;

    public CourseContentMapping() {
    }

    public CourseContent getId() {
        return id;
    }

    public String getPdfName() {
        return pdfName;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public void setId(CourseContent id) {
        this.id = id;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }
}

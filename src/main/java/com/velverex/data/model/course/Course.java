/*
 * Serializable course record with id, lecture count, price, list position, text fields, PDF and
 * image URLs, a status object, subcategory and tag detail, and channel details, each with a plain
 * getter and setter. The only logic is in getTotalLecture, which turns an unset count into zero.
 * The int status constants are there for callers, and nothing in this class compares the status
 * field to them.
 */
package com.velverex.data.model.course;

import com.velverex.data.model.BaseModel;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.channel.ChannelDetails;

import java.io.Serializable;

public class Course extends BaseModel implements Serializable {
    public static final int STATUS_DRAFT = 34;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_DELETE = 4;
    /**
     * courseId stays null until setCourseId runs; totalLecture can also hold null, but its getter
     * hides that.
     */
    private Long courseId, totalLecture;
    /**
     * Primitive ints default to 0, so an unset price or position can't be told apart from a real
     * 0, unlike the Long fields, which stay null.
     */
    private int price, position;
    private String title, description, whoShouldBuy, imageUrl, pdfUrl;
    private StatusPojo status;
    private SubCategoryAndTagDetail courseSubcategoryAndTagDetail;
    private ChannelDetails channel;

    public ChannelDetails getChannel() {
        return channel;
    }

    public Long getCourseId() {
        return courseId;
    }

    public SubCategoryAndTagDetail getCourseSubcategoryAndTagDetail() {
        return courseSubcategoryAndTagDetail;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getPosition() {
        return position;
    }

    public int getPrice() {
        return price;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Long getTotalLecture() {
        // Returns 0L for a null count so callers can unbox or add without a null check: both a
        // count that was never set and setTotalLecture(null) give 0.
        if (totalLecture == null) {
            return 0L;
        }

        return totalLecture;
    }

    public String getWhoShouldBuy() {
        return whoShouldBuy;
    }

    public void setChannel(ChannelDetails channel) {
        this.channel = channel;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseSubcategoryAndTagDetail(SubCategoryAndTagDetail courseSubcategoryAndTagDetail) {
        this.courseSubcategoryAndTagDetail = courseSubcategoryAndTagDetail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(final StatusPojo status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalLecture(Long totalLecture) {
        this.totalLecture = totalLecture;
    }

    public void setWhoShouldBuy(String whoShouldBuy) {
        this.whoShouldBuy = whoShouldBuy;
    }
}

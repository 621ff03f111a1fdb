/*
 * Serializable base record for a content item: media URLs, counters, status, scheduling dates,
 * poll or quiz data, creators and tags. Most members only store values. Four methods derive or
 * synchronise them: getAudioDurationLong parses the duration string, isRejected and
 * isCourseIntroContent test status and local type against the constants, and setHashtags copies
 * tag titles into the subcategory detail. getNewHashTags rebuilds Tag objects from that detail, so
 * the two stay aligned only when tags go through setHashtags.
 */
package com.velverex.data.model.content;

import com.velverex.data.model.BaseModel;
import com.velverex.data.model.NewsSources;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.Tag;
import com.velverex.data.model.TagSubCategory;
import com.velverex.data.model.course.SubCategoryAndTagDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseContentDetail extends BaseModel implements Serializable {
	/**
	 * isRejected compares status.getStatusId() with 11. The value 123 is a local marker held in
	 * localContentType and never read from status.
	 */
	public static final int STATUS_REJECTED = 11;
	public static final int LOCAL_CONTENT_TYPE_CONTENT_INTRO = 123;
	/**
	 * Defaults to 0, so content is not a course intro until setLocalContentType(123) is called.
	 */
	private int localContentType;
	/**
	 * The delta counters are boxed and start null, separate from the int totals such as
	 * noOfComments; nothing here adds a delta to its total.
	 */
	private Long noOfLikesDelta;
	private Long noOfCommentDelta;
	private Long noOfListensDelta;
	private String sourceUrl = null;
	private Poll poll;
	/**
	 * isPoll and isQuiz start as Boolean.FALSE, but setPoll(Boolean) and setQuiz(Boolean) can set
	 * them to null, in which case unboxing their getters' results throws.
	 */
	private Boolean isPoll = false;
	private Quiz quiz;

	/**
	 * creatorV2 and creatorDetails are separate fields with separate accessors, so setting one
	 * never changes the other.
	 */
	private CreatorDetails creatorV2;

	private Boolean isQuiz = false;
	private Long contentId;
	private String audioUrl = null;
	private String imageUrl = null;
	private String source = null;
	private String audioDuration = null;
	private String contentType;
	private List<Tag> hashtags;
	private String isSponsered = null;
	private String creator = null;
	private String reviewer = null;
	private Integer priority;
	private StatusPojo status;
	private String title;
	private Long courseId;
	private SubCategoryAndTagDetail contentSubcategoryAndTagDetail;
	private List<NewsSources> sourceList;
	private String description;
	private List<TagSubCategory> tagSubCategories;
	private int noOfShares;
	private int noOfListens;
	private int noOfComments;
	private String dateScheduled;
	private String dateAdded;
	private String dateModified;
	private CreatorDetails creatorDetails;
	private Long previousPosition;
	private Long currentPosition;
	private String pdfUrl;
	private String pdfName;

	public BaseContentDetail() {
	}

	/**
	 * Fills only these eight fields. The rest keep their initial values: false for isPoll and
	 * isQuiz, 0 for the int counters and local type, null otherwise.
	 */
	public BaseContentDetail(String audioDuration, String audioUrl, String imageUrl, Integer priority, String title, StatusPojo status, String description, String dateScheduled) {
		this.audioDuration = audioDuration;
		this.audioUrl = audioUrl;
		this.imageUrl = imageUrl;
		this.priority = priority;
		this.title = title;
		this.status = status;
		this.dateScheduled = dateScheduled;
		this.description = description;
	}

	public String getAudioDuration() {
		return audioDuration;
	}

	/**
	 * Parses the duration string as a double and truncates toward zero, so "125.8" gives 125 and
	 * "1e2" gives 100. A null duration gives 0. Text that is not a number makes Double.parseDouble
	 * throw NumberFormatException.
	 */
	public long getAudioDurationLong() {
		if (audioDuration == null)
			return 0;

		return (long) Double.parseDouble(audioDuration);
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public Long getContentId() {
		return contentId;
	}

	public SubCategoryAndTagDetail getContentSubcategoryAndTagDetail() {
		return contentSubcategoryAndTagDetail;
	}

	public String getContentType() {
		return contentType;
	}

	public Long getCourseId() {
		return courseId;
	}


	public CreatorDetails getCreatorDetail() {
		return creatorDetails;
	}

	public void setCreatorDetail(CreatorDetails creatorDetails) {
		this.creatorDetails = creatorDetails;
	}

	public Long getCurrentPosition() {
		return currentPosition;
	}

	public String getDateAdded() {
		return dateAdded;
	}

	public String getDateModified() {
		return dateModified;
	}

	public String getDateScheduled() {
		return dateScheduled;
	}

	public String getDescription() {
		return description;
	}

	public List<Tag> getHashtags() {
		return hashtags;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Boolean getIsPoll() {
		return isPoll;
	}

	public Boolean getIsQuiz() {
		return isQuiz;
	}

	public int getLocalContentType() {
		return localContentType;
	}

	/**
	 * Reads tags from the subcategory detail's string list, not from the hashtags field. Each
	 * string becomes a new Tag with the other two constructor arguments null. A new list is
	 * returned on every call, and it is empty when the detail or its tag list is null.
	 */
	public List<Tag> getNewHashTags() {
		if (contentSubcategoryAndTagDetail != null && contentSubcategoryAndTagDetail.getTags() != null) {
			List<Tag> ans = new ArrayList<>();
			for (String tag : contentSubcategoryAndTagDetail.getTags()) {
				Tag t = new Tag(tag, null, null);
				ans.add(t);
			}

			return ans;
		} else {
			return new ArrayList<>();
		}
	}

	public List<NewsSources> getNewsSourcesList() {
		return sourceList;
	}

	public Long getNoOfCommentDelta() {
		return noOfCommentDelta;
	}

	public int getNoOfComments() {
		return noOfComments;
	}

	public Long getNoOfLikesDelta() {
		return noOfLikesDelta;
	}

	public int getNoOfListens() {
		return noOfListens;
	}

	public Long getNoOfListensDelta() {
		return noOfListensDelta;
	}

	public int getNoOfShares() {
		return noOfShares;
	}

	public String getPdfName() {
		return pdfName;
	}

	public String getPdfUrl() {
		return pdfUrl;
	}

	public Poll getPoll() {
		return poll;
	}

	public Long getPreviousPosition() {
		return previousPosition;
	}

	/**
	 * Unboxes the Integer priority, so it throws NullPointerException if priority was never set;
	 * set it or pass it to the constructor first.
	 */
	public int getPriority() {
		return priority;
	}

	public Quiz getQuiz() {
		return quiz;
	}

	public String getSource() {
		return source;
	}

	public String getSourceUrl() {
		return sourceUrl;
	}

	public StatusPojo getStatus() {
		return status;
	}

	public List<TagSubCategory> getTagSubCategories() {
		return tagSubCategories;
	}

	public String getTitle() {
		return title;
	}

	public CreatorDetails getCreatorV2() {
		return creatorV2;
	}

	public void setCreatorV2(CreatorDetails creatorV2) {
		this.creatorV2 = creatorV2;
	}

	public boolean isCourseIntroContent() {
		return localContentType == LOCAL_CONTENT_TYPE_CONTENT_INTRO;
	}

	/**
	 * A null status counts as not rejected; otherwise the status id is compared with 11.
	 */
	public boolean isRejected() {
		return status != null && status.getStatusId() == STATUS_REJECTED;
	}

	public void setAudioDuration(String audioDuration) {
		this.audioDuration = audioDuration;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}




	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}

	/**
	 * Replacing the detail directly can make getHashtags and getNewHashTags disagree, since only
	 * setHashtags writes both.
	 */
	public void setContentSubcategoryAndTagDetail(SubCategoryAndTagDetail contentSubcategoryAndTagDetail) {
		this.contentSubcategoryAndTagDetail = contentSubcategoryAndTagDetail;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setCourseId(Long courseId) {
		this.courseId = courseId;
	}

	public void setCurrentPosition(Long currentPosition) {
		this.currentPosition = currentPosition;
	}

	public void setDateAdded(String dateAdded) {
		this.dateAdded = dateAdded;
	}

	public void setDateScheduled(String dateScheduled) {
		this.dateScheduled = dateScheduled;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Stores the Tag list and copies each tag's title into the detail's tag strings, creating the
	 * detail if absent. For example, tags titled "a" and "b" leave the detail holding ["a", "b"],
	 * and getNewHashTags then returns two new Tags built from those strings.
	 */
	public void setHashtags(List<Tag> hashtags) {
		this.hashtags = hashtags;

		// mirror the hashtag titles into the tag detail
		if (hashtags != null) {
			if (contentSubcategoryAndTagDetail == null) {
				contentSubcategoryAndTagDetail = new SubCategoryAndTagDetail();
			}

			List<String> strings = new ArrayList<>();
			for (Tag t : hashtags) {
				strings.add(t.getTitle());
			}

			// The detail's previous tag list is replaced, not merged, so an empty hashtags list
			// leaves an empty tag list.
			contentSubcategoryAndTagDetail.setTags(strings);
		}
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLocalContentType(int localContentType) {
		this.localContentType = localContentType;
	}

	/**
	 * Stores into sourceList, the field that getNewsSourcesList reads.
	 */
	public void setNewsSourcesList(List<NewsSources> newsSourcesList) {
		sourceList = newsSourcesList;
	}

	public void setNoOfCommentDelta(Long noOfCommentDelta) {
		this.noOfCommentDelta = noOfCommentDelta;
	}

	public void setNoOfComments(int noOfComments) {
		this.noOfComments = noOfComments;
	}

	public void setNoOfLikesDelta(Long noOfLikesDelta) {
		this.noOfLikesDelta = noOfLikesDelta;
	}

	public void setNoOfListens(int noOfListens) {
		this.noOfListens = noOfListens;
	}

	public void setNoOfListensDelta(Long noOfListensDelta) {
		this.noOfListensDelta = noOfListensDelta;
	}

	public void setNoOfShares(int noOfShares) {
		this.noOfShares = noOfShares;
	}

	public void setPdfName(String pdfName) {
		this.pdfName = pdfName;
	}

	public void setPdfUrl(String pdfUrl) {
		this.pdfUrl = pdfUrl;
	}

	public void setPoll(Poll poll) {
		this.poll = poll;
	}

	public void setPreviousPosition(Long previousPosition) {
		this.previousPosition = previousPosition;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public void setQuiz(Quiz quiz) {
		this.quiz = quiz;
	}

	public void setStatus(StatusPojo status) {
		this.status = status;
	}

	public void setTagSubCategories(List<TagSubCategory> tagSubCategories) {
		this.tagSubCategories = tagSubCategories;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Overloads setPoll(Poll) by parameter type: a Boolean argument sets the isPoll flag and a
	 * Poll argument sets the poll object. A bare null literal is ambiguous and needs a cast;
	 * setQuiz works the same way.
	 */
	public void setPoll(Boolean poll) {
		isPoll = poll;
	}

	public void setQuiz(Boolean quiz) {
		isQuiz = quiz;
	}
}

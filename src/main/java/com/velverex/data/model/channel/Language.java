/*
 * Serializable language value that can be built empty, by name or by numeric id. The one-argument
 * constructors each fill a single field and leave the rest null. toString prints all five fields.
 */
package com.velverex.data.model.channel;

import com.velverex.data.model.StatusPojo;

import java.io.Serializable;

public class Language implements Serializable {

	private Integer languageId;
	private String language;
	private StatusPojo status;
	private String dateAdded;
	private String dateModified;

	public Language() {
	}

	/**
	 * Overloaded with the Integer constructor below, so new Language(null) is ambiguous and does
	 * not compile without a cast to String or Integer.
	 */
	public Language(String language) {
		this.language = language;
	}

	public Language(Integer languageId) {
		this.languageId = languageId;
	}

	public String getDateAdded() {
		return dateAdded;
	}

	public String getDateModified() {
		return dateModified;
	}

	public String getLanguage() {
		return language;
	}

	public Integer getLanguageId() {
		return languageId;
	}

	public StatusPojo getStatus() {
		return status;
	}

	public void setDateAdded(String dateAdded) {
		this.dateAdded = dateAdded;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}

	public void setStatus(StatusPojo status) {
		this.status = status;
	}

	/**
	 * The dates stay raw strings that are never parsed here; they are printed quoted, exactly as
	 * stored.
	 */
	@Override
	public String toString() {
		return "Language{" +
			"languageId=" + languageId +

			", language='" + language + '\'' +

			", status=" + status +

			", dateAdded='" + dateAdded + '\'' +
			", dateModified='" + dateModified + '\'' +
			'}';
	}
}

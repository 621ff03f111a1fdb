/*
 * Wraps one ScheduledContentPojo in a public field that the constructor, getter and setter read
 * and write directly.
 */
package com.velverex.data.model.content;

public class Content {
	public ScheduledContentPojo content;

	public Content(ScheduledContentPojo content) {
		this.content = content;
	}

	public ScheduledContentPojo getContent() {
		return content;
	}

	public void setContent(ScheduledContentPojo content) {
		this.content = content;
	}
}

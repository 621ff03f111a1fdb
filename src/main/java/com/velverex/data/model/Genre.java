/*
 * Holds a genre title, id and percent score; as a BaseModel subclass its getItemType returns 1,
 * TYPE_TAG_OR_GENRE.
 */
package com.velverex.data.model;

import java.io.Serializable;

/**
 * Genre model
 */
public class Genre extends BaseModel implements Serializable {
    private String title;

    private Long genreId;

    private Long percentScore;

    public Long getGenreId() {
        return genreId;
    }

    public Long getPercentScore() {
        return percentScore;
    }

    public String getTitle() {
        return title;
    }

    public void setGenreId(Long genreId) {
        this.genreId = genreId;
    }

    public void setPercentScore(Long percentScore) {
        this.percentScore = percentScore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Genre(String title, Long genreId, Long percentScore) {
        this.title = title;
        this.genreId = genreId;
        this.percentScore = percentScore;

    }

    /**
     * Sets only the title, leaving genreId and percentScore null, so callers reading those must
     * check for null before unboxing.
     */
    public Genre(String tag) {
        this.title = tag;
    }

}

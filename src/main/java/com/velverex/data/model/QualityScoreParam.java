/*
 * Describes one field used in a quality score: its id and name, a weightage, a character count and
 * a content length in milliseconds. Every value is boxed, so any of them may be null and must be
 * checked before unboxing for arithmetic. The explicit null on contentLengthInMillis is the same
 * as the default.
 */
package com.velverex.data.model;

public class QualityScoreParam {
    private Integer fieldId;
    private String fieldName;
    private Integer weightage;
    private Integer characterCount;
    private Long contentLengthInMillis = null;

    public Integer getCharacterCount() {
        return characterCount;
    }

    public Long getContentLengthInMillis() {
        return contentLengthInMillis;
    }

    public Integer getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Integer getWeightage() {
        return weightage;
    }

    public void setCharacterCount(Integer characterCount) {
        this.characterCount = characterCount;
    }

    public void setContentLengthInMillis(Long contentLengthInMillis) {
        this.contentLengthInMillis = contentLengthInMillis;
    }

    public void setFieldId(Integer fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setWeightage(Integer weightage) {
        this.weightage = weightage;
    }
}

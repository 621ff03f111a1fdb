/*
 * Describes one selectable language entry: two int values for image and background, an id, a
 * locale string, and a display name given either as the int nameRes or as the string name.
 * Equality and hashing rest only on languageId and languageLocale. Entries with the same id and
 * locale therefore count as the same, whatever their images or name.
 */
package com.velverex.data.model;

import java.util.Objects;

public class LanguageSelectionPojo extends BaseModel {
    private int image;
    private int background;
    private int languageId;
    private int nameRes;
    private String name;
    private String languageLocale;

    /**
     * Sets nameRes and leaves name null; the other constructor does the reverse and leaves nameRes
     * 0. In both, background comes before image in the parameters.
     */
    public LanguageSelectionPojo(int background, int image, int languageId, int nameRes, String languageLocale) {
        this.image = image;
        this.background = background;
        this.languageId = languageId;
        this.nameRes = nameRes;
        this.languageLocale = languageLocale;
    }

    public LanguageSelectionPojo(int background, int image, int languageId, String name, String languageLocale) {
        this.image = image;
        this.background = background;
        this.languageId = languageId;
        this.name = name;
        this.languageLocale = languageLocale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LanguageSelectionPojo languageSelectionPojo = (LanguageSelectionPojo) o;
        // This object's languageLocale must be non-null, or the call throws NullPointerException;
        // a null locale on o only gives false. Example: id 2 with "en" equals another id 2 with
        // "en" even if their names differ.
        return languageId == languageSelectionPojo.languageId && languageLocale.equals(languageSelectionPojo.languageLocale);
    }

    public int getBackground() {
        return background;
    }

    public int getImage() {
        return image;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getLanguageLocale() {
        return languageLocale;
    }

    public String getName() {
        return name;
    }

    public int getNameRes() {
        return nameRes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageId, languageLocale);
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setLanguageLocale(String languageLocale) {
        this.languageLocale = languageLocale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }
}

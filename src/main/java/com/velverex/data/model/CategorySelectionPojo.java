/*
 * Holds one category choice: an id, two int values for its background image and colour, a name and
 * a checked flag, all set by the single constructor.
 */
package com.velverex.data.model;

//pojo class for Selection of category screen in onboarding
public class CategorySelectionPojo {
    /**
     * Fields are public as well as having getters and setters, so code can change them directly
     * without going through the setters.
     */
    public int categoryId;
    public int backgroundImage;
    public int backGroundColour;
    public String name;
    public boolean isChecked;

    public CategorySelectionPojo(int categoryId, int backgroundImage, int backGroundColour, String name, boolean isChecked) {
        this.categoryId = categoryId;
        this.backgroundImage = backgroundImage;
        this.backGroundColour = backGroundColour;
        this.name = name;
        this.isChecked = isChecked;
    }

    public int getBackGroundColour() {
        return backGroundColour;
    }

    public int getBackgroundImage() {
        return backgroundImage;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBackGroundColour(int backGroundColour) {
        this.backGroundColour = backGroundColour;
    }

    public void setBackgroundImage(int backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Writes the isChecked field; the parameter is named checked, so no this. prefix is needed.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }



}

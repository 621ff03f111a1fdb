package com.velverex.data.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app offered in the share sheet
 */
public class AppInfo extends BaseModel {
    private Drawable image;
    private String label;
    private String name;
    private String packageName;

    public Drawable getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}

package com.velverex.data.model;

import java.util.ArrayList;

/**
 * A titled list of Tip items. The list starts out empty and non-null.
 */
public class TipsAndTricksList {
    /**
     * Starting from an empty list lets getTips be iterated before any data is set. A later
     * setTips(null) would undo that.
     */
    private ArrayList<Tip> tips = new ArrayList<>();
    private String title;

    public TipsAndTricksList() {
    }

    public ArrayList<Tip> getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setTips(ArrayList<Tip> tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

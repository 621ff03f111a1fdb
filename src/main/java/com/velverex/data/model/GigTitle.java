package com.velverex.data.model;

/**
 * Section header of the gig list (the badge name)
 */
public class GigTitle extends BaseModel {
    private String header;

    public GigTitle(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}

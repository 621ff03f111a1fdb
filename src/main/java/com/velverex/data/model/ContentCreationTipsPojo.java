/*
 * Holds body, head, image URL and title strings plus a list of Tips, with a getter and setter for
 * each and a toString that prints all five.
 */
package com.velverex.data.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentCreationTipsPojo implements Serializable{
    private String body;
    private String head;
    private String imageUrl;

    private ArrayList<Tips> tips ;
    private String title;

    /**
     * The only constructor is private, so code in other classes cannot create an instance with
     * new; once one exists, the public setters can still change every field.
     */
    private ContentCreationTipsPojo(String body, String head, String imageUrl, ArrayList<Tips> tips, String title) {
        this.body = body;
        this.head = head;
        this.imageUrl = imageUrl;
        this.tips = tips;
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public String getHead() {
        return head;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ArrayList<Tips> getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTips(ArrayList<Tips> tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The tips list is printed through its own toString, so each Tips element appears in
        // whatever form Tips.toString gives.
        return "ContentCreationTipsPojo{" +
                "body='" + body + '\'' +
                ", head='" + head + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", tips=" + tips +
                ", title='" + title + '\'' +
                '}';
    }
}

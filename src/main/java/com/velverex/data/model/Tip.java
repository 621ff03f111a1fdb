/*
 * Display data for one tip: text, an optional colour code, a foreground image, a background image,
 * an id and a web view URL. All values are stored and returned unchanged.
 */
package com.velverex.data.model;

public class Tip extends BaseModel {
    /**
     * The explicit null initialisers on this field and the next two match the default for object
     * fields. These three values may simply be absent.
     */
    private String colorCode = null;
    private String image = null;
    private String backgroundImage = null;
    private String text;
    private Integer tipId;
    private String webViewUrl;

    public Tip() {
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public Integer getTipId() {
        return tipId;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTipId(Integer tipId) {
        this.tipId = tipId;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }
}

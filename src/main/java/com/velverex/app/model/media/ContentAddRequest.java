package com.velverex.app.model.media;

// One step of editing a post's audio, kept so it can be undone: 0 the recorded audio, 1 an image, 2 background
// music, 3 a trim. url is the file the step produced.
public class ContentAddRequest {
    public int type;
    public String url;
    public String caption;
    public String thumbnailUrl;
    public int extra;

    public ContentAddRequest(int type, String url, String caption, String thumbnailUrl, int extra) {
        this.type = type;
        this.url = url;
        this.caption = caption;
        this.thumbnailUrl = thumbnailUrl;
        this.extra = extra;
    }
}

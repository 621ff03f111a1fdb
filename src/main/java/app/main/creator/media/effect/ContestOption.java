package app.main.creator.media.effect;

// An option shown as an icon with a title: an audio effect (its ffmpeg filter graph) or the image chosen for a post
public class ContestOption {
    public String key;
    public String title;
    public String name;
    public int iconRes;
    public String filterGraph;
    public String url;
    public String thumbnailUrl;

    public ContestOption(String url, String name, String thumbnailUrl) {
        this.url = url;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }
}

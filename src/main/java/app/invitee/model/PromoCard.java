package app.invitee.model;

import s.q.c.h;

public final class PromoCard {
    public String imageUrl;
    public String subTitle;
    public String title;
    public String userImageUrl;

    public PromoCard(String title, String subTitle, String imageUrl, String userImageUrl) {
        h.e(title, "title");
        h.e(subTitle, "subTitle");
        h.e(imageUrl, "imageUrl");
        h.e(userImageUrl, "userImageUrl");
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        this.userImageUrl = userImageUrl;
    }
}

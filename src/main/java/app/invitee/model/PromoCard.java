/*
 * Holds four strings that describe a promo card, all of which are required at construction.
 */
package app.invitee.model;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCard {
    /**
     * The fields are public and non-final, so later assignments are not covered by the
     * constructor's non-null checks.
     */
    public String imageUrl;
    public String subTitle;
    public String title;
    public String userImageUrl;

    public PromoCard(String title, String subTitle, String imageUrl, String userImageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(userImageUrl, "userImageUrl");
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        this.userImageUrl = userImageUrl;
    }
}

/*
 * Extends the content envelope with three card strings: image URL, background image URL and title.
 * It inherits the id, channel, gig, tag and wrapped content fields. It adds no logic, so any card
 * field left unset reads as null.
 */
package com.velverex.data.model.content;

public class GigWinnerContent extends ContentDetailParent {

    private String cardImageUrl;
    private String cardBackgroundImageUrl;
    private String cardTitle;

    public String getCardBackgroundImageUrl() {
        return cardBackgroundImageUrl;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardBackgroundImageUrl(String cardBackgroundImageUrl) {
        this.cardBackgroundImageUrl = cardBackgroundImageUrl;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }
}

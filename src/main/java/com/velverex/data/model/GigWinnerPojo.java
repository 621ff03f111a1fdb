/*
 * Extends a gig with winner details: a card, head and body text, a winner flag and the winning
 * user's data. It keeps every field and accessor inherited from Gig.
 */
package com.velverex.data.model;

import com.velverex.data.model.user.GigCard;
import com.velverex.data.model.user.UserPojo;

public class GigWinnerPojo extends Gig {
    private GigCard gigCard;
    private String textBody;
    private String textHead;
    private Boolean isWinner;
    private UserPojo winnerUserData;

    public GigCard getGigCard() {
        return gigCard;
    }

    public String getTextBody() {
        return textBody;
    }

    public String getTextHead() {
        return textHead;
    }

    /**
     * Returns the boxed flag, which is null until setWinner runs; unboxing that null into a
     * boolean throws NullPointerException.
     */
    public Boolean getWinner() {
        return isWinner;
    }

    public UserPojo getWinnerUserData() {
        return winnerUserData;
    }

    public void setGigCard(GigCard gigCard) {
        this.gigCard = gigCard;
    }

    public void setTextBody(String textBody) {
        this.textBody = textBody;
    }

    public void setTextHead(String textHead) {
        this.textHead = textHead;
    }

    public void setWinner(Boolean winner) {
        isWinner = winner;
    }

    public void setWinnerUserData(UserPojo winnerUserData) {
        this.winnerUserData = winnerUserData;
    }
}

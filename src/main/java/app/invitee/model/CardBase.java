package app.invitee.model;

import java.util.ArrayList;

// the invite detail (referralService/v/1/teacher/invite/detail): the promo card and the user's invitees
public class CardBase {
    public PromoCard promoCard;
    public ArrayList<Invitee> invitees;
}

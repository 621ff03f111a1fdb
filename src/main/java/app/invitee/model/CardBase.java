package app.invitee.model;

public abstract class CardBase {
}

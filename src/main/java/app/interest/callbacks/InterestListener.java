package app.interest.callbacks;

public interface InterestListener {

    /**
     * Called when the interest button is clicked for an id that is not yet in the interested set
     * @param contestId - Id for which interest is added
     * @param adapterPositionForCard - Position of the card against which interest is added
     */
    void addInterest(String contestId, int adapterPositionForCard);
    /**
     * Called when the interest button is clicked for an id that is already in the interested set
     * @param contestId - Id for which interest is removed
     * @param adapterPositionForCard - Position of the card against which interest is removed
     */
    void removeInterest(String contestId, int adapterPositionForCard);
}

package app.ui.content;

// The star sheet opened again from the feedback sheet's "edit rating": the same stars, kept in the shared
// RatingViewModel, to change before submitting
public class RateAppFragment extends RateNowBottomSheet {

    public RateAppFragment() {
    }
}

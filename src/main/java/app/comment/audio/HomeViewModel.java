/*
 * A view model with no state or dependencies beyond BaseViewModel.
 */
package app.comment.audio;

import app.ui.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    public HomeViewModel() {

    }
}

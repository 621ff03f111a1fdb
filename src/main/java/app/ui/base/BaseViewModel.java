package app.ui.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}

package app.comments.adapter;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

// The item picked in a list of choices (PositionClickListener).
public class UploadViewModel extends BaseViewModel {
    public int selectedPosition = -1;
    public final MutableLiveData<Integer> selected = new MutableLiveData<>(-1);

    public void selectPosition(int position) {
        selectedPosition = position;
        selected.setValue(position);
    }
}

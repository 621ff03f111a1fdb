package app.comment.audio;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.adapter.model.ContentItem;
import app.ui.base.BaseViewModel;

public class ContentListViewModel extends BaseViewModel {

    public MutableLiveData<List<ContentItem>> items;

    {
        items = new MutableLiveData<>(new ArrayList<>());
    }

    public void addItem(ContentItem content) {
        items.getValue().add(content);
        items.setValue(items.getValue());
    }

    public List<ContentItem> getItems() {
        return items.getValue();
    }
}

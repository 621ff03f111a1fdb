package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.LanguageSelectionPojo;

public abstract class LanguageItemBinding extends ViewDataBinding {

    public final ImageView flagIcon;
    public androidx.lifecycle.MutableLiveData<LanguageSelectionPojo> mLanguageList;

    public LanguageSelectionPojo mLanguage;

    public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView flagIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagIcon = flagIcon;
    }

}

/*
 * Observer for content-detail updates that casts the posted value to ContentDetailParent and
 * changes no state; a value of another type would throw ClassCastException.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.content.ContentDetailParent;

public final class ContentDetailObserver2 implements Observer {

    public static final ContentDetailObserver2 INSTANCE = new ContentDetailObserver2();

    @Override
    public final void onChanged(Object obj) {
        ContentDetailParent contentDetailParent = (ContentDetailParent) obj;
        int i = ContentBottomSheet.DEFAULT_MODE;
    }
}

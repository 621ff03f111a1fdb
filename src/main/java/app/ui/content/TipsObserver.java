/*
 * Renders content creation tips into ContentCreationTipSheet: ordinal 1 shows a retry toast, and
 * ordinal 0 with data builds one TextView per tip and appends it to infoLayout; other statuses, or
 * ordinal 0 with null data, do nothing.
 */
package app.ui.content;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.velverex.creator.R;
import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;
import com.velverex.data.model.Tips;

import app.ui.binding.ChannelInfoBinding;

public class TipsObserver implements androidx.lifecycle.Observer {
    public final ContentCreationTipSheet owner;

    public TipsObserver(ContentCreationTipSheet sheet) {
        owner = sheet;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                app.util.ImageBindingAdapters.showToast(owner.getActivity(), owner.getString(R.string.something_went_wrong_Please_try_again));
            }
        } else if (resource.getData() != null) {
            ContentCreationTipSheet sheet = owner;
            ContentCreationTipsPojo data = (ContentCreationTipsPojo) resource.getData();
            int size = data.getTips().size();
            // Example: tips "Speak clearly" and "Add a cover" become "1. Speak clearly" and "2.
            // Add a cover", in list order.
            for (int index = 0; index < size; index++) {
                TextView tipView = new TextView(sheet.getActivity());
                // Tips are numbered starting at 1
                tipView.setText((index + 1) + ". " + ((Tips) data.getTips().get(index)).getText());
                // Text size is in sp, padding is 24 pixels above and below, and each view fills
                // the layout width while wrapping its height.
                tipView.setTextSize(14.0F);
                tipView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(sheet.getActivity(), R.font.lato_regular));
                tipView.setPadding(0, 24, 0, 24);
                tipView.setGravity(3);
                tipView.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -2));
                ((ChannelInfoBinding) sheet.binding).infoLayout.addView(tipView);
            }
        }
    }
}

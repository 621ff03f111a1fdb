/*
 * On click, stores its fixed position in the parent's selectedPosition and then calls
 * selectPosition with that same value.
 */
package app.comments.adapter;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {

    public final int position;
    public final UploadViewModel parent;

    public PositionClickListener(UploadViewModel parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        parent.selectPosition(parent.selectedPosition = position);
    }
}

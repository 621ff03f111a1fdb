package app.ui.content;

import android.view.View;

import app.ui.binding.LargeFormBinding;
import com.velverex.creator.R;

public final class CoverTipClickListener implements View.OnClickListener {
    public final EditAudioFragment owner;

    public CoverTipClickListener(EditAudioFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        EditAudioFragment owner = this.owner;
        n.h.c.m.r.a.r0.e2(((LargeFormBinding) owner.binding).titleText, R.string.add_lecturecoverimage_info_tip, owner.q(), owner.H());
    }
}

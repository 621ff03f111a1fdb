package app.ui.content;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.content.ContentDetailParent;

public final class DraftContentClickListener implements n.e.a.a.a.d.b {
    public final ContentListFragment owner;

    @Override
    public final void a(n.e.a.a.a.c baseQuickAdapter, View view, int i) {
        Fragment fragment = this.owner;
        ComponentActivity activity = fragment.n();
        Context context = fragment.q();
        ContentDetailParent parent = (ContentDetailParent) baseQuickAdapter.c.get(i);
        Intent intent = new Intent(context, UploadContentActivity.class);
        intent.putExtra("DraftContent", parent);
        activity.startActivityForResult(intent, 5890);
    }

    public DraftContentClickListener(ContentListFragment owner) {
        this.owner = owner;
    }
}

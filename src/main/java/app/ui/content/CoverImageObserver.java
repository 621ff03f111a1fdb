package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.ListScreenBinding3;
import com.velverex.creator.R;
import n.h.c.m.r.a.r0;
import n.l.a.y0;

import java.util.Objects;

public final class CoverImageObserver implements Observer {
    public final CoursePublishFragment owner;

    public CoverImageObserver(CoursePublishFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        CoursePublishFragment owner = this.owner;
        String path = (String) o;
        Objects.requireNonNull(owner);
        if (!TextUtils.isEmpty(path)) {
            y0 request = n.l.a.r0.d().g(path);
            request.g(R.drawable.app_logo);
            request.c(R.drawable.app_logo);
            int width = r0.C(70.0F);
            int height = r0.C(70.0F);
            request.b.b(width, height);
            request.f(((ListScreenBinding3) owner.binding).imageView, null);
            ((ListScreenBinding3) owner.binding).emptyText.setVisibility(View.INVISIBLE);
            ((ListScreenBinding3) owner.binding).titleText.setVisibility(View.GONE);
        }

        owner.updatePublishButton();
    }
}

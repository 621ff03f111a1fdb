package app.comments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velverex.creator.R;
import com.velverex.data.model.ImageResponse;

import java.util.ArrayList;
import java.util.List;

import n.l.a.r0;
import n.l.a.y0;

public class ImagePagerAdapter extends m.f0.a.a {

    public List<ImageResponse> images;

    public ImagePagerAdapter() {
        images = new ArrayList<>();
    }

    @Override
    public int c() {
        return (null == images ? 0 : images.size());
    }

    @Override
    public boolean f(View view, Object object) {
        return object == view;
    }


    @Override
    public Object e(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_carousel, null);
        ImageView ivContentThumb = (ImageView) view.findViewById(com.velverex.data.R.id.image);


        y0 request = r0.d().g(images.get(position).getImageUrl());
        request.g(R.color.light_grey);
        int width = n.h.c.m.r.a.r0.R0();
        request.b.b(width, 0);
        request.f(ivContentThumb, null);
        container.addView(view);
        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * ViewPager adapter that shows one downloaded image per page, taken from its images list.
 * instantiateItem inflates each page, loads its image with Picasso, adds it to the container and
 * returns the view itself as the page key. isViewFromObject and destroyItem rely on that key.
 */
package app.comments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velverex.creator.R;
import com.velverex.data.model.ImageResponse;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImagePagerAdapter extends PagerAdapter {

    public List<ImageResponse> images;

    public ImagePagerAdapter() {
        images = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return (null == images ? 0 : images.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key, so identity comparison is enough.
        return object == view;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without a parent, so the layout root's own layout params are not
        // applied.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_carousel, null);
        ImageView ivContentThumb = (ImageView) view.findViewById(com.velverex.data.R.id.image);


        RequestCreator request = Picasso.get().load(images.get(position).getImageUrl());
        request.placeholder(R.color.light_grey);
        int width = app.util.ImageBindingAdapters.getScreenWidth();
        // A height of 0 makes Picasso scale the image to the screen width while keeping its aspect
        // ratio.
        request.resize(width, 0);
        request.into(ivContentThumb, null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }
}

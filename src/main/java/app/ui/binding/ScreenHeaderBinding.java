/*
 * Declares an abstract binding for a header layout with an app bar, toolbar, filter card,
 * time-period text views, dividers, images and a button. Only the component, root and field count
 * reach ViewDataBinding; no view is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")
public abstract class ScreenHeaderBinding extends ViewDataBinding {

    /**
     * Subclasses must pass all 22 views in this exact positional order. Several share the type
     * TextView or ImageView, so a misordered call still compiles.
     */
    public ScreenHeaderBinding(Object _bindingComponent, View root, int localFieldCount, TextView alltime, TextView monthly, TextView weekly, TextView todayText, AppBarLayout appBarLayout, View divider1, View divider2, View divider3, CardView filterCard, ImageView imageView0, ImageView imageView1, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, Button button, Toolbar toolbar, TextView alltime2, TextView timeText, TextView todayText2) {
        super(_bindingComponent, root, localFieldCount);
    }
}

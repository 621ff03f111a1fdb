/*
 * Abstract base for a profile screen binding whose constructor accepts the screen's views but
 * stores none of them; it only forwards the binding component, the root and the observed field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ProfileFragmentBaseBinding extends ViewDataBinding {

    public ProfileFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CardView cardView, LinearLayout firstLayout, LinearLayout secondLayout, TextView headingText, RecyclerView monthList, ProgressBar progress, Button logout, Toolbar toolbar, TextView toolbarText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

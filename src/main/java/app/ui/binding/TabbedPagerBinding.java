/*
 * Abstract ViewDataBinding base for a toolbar, tab strip and ViewPager screen. Its constructor
 * forwards only the binding component, root view and observable-slot count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public TabbedPagerBinding(Object copyBackgroundToScratch, View errorView, int i, RelativeLayout coursePrerequisites, TabLayout tabLayout2, TextView pendingEarningsText, Toolbar toolbar, TextView title, ViewPager tabsPager) {
        super(copyBackgroundToScratch, errorView, i);
    }

}

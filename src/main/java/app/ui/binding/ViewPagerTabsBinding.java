/*
 * Abstract data-binding holder for a tabbed pager screen. It keeps the action button, the
 * TabLayout and the ViewPager as final fields set once in the constructor, while the empty-state
 * text it also receives is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

  @NonNull public final MaterialButton actionButton;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager viewPager;

  public ViewPagerTabsBinding(
    Object bindingComponent,
    View root,
    int localFieldCount,
    MaterialButton actionButton,
    TextView emptyText,
    TabLayout tabLayout,
    ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

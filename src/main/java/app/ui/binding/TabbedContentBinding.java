/*
 * Abstract binding base that holds final references to the views of a tabbed layout: a pager, two
 * buttons, a progress bar and several texts. Subclasses built from an inflated layout expose these
 * views as fields through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.velverex.creator.customViews.UnderlineTextView;

public abstract class TabbedContentBinding extends ViewDataBinding {
  public final ViewPager pager;
  
  public final MaterialButton primaryButton;
  
  public final TextView titleText;
  
  public final ProgressBar progressBar;
  
  public final TextView subtitleText;
  
  public final MaterialButton secondaryButton;
  
  public final UnderlineTextView underlineText;
  
  public final TextView footerText;
  
  /**
   * Subclasses must pass the views in this parameter order, and each is assigned once.
   * localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  public TabbedContentBinding(Object bindingComponent, View root, int localFieldCount, ViewPager pager, MaterialButton primaryButton, TextView titleText, ProgressBar progressBar, TextView subtitleText, MaterialButton secondaryButton, TabLayout tabLayout, UnderlineTextView underlineText, TextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.pager = pager;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.underlineText = underlineText;
    this.footerText = footerText;
  }
}

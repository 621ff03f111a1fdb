/*
 * Declares the abstract binding base for a card with an icon, title, subtitle, caption, badge,
 * shimmer placeholder, action row, header, footer, counter, tab strip and ViewPager2. Subclasses
 * inflate the layout and pass each view to the constructor, and they must implement setModel to
 * take a CardBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.invitee.model.CardBase;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ShimmerTabsBinding extends ViewDataBinding {

  /**
   * The parameter order fixes which view lands in which field, so a subclass must pass views in
   * exactly this order.
   */
  public ShimmerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull final ImageView icon, @NonNull final ConstraintLayout iconLayout,
      @NonNull final TextView title, @NonNull final TextView subtitle,
      @NonNull final AppCompatTextView caption, @NonNull final AppCompatImageView badge,
      @NonNull final ShimmerFrameLayout shimmer, @NonNull final LinearLayoutCompat actionRow,
      @NonNull final ConstraintLayout header, @NonNull final AppCompatTextView footer,
      @NonNull final TextView counter, @NonNull final View dividerView,
      @NonNull final TabLayout tabs, @NonNull final ConstraintLayout pagerLayout,
      @NonNull final ViewPager2 pager) {
    // The ViewDataBinding super call runs before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The icon layout, divider view and pager layout arguments are accepted but not stored in any
    // field.
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.badge = badge;
    this.shimmer = shimmer;
    this.actionRow = actionRow;
    this.header = header;
    this.footer = footer;
    this.counter = counter;
    this.tabs = tabs;
    this.pager = pager;
  }

  /**
   * A null model is allowed by the annotation, and each subclass decides how it binds it.
   */
  public abstract void setModel(@Nullable CardBase model);

  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final AppCompatTextView caption;
  @NonNull
  public final AppCompatImageView badge;
  @NonNull
  public final ShimmerFrameLayout shimmer;
  @NonNull
  public final LinearLayoutCompat actionRow;
  @NonNull
  public final TabLayout tabs;
  @NonNull
  public final ConstraintLayout header;
  @NonNull
  public final AppCompatTextView footer;
  @NonNull
  public final TextView counter;
  @NonNull
  public final ViewPager2 pager;
}

/*
 * Holds typed references to the views of a dashboard screen, plus a DashboardViewModel slot for
 * subclasses. The single constructor takes the binding component, root, observed-field count and
 * twenty-eight views by position. It forwards the first three values to ViewDataBinding and stores
 * twenty-three of the views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.comment.audio.DashboardViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ConstraintLayout titleLayout;

    public final TextView moreLabel;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final MaterialButton fifthButton;

    public final ConstraintLayout contentLayout;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TabLayout tabs;

    public final MaterialButton actionButton;

    public final TextView footerText;

    /**
     * The only text field typed as AppCompatTextView rather than plain TextView.
     */
    public final AppCompatTextView headerText;

    public final ViewPager2 pager;

    /**
     * Public and not final, unlike the view fields. Nothing in this class assigns it, so it stays
     * null until other code does.
     */
    public DashboardViewModel mViewModel;

    /**
     * The parameter order, not the field order, decides which view goes where: moreLabel arrives
     * after the three value views. viewAllButton becomes actionButton and interpretationText
     * becomes footerText. appBarLayout, divOne, divTwo, info and navView are accepted but not
     * kept.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, RecyclerView recyclerView, ConstraintLayout titleLayout
            , TextView titleText, ImageView iconImage, TextView subtitleText, MaterialButton firstButton
            , MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton
            , View divOne, View divTwo, TextView labelOne, TextView labelTwo, TextView labelThree
            , MaterialButton fifthButton, ImageView info, ConstraintLayout contentLayout
            , TextView valueOne, TextView valueTwo, TextView valueThree, TextView moreLabel
            , View navView, TabLayout tabs, MaterialButton viewAllButton, TextView interpretationText
            , AppCompatTextView headerText, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.moreLabel = moreLabel;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.fifthButton = fifthButton;
        this.contentLayout = contentLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.tabs = tabs;
        this.actionButton = viewAllButton;
        this.footerText = interpretationText;
        this.headerText = headerText;
        this.pager = pager;
    }
}

/*
 * Holds the bottom navigation bar, a frame container, a divider view and an icon image of the main
 * layout, each assigned once in the constructor; the class has no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainNavBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView iconImage;

    public MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , android.widget.FrameLayout playerLayout
        , android.view.View divider
        , android.widget.ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        // The container field receives the view passed in as playerLayout.
        this.container = playerLayout;
        this.divider = divider;
        this.iconImage = iconImage;
    }

}

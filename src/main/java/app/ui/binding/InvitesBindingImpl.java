package app.ui.binding;

import android.animation.ValueAnimator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.invitee.model.CardBase;
import app.invitee.model.PromoCard;
import app.ui.animation.EarningsTextUpdater;

import com.velverex.creator.R;

public class InvitesBindingImpl extends ShimmerTabsBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array that mapBindings fills;
     * these ids take slots 8 to 15.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.main_container, 8);
        viewIds.put(R.id.toolbar, 9);
        viewIds.put(R.id.back_button, 10);
        viewIds.put(R.id.cl_invite, 11);
        viewIds.put(R.id.tabs, 12);
        viewIds.put(R.id.tab_divider, 13);
        viewIds.put(R.id.view_pager, 14);
        viewIds.put(R.id.ll_pending_invites, 15);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 16 views from root into one array, placing the views listed in
        // viewIds at their mapped slots; the private constructor then hands them to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }
    /**
     * Each slot is cast to its view type in the order the superclass constructor takes them, so a
     * wrong index passes the wrong view or fails with ClassCastException.
     */
    private InvitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Clears the tags on the views this binding writes to, then stores the binding itself on
        // root under the dataBinding id.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.badge.setTag(null);
        this.shimmer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footer.setTag(null);
        this.counter.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full rebind so the first pass fills every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; executeBindings' 0x3 mask still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start with every bit set, so this reports pending work until the first
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4: variable id of the bound model
        if (4 == variableId) {
            setModel((app.invitee.model.CardBase) variable);
        }
        else {
            // Any id other than 4 returns false, telling the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(CardBase Model) {
        // The model is stored before flag 0x1 is set, so the rebind this requests reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a model set during binding sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfInvitesCountPending = null;
        CardBase model = mModel;
        // A null model gives a null promo card, so title, subtitle and the badge url all receive
        // null.
        PromoCard modelPromoCard = model != null ? model.promoCard : null;

        // Either flag passes this mask: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
            stringValueOfInvitesCountPending = counter.getResources().getString(R.string.invites_pending);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelPromoCard != null ? modelPromoCard.title : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelPromoCard != null ? modelPromoCard.subTitle : null);
            AppCompatTextView caption = this.caption;
            // width grows with the number of digits shown
            int width = String.valueOf(0).length() == 1 ? 90
                    : String.valueOf(0).length() == 2 ? 120
                    : String.valueOf(0).length() == 3 ? 140
                    : String.valueOf(0).length() == 4 ? 160 : String.valueOf(0).length() == 5 ? 190 : 220;
            caption.setLayoutParams(new LinearLayoutCompat.LayoutParams(width, -2));
            // A new animator is built on each pass; over 500 ms it animates between the object
            // values 0 and 0, and EarningsTextUpdater receives each frame to update caption.
            ValueAnimator animator = new ValueAnimator();
            animator.setObjectValues(0, 0);
            animator.addUpdateListener(new EarningsTextUpdater(caption));
            animator.setDuration(500L);
            animator.start();
            ImageView badge = this.badge;
            // Loads the promo image url into badge, with the grey app logo drawable passed as its
            // fallback.
            app.util.ImageBindingAdapters.loadImage(badge, modelPromoCard != null ? modelPromoCard.imageUrl : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(badge.getContext(), R.drawable.app_logo_gray), 0.0F, 0.0F, 0.0F, false);
            // Joins 0, "/" and 0, so footer shows "0/0".
            this.footer.setText(new StringBuilder().append(0).append("/").append(0).toString());
            // counter shows the invites_pending string resource, read once per pass above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, stringValueOfInvitesCountPending);
        }
    }

    /**
     * Read once into a local at the start of executeBindings, so one pass works on a single model.
     */
    public CardBase mModel;
    /**
     * Starts with every bit set so the binding reports pending work from creation.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
        flag 2 (0x4L): pending invites text
    flag mapping end*/
}

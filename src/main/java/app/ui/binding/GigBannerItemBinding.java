/*
 * Fills a banner card from a GigBannerPojo with an image URL, a headline, body text and
 * call-to-action text; the call-to-action text is shown only when it is not empty. setVariable
 * stores the banner and sets 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings
 * read every banner field and push them all to the views. Nothing inside the banner is observed,
 * so changes to the same object appear only after another setVariable or invalidateAll.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.velverex.data.model.user.GigBannerPojo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class GigBannerItemBinding extends GigBannerBinding {

    public long mDirtyFlags = -1;
    public final TextView mboundView2;

    public GigBannerItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A null id map means every view (the root plus four) is a bound view found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private GigBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is the card itself. The body-text view at slot 2 is kept in mboundView2
        // because the parent constructor takes no parameter for it.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.card.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation, and the 0x3 mask covers it together with the banner
            // bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the banner variable
        if (4 == variableId) {
            this.banner = (GigBannerPojo) variable;
            synchronized(this) {
                // 0x1 marks a new banner. A null banner is allowed and clears the views.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerCtaText = null;
        java.lang.String bannerImageUrl = null;
        GigBannerPojo banner = this.banner;
        java.lang.String bannerHeadLine = null;
        boolean bannerHasCTA = false;
        java.lang.String bannerBodyText = null;
        int bannerHasCTAViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null banner every string stays null, so the texts are cleared and the
                // call-to-action text is hidden.
                if (banner != null) {
                    // read Banner.imageUrl
                    bannerImageUrl = banner.getImageUrl();
                    // read Banner.ctaText
                    bannerCtaText = banner.getButtonText();
                    // read Banner.headLine
                    bannerHeadLine = banner.getHeadText();
                    // read Banner.bodyText
                    bannerBodyText = banner.getBodyText();
                }

                // read !TextUtils.isEmpty(Banner.ctaText)
                bannerHasCTA = !TextUtils.isEmpty(bannerCtaText);
            // The 0x8 and 0x4 bits only record in the local copy which branch was taken. Nothing
            // later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerHasCTA) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(Banner.ctaText) ? View.VISIBLE : View.INVISIBLE
                bannerHasCTAViewVISIBLEViewINVISIBLE = bannerHasCTA ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImage(this.image, bannerImageUrl, null, 0.0f, 0.0f, 0.0f, false);
            TextViewBindingAdapter.setText(this.title, bannerHeadLine);
            TextViewBindingAdapter.setText(this.mboundView2, bannerBodyText);
            // The subtitle view carries the call-to-action text and is the view whose visibility
            // is switched.
            TextViewBindingAdapter.setText(this.subtitle, bannerCtaText);
            this.subtitle.setVisibility(bannerHasCTAViewVISIBLEViewINVISIBLE);
        }
    }
}

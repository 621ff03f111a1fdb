package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;
import com.velverex.data.model.Gig;

import l.a.a.b.k.j0;
import m.k.d;
import m.k.m_2;
import m.q.o_2;

public class GigPromoBinding extends GigCardBinding  {

    public static final m_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new m_2(10);
        sIncludes.a(1, new String[]{"earn_upto_layout"},
                new int[]{4},
                new int[]{R.layout.earn_upto_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unlockText, 5);
        sViewsWithIds.put(R.id.blurBackground, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.timer, 8);
        sViewsWithIds.put(R.id.imageButton, 9);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public GigPromoBinding(d bindingComponent, View root) {
        this(bindingComponent, root, m(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GigPromoBinding(d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialCardView) bindings[0], (ImageView) bindings[7], (ImageView) bindings[6], (CardTextBinding) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageButton) bindings[9], (Chronometer) bindings[8], (TextView) bindings[5]);
        this.cardRoot.setTag(null);
        // the included layout reports its changes to this binding
        ViewDataBinding earnCoins = this.earnCoinsInclude;
        if (earnCoins != null) {
            earnCoins.k_2 = this;
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.j();
    }

    @Override
    public void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Gig gig = this.gig;
        String titleText = null;
        long promoteTitle = (dirtyFlags & 6L);
        String gigName = null;
        if (promoteTitle != 0L) {
            if (gig != null) {
                titleText = gig.getTitle();
            }
            gigName = ("Promote " + titleText) + " in a unique way";
        }
        if (promoteTitle != 0L) {
            j0.h0(this.titleText, gigName);
            j0.h0(this.subtitleText, titleText);
        }
        this.earnCoinsInclude.e();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.earnCoinsInclude.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.earnCoinsInclude.j();
        q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEarnCoins((CardTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEarnCoins(CardTextBinding CardTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void t(o_2 lifecycleOwner) {
        super.t(lifecycleOwner);
        this.earnCoinsInclude.t(lifecycleOwner);
    }

    @Override
    public boolean u(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setGig((Gig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGig(Gig gig) {
        this.gig = gig;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        c(4);
        super.q();
    }
}

/*
 * Binds the dashboard screen's layout to ScreenHeaderBinding. The public constructor walks the
 * inflated view tree, placing the 20 ids in viewIdMap at indices 1 to 20 and the root
 * RelativeLayout at index 0. The private constructor passes those views to the superclass in the
 * order its constructor expects, which is not index order. Nothing is bound from data. The dirty
 * flags track only whether a rebind is pending: they start at -1, invalidateAll sets them to 1 and
 * executeBindings resets them to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.velverex.creator.R;

public class DashboardBindingImpl extends ScreenHeaderBinding {

    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 21 is the array length: index 0 for the root plus one slot for each of the 20 viewIdMap
        // entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21,null, viewIdMap));
    }

    private DashboardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type at that index. For example, bindings[20] is the
        // start_monetisation view passed as a Button, and bindings[2] is the toolbar.
        super(bindingComponent, view, 0
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (AppBarLayout) bindings[1]
                , (View) bindings[8]
                , (View) bindings[12]
                , (View) bindings[16]
                , (CardView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[13]
                , (ImageView) bindings[9]
                , (ImageView) bindings[17]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (Button) bindings[20]
                , (Toolbar) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Registering this binding under the dataBinding tag lets it be retrieved from the root
        // view; the root's own tag was cleared first because the tree walk had read it.
        view.setTag(androidx.databinding.library.R.id.dataBinding
                , this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts every variable id as handled without keeping anything, and executeBindings binds
        // no values.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIdMap;
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.txt_start_earning, 3);
        viewIdMap.put(R.id.card_view, 4);
        viewIdMap.put(R.id.ic_copyright, 5);
        viewIdMap.put(R.id.achievement_copyright, 6);
        viewIdMap.put(R.id.ic_tick_copyright, 7);
        viewIdMap.put(R.id.border_1, 8);
        viewIdMap.put(R.id.ic_quality, 9);
        viewIdMap.put(R.id.achievement_quality, 10);
        viewIdMap.put(R.id.ic_tick_quality, 11);
        viewIdMap.put(R.id.border_2, 12);
        viewIdMap.put(R.id.ic_listens, 13);
        viewIdMap.put(R.id.achievement_listens, 14);
        viewIdMap.put(R.id.txt_number_listens, 15);
        viewIdMap.put(R.id.border_3, 16);
        viewIdMap.put(R.id.ic_subs, 17);
        viewIdMap.put(R.id.achievement_subs, 18);
        viewIdMap.put(R.id.txt_number_subs, 19);
        viewIdMap.put(R.id.start_monetisation, 20);
    }
}

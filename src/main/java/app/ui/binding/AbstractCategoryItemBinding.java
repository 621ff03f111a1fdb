/*
 * Holds the views of one category item layout as public fields, so code that fills the item can
 * reach each view directly instead of looking it up. A subclass must supply every view through the
 * constructor, which first hands the binding component, root view and local field count to
 * ViewDataBinding and then stores each argument in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.customViews.UnderlineTextView;

public abstract class AbstractCategoryItemBinding extends ViewDataBinding {
    public final ImageView channelImage;
    public final View divider;
    public final TextView channelName;
    public final GigCardBinding headerItem;
    public final TextView footnote;
    public final TextView headline;
    public final ContentDetailBinding5 item;
    public final TextView headline1;
    public final TextView label3;
    public final UnderlineTextView label2;
    public final TextView label4;
    public final TextView label5;
    public final ImageView profile;
    public final MaterialCardView card;
    public final RecyclerView recyclerView;
    public final TextView label6;
    /**
     * Unlike the other fields, winnerTab is not final and the constructor never sets it, so it
     * stays null until other code assigns it.
     */
    public TextView winnerTab;

    /**
     * Arguments are matched to fields by position, so a subclass must pass the views in exactly
     * this order or a view lands in the wrong field and the cast types may not fit.
     */
    public AbstractCategoryItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView channelImage, View divider,
        TextView channelName, GigCardBinding headerItem, TextView footnote,
        TextView headline, ContentDetailBinding5 item,
        TextView headline1, TextView label3,
        UnderlineTextView label2, TextView label4, TextView label5,
        ImageView profile, MaterialCardView card,
        RecyclerView recyclerView, TextView label6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelImage = channelImage;
        this.divider = divider;
        this.channelName = channelName;
        this.headerItem = headerItem;
        this.footnote = footnote;
        this.headline = headline;
        this.item = item;
        this.headline1 = headline1;
        this.label3 = label3;
        this.label2 = label2;
        this.label4 = label4;
        this.label5 = label5;
        this.profile = profile;
        this.card = card;
        this.recyclerView = recyclerView;
        this.label6 = label6;
    }


}

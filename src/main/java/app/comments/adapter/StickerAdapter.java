/*
 * RecyclerView adapter that shows sticker images in one of three layouts: keyboard, comment or
 * suggestion. Two flags fixed at construction pick the view type for every item, so each adapter
 * instance uses a single layout throughout. Binding loads each sticker's image with the Picasso
 * instance taken from the application component. Keyboard and suggestion rows also get a
 * StickerClickListener, and keyboard rows can reveal a cancel icon.
 */
package app.comments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.util.List;

import app.misc.Sticker;
import app.di.core.ServiceComponent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickerAdapter extends RecyclerView.Adapter {

    public final List<Sticker> stickers;
    /**
     * This flag only affects keyboard rows, where true makes the cancel icon visible.
     */
    public final boolean showCancel;
    public final boolean isComment;
    public final boolean isSuggestion;
    public Function1<? super Sticker, Unit> onStickerClick;

    public Picasso picasso;

    /**
     * This throws Kotlin's uninitialized-property exception when picasso is null instead of
     * returning null.
     */
    public final Picasso getPicasso() {
        Picasso r0Var = this.picasso;
        if (r0Var == null) {
            Intrinsics.throwUninitializedPropertyAccessException("picasso");
            throw null;
        }
        return r0Var;
    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored. isComment wins over isSuggestion, so both true gives 1, and
        // neither true gives the keyboard type 0.
        return isComment ? 1 : isSuggestion ? 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0: {
                return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_keyboard_item, parent, false));
            }
            case 1: {
                return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_comment_item, parent, false));
            }
            case 2: {
                return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_suggestion_item, parent, false));
            }
            // Only types 0 to 2 can reach this point, because getItemViewType returns nothing
            // else.
            default: {
                throw new IllegalArgumentException("Unknown viewType received");
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The type is recomputed from the flags rather than taken from the holder, which matches
        // because the flags never change.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                StickerViewHolder viewHolder = (StickerViewHolder) holder;
                Sticker sticker = stickers.get(position);
                Intrinsics.checkNotNullParameter(sticker, "sticker");

                Picasso picasso = getPicasso();
                Intrinsics.checkNotNull(picasso);
                RequestCreator request = picasso.load(sticker.imageUrl);
                request.placeholder(R.drawable.ic_default_placeholder_for_content_image);
                request.into((ImageView) viewHolder.containerView.findViewById(R.id.sticker), null);
                // Keyboard rows pass code 2 to StickerClickListener, and a fresh listener is set
                // on every bind for the sticker at this position.
                viewHolder.containerView.setOnClickListener(new StickerClickListener(2, viewHolder, sticker));
                // Because showCancel is fixed for the adapter, every keyboard row either shows the
                // icon or leaves it as the layout defines it.
                if(showCancel) {
                    ImageView cancelView = (ImageView) viewHolder.containerView.findViewById(R.id.cancel);
                    cancelView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // Comment rows only show the image and get no click listener.
                StickerViewHolder viewHolder1 = (StickerViewHolder) holder;

                Sticker sticker1 = stickers.get(position);
                Intrinsics.checkNotNullParameter(sticker1, "sticker");

                Picasso picasso1 = getPicasso();
                Intrinsics.checkNotNull(picasso1);
                RequestCreator request1 = picasso1.load(sticker1.imageUrl);
                request1.placeholder(R.drawable.ic_default_placeholder_for_content_image);
                request1.into((ImageView) viewHolder1.containerView.findViewById(R.id.stickerImage), null);
                break;
            case 2:
                StickerViewHolder viewHolder2 = (StickerViewHolder) holder;

                Sticker sticker2 = stickers.get(position);
                Intrinsics.checkNotNullParameter(sticker2, "sticker");

                Picasso picasso2 = getPicasso();
                Intrinsics.checkNotNull(picasso2);
                RequestCreator request2 = picasso2.load(sticker2.imageUrl);
                request2.placeholder(R.drawable.ic_default_placeholder_for_content_image);
                request2.into((ImageView) viewHolder2.containerView.findViewById(R.id.stickerSuggestionImage), null);
                // Suggestion rows pass code 3 where keyboard rows pass 2, so the listener receives
                // a different code for each row type.
                viewHolder2.containerView.setOnClickListener(new StickerClickListener(3, viewHolder2, sticker2));
                break;
            default:
                // Unreachable for the same reason as the default case in onCreateViewHolder.
                throw new IllegalArgumentException("Unknown viewType received");
        }

    }

    // fills in false for every flag whose bit is set in the mask
    public StickerAdapter(List list, boolean z, boolean z2, boolean z3, int i) {
        // Bits 2, 4 and 8 force showCancel, isComment and isSuggestion to false, and the lowest
        // bit is ignored; for example, i = 6 clears the first two flags and keeps z3.
        this(list, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? false : z3);
    }

    public StickerAdapter(List<Sticker> list, boolean showCancel, boolean isComment, boolean isSuggestion) {
        super();
        Intrinsics.checkNotNullParameter(list, "stickers");
        this.stickers = list;
        this.showCancel = showCancel;
        this.isComment = isComment;
        this.isSuggestion = isSuggestion;
        // Picasso comes from the application-wide component, so that component must exist and be a
        // ServiceComponent before any adapter is built.
        this.picasso = ((ServiceComponent) StarterApplication.appComponent).picassoProvider.get();
    }

    /**
     * Holds the row's root view, and child views are looked up by id on every bind.
     */
    public final class StickerViewHolder extends RecyclerView.ViewHolder {

        public final View containerView;

        public StickerViewHolder(View p0) {
            super(p0);
            Intrinsics.checkNotNullParameter(p0, "containerView");
            this.containerView = p0;
            // Clearing the will-not-draw flag makes the root view run its own drawing.
            containerView.setWillNotDraw(false);
        }
    }
}

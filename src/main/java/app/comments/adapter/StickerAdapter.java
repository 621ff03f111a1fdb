package app.comments.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.util.List;

import app.common.misc.Sticker;
import app.di.component.AppComponentImpl;
import n.l.a.r0;
import n.l.a.y0;

public final class StickerAdapter extends RecyclerView.e {

    public final List<Sticker> stickers;
    public final boolean showCancel;
    public final boolean isComment;
    public final boolean isSuggestion;
    public s.q.b.l_2<? super Sticker, s.k> onStickerClick;

    public r0 picasso;

    public final r0 getPicasso() {
        r0 r0Var = this.picasso;
        if (r0Var == null) {
            s.q.c.h.k("picasso");
            throw null;
        }
        return r0Var;
    }

    @Override
    public int a() {
        return this.stickers.size();
    }

    @Override
    public int c(int position) {
        return isComment ? 1 : isSuggestion ? 2 : 0;
    }

    @Override
    public RecyclerView.b0 j(ViewGroup parent, int viewType) {
        s.q.c.h.e(parent, "parent");
        switch (viewType) {
            case 0: {
                return new StickerViewHolder(n.h.c.m.r.a.r0.Z0(parent, R.layout.sticker_keyboard_item, false));
            }
            case 1: {
                return new StickerViewHolder(n.h.c.m.r.a.r0.Z0(parent, R.layout.sticker_comment_item, false));
            }
            case 2: {
                return new StickerViewHolder(n.h.c.m.r.a.r0.Z0(parent, R.layout.sticker_suggestion_item, false));
            }
            default: {
                throw new IllegalArgumentException("Unknown viewType received");
            }
        }
    }

    @Override
    public void h(RecyclerView.b0 holder, int position) {
        s.q.c.h.e(holder, "holder");
        int itemViewType = c(position);
        switch (itemViewType) {
            case 0:
                StickerViewHolder viewHolder = (StickerViewHolder) holder;
                Sticker sticker = stickers.get(position);
                s.q.c.h.e(sticker, "sticker");

                r0 picasso = getPicasso();
                s.q.c.h.c(picasso);
                y0 request = picasso.e(sticker.imageUrl);
                request.g(R.drawable.ic_default_placeholder_for_content_image);
                request.f((ImageView) viewHolder.containerView.findViewById(R.id.sticker), null);
                viewHolder.containerView.setOnClickListener(new unnamed.StickerClickListener(2, viewHolder, sticker));
                if(showCancel) {
                    ImageView cancelView = (ImageView) viewHolder.containerView.findViewById(R.id.cancel);
                    cancelView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                StickerViewHolder viewHolder1 = (StickerViewHolder) holder;

                Sticker sticker1 = stickers.get(position);
                s.q.c.h.e(sticker1, "sticker");

                r0 picasso1 = getPicasso();
                s.q.c.h.c(picasso1);
                y0 request1 = picasso1.e(sticker1.imageUrl);
                request1.g(R.drawable.ic_default_placeholder_for_content_image);
                request1.f((ImageView) viewHolder1.containerView.findViewById(R.id.stickerImage), null);
                break;
            case 2:
                StickerViewHolder viewHolder2 = (StickerViewHolder) holder;

                Sticker sticker2 = stickers.get(position);
                s.q.c.h.e(sticker2, "sticker");

                r0 picasso2 = getPicasso();
                s.q.c.h.c(picasso2);
                y0 request2 = picasso2.e(sticker2.imageUrl);
                request2.g(R.drawable.ic_default_placeholder_for_content_image);
                request2.f((ImageView) viewHolder2.containerView.findViewById(R.id.stickerSuggestionImage), null);
                viewHolder2.containerView.setOnClickListener(new unnamed.StickerClickListener(3, viewHolder2, sticker2));
                break;
            default:
                throw new IllegalArgumentException("Unknown viewType received");
        }

    }

    // fills in false for every flag whose bit is set in the mask
    public StickerAdapter(List list, boolean z, boolean z2, boolean z3, int i) {
        this(list, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? false : z3);
    }

    public StickerAdapter(List<Sticker> list, boolean showCancel, boolean isComment, boolean isSuggestion) {
        super();
        s.q.c.h.e(list, "stickers");
        this.stickers = list;
        this.showCancel = showCancel;
        this.isComment = isComment;
        this.isSuggestion = isSuggestion;
        this.picasso = ((AppComponentImpl) StarterApplication.appComponent).picassoProvider.get();
    }

    public final class StickerViewHolder extends RecyclerView.b0 {

        public final View containerView;

        public StickerViewHolder(View p0) {
            super(p0);
            s.q.c.h.e(p0, "containerView");
            this.containerView = p0;
            containerView.setWillNotDraw(false);
        }
    }
}

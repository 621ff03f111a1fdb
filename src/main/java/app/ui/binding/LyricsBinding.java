/*
 * Holds a lyrics layout's text and image views as final fields, and the ContentLyrics being shown
 * in mLyrics, which starts null. The constructor only forwards the root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.ContentLyrics;

public abstract class LyricsBinding extends ViewDataBinding {

    public final TextView lyricsText;
    public final ImageView lyricsImage;

    // variables
    public ContentLyrics mLyrics;

    public LyricsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView lyricsText, ImageView lyricsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyricsText = lyricsText;
        this.lyricsImage = lyricsImage;
    }
}

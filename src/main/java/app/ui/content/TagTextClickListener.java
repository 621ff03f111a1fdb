/*
 * Clickable span that restores a text view's full text from its tag and then applies the view-more
 * suffix again through GigDetailFragment.addViewMoreSuffix.
 */
package app.ui.content;

import android.view.View;
import android.widget.TextView;

import app.ui.UnderlineClickableSpan;

public class TagTextClickListener extends UnderlineClickableSpan {
    public final TextView textView;
    public final boolean isPrimary;
    public final String primaryText;
    public final String secondaryText;

    public TagTextClickListener(boolean underLine, TextView textView, boolean isPrimary, String primaryText, String secondaryText) {
        super(underLine);
        this.textView = textView;
        this.isPrimary = isPrimary;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public void onClick(View widget) {
        TextView view = textView;
        // Setting the same layout params again requests a new layout before the text changes; the
        // tag must be non-null or toString throws.
        view.setLayoutParams(view.getLayoutParams());
        view.setText(view.getTag().toString(), TextView.BufferType.SPANNABLE);
        view.invalidate();
        // A primary span passes -1, primaryText and false; a secondary span passes 3,
        // secondaryText and true.
        GigDetailFragment.addViewMoreSuffix(textView, isPrimary ? -1 : 3, isPrimary ? primaryText : secondaryText, !isPrimary);
    }
}

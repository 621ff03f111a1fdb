/*
 * Clickable text span whose underline is switched by a constructor flag and whose text is always
 * drawn in one fixed colour. Subclasses supply the click action.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class UnderlineClickableSpan extends ClickableSpan {

    public boolean mIsUnderLined = false;

    public UnderlineClickableSpan(boolean isUnderLined) {
        mIsUnderLined = isUnderLined;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // This replaces the link colour and underline that ClickableSpan would otherwise take from
        // the text paint.
        ds.setUnderlineText(mIsUnderLined);
        ds.setColor(Color.parseColor("#4686ff"));
    }
}

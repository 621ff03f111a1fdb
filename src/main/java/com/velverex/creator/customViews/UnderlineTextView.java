/*
 * A text view that underlines whatever text it is given: every setText call wraps the text in a
 * SpannableString with one UnderlineSpan over its full length before passing it on.
 */
package com.velverex.creator.customViews;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlineTextView extends AppCompatTextView {

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        SpannableString spannableString = new SpannableString(text);
        // The span runs from 0 to the text's length with default flags, so the whole string is
        // underlined.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);

        super.setText(spannableString, type);

    }
}

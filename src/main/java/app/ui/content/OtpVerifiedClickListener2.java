/*
 * Handles a click on the first answer option of a quiz. It gives that option's text, frame and
 * icon the verified styling, then passes the three view arrays to the fragment's selectOption with
 * index 0.
 */
package app.ui.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velverex.creator.R;

import app.ui.binding.AddQuestionBaseBinding;

public final class OtpVerifiedClickListener2 implements View.OnClickListener {
    /**
     * This array and the other two are kept as given, and selectOption gets them in the order
     * titles, containers, icons.
     */
    public final FrameLayout[] containers;
    public final ImageView[] icons;
    public final QuizFragment fragment;
    public final TextView[] titleViews;

    public OtpVerifiedClickListener2(QuizFragment quizFragment, TextView[] textViewArr, FrameLayout[] frameLayoutArr, ImageView[] imageViewArr) {
        this.fragment = quizFragment;
        this.titleViews = textViewArr;
        this.containers = frameLayoutArr;
        this.icons = imageViewArr;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment quizFragment = this.fragment;
        TextView[] textViewArr = this.titleViews;
        FrameLayout[] frameLayoutArr = this.containers;
        ImageView[] imageViewArr = this.icons;
        ((AddQuestionBaseBinding) quizFragment.binding).text1.setTextColor(quizFragment.getResources().getColorStateList(R.color.otp_verified));
        ((AddQuestionBaseBinding) quizFragment.binding).frame1.setBackgroundTintList(quizFragment.getResources().getColorStateList(R.color.otp_verified));
        ((AddQuestionBaseBinding) quizFragment.binding).text1.setBackgroundTintList(quizFragment.getResources().getColorStateList(R.color.white));
        ((AddQuestionBaseBinding) quizFragment.binding).image1.setVisibility(View.VISIBLE);
        // Index 0 matches the first option restyled above.
        quizFragment.selectOption(textViewArr, frameLayoutArr, imageViewArr, 0);
    }
}

package app.ui.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.AddQuestionBaseBinding;
import com.velverex.creator.R;

public final class ThirdOptionClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final TextView[] textViews;
    public final FrameLayout[] frameLayouts;
    public final ImageView[] imageViews;

    public ThirdOptionClickListener(QuizFragment quizFragment, TextView[] textViewArr, FrameLayout[] frameLayoutArr, ImageView[] imageViewArr) {
        this.fragment = quizFragment;
        this.textViews = textViewArr;
        this.frameLayouts = frameLayoutArr;
        this.imageViews = imageViewArr;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment quizFragment = this.fragment;
        TextView[] textViewArr = this.textViews;
        FrameLayout[] frameLayoutArr = this.frameLayouts;
        ImageView[] imageViewArr = this.imageViews;
        ((AddQuestionBaseBinding) quizFragment.binding).text3.setTextColor(quizFragment.getResources().getColorStateList(R.color.otp_verified));
        ((AddQuestionBaseBinding) quizFragment.binding).frame3.setBackgroundTintList(quizFragment.getResources().getColorStateList(R.color.otp_verified));
        ((AddQuestionBaseBinding) quizFragment.binding).text3.setBackgroundTintList(quizFragment.getResources().getColorStateList(R.color.white));
        ((AddQuestionBaseBinding) quizFragment.binding).image3.setVisibility(0);
        quizFragment.selectOption(textViewArr, frameLayoutArr, imageViewArr, 2);
    }
}

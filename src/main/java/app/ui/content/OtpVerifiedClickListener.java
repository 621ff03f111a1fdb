package app.ui.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velverex.creator.R;

import app.ui.binding.AddQuestionBaseBinding;

public final class OtpVerifiedClickListener implements View.OnClickListener {
  public final QuizFragment fragment;
  public final TextView[] optionTexts;
  public final FrameLayout[] optionContainers;
  public final ImageView[] optionTicks;

  public OtpVerifiedClickListener(QuizFragment quizFragment, TextView[] textViewArr, FrameLayout[] frameLayoutArr, ImageView[] imageViewArr) {
    this.fragment = quizFragment;
    this.optionTexts = textViewArr;
    this.optionContainers = frameLayoutArr;
    this.optionTicks = imageViewArr;
  }

  @Override
  public final void onClick(View view) {
    QuizFragment fragment = this.fragment;
    ((AddQuestionBaseBinding) fragment.binding).optionFourText.setTextColor(fragment.getResources().getColorStateList(R.color.otp_verified));
    ((AddQuestionBaseBinding) fragment.binding).optionFourLayout.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.otp_verified));
    ((AddQuestionBaseBinding) fragment.binding).optionFourText.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.white));
    ((AddQuestionBaseBinding) fragment.binding).optionFourTick.setVisibility(View.VISIBLE);
    fragment.selectOption(this.optionTexts, this.optionContainers, this.optionTicks, 3);
  }
}

/*
 * Click handler for one quiz answer option. It colours the text4 and frame4 views, shows the
 * image4 tick, and then hands the shared option view arrays to the fragment's selectOption with
 * index 3.
 */
package app.ui.content;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velverex.creator.R;

import app.ui.binding.AddQuestionBaseBinding;

public final class OtpVerifiedClickListener implements View.OnClickListener {
  public final QuizFragment fragment;
  /**
   * The three arrays are kept as passed and forwarded unchanged to selectOption on every click.
   */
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
    ((AddQuestionBaseBinding) fragment.binding).text4.setTextColor(fragment.getResources().getColorStateList(R.color.otp_verified));
    ((AddQuestionBaseBinding) fragment.binding).frame4.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.otp_verified));
    ((AddQuestionBaseBinding) fragment.binding).text4.setBackgroundTintList(fragment.getResources().getColorStateList(R.color.white));
    ((AddQuestionBaseBinding) fragment.binding).image4.setVisibility(View.VISIBLE);
    // Index 3 is passed together with the fourth-numbered views styled just above.
    fragment.selectOption(this.optionTexts, this.optionContainers, this.optionTicks, 3);
  }
}

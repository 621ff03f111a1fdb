/*
 * Click handler that sends a tap on the quiz fragment to the host activity's back-press handling.
 */
package app.ui.content;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
  public final QuizFragment fragment;

  public BackClickListener(QuizFragment quizFragment) {
    this.fragment = quizFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.getActivity().onBackPressed();
  }
}

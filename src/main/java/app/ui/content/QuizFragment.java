/*
 * Edits a quiz question with four options. initViews reads an optional serialized ContentDetail
 * under QuizContent. When it carries a quiz, initViews fills in the question and option texts,
 * highlights the stored right option and keeps it in selectedOption. setupObservers gives each of
 * the four option frames its own click listener, all holding the same text, frame and image views.
 * selectOption restyles the other options and records the chosen index, and the save button and
 * back image get their own listeners.
 */
package app.ui.content;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.content.ContentCreationViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.AddQuestionBaseBinding;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.Options;
import com.velverex.data.model.content.Quiz;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

public class QuizFragment extends BaseFragment {
    /**
     * Replaced in initViews by the argument's ContentDetail when one is supplied, otherwise left
     * as a new empty instance.
     */
    public ContentDetail contentDetail;
    /**
     * True only when the arguments hold a ContentDetail whose quiz is non-null; it gates the
     * pre-filling in initViews.
     */
    public Boolean hasQuiz = Boolean.FALSE;
    public Quiz quiz;
    /**
     * Index 0 to 3 of the chosen right option, or -1 while none is chosen; set from the stored
     * quiz or by selectOption.
     */
    public int selectedOption = -1;
    public ArrayList<Options> options;

    @Override
    public BaseViewModel createViewModel() {
        // Activity-scoped, so the quiz editor shares the ContentCreationViewModel with the other
        // creation screens of the same activity.
        return (ContentCreationViewModel) ViewModelProviders.of(requireActivity(), this.prefs).get(ContentCreationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.create_quiz_v3;
    }

    @Override
    public void initViews() {
        this.contentDetail = new ContentDetail();
        // Read left to right: with no arguments or no QuizContent key, contentDetail stays the
        // empty object. Otherwise it is replaced by the serialized value, which must not be null.
        // hasQuiz is set only if that value has a quiz.
        if (!(getArguments() == null || !getArguments().containsKey("QuizContent") || (this.contentDetail = (ContentDetail) getArguments().getSerializable("QuizContent")).getQuiz() == null)) {
            this.hasQuiz = Boolean.TRUE;
        }
        if (this.hasQuiz.booleanValue()) {
            ((AddQuestionBaseBinding) this.binding).questionEdit.setText(this.contentDetail.getQuiz().getQuestion());
            // Option editors in A to D order, matched by index to the quiz's options list, so the
            // quiz must have at most four options.
            TextView[] textViewArr = {((AddQuestionBaseBinding) this.binding).optionEditA, ((AddQuestionBaseBinding) this.binding).optionEditB, ((AddQuestionBaseBinding) this.binding).optionEditC, ((AddQuestionBaseBinding) this.binding).optionEditD};
            for (int i = 0; i < this.contentDetail.getQuiz().getOptions().size(); i++) {
                textViewArr[i].setText(this.contentDetail.getQuiz().getOptions().get(i).getOptionTitle());
            }
            // rightOption is used as a 0-based index: a stored value of 2 highlights text3, frame3
            // and image3.
            int rightOption = this.contentDetail.getQuiz().getRightOption();
            this.selectedOption = rightOption;
            int i2 = rightOption;
            TextView[] textViewArr2 = {((AddQuestionBaseBinding) this.binding).text1, ((AddQuestionBaseBinding) this.binding).text2, ((AddQuestionBaseBinding) this.binding).text3, ((AddQuestionBaseBinding) this.binding).text4};
            FrameLayout[] frameLayoutArr = {((AddQuestionBaseBinding) this.binding).frame1, ((AddQuestionBaseBinding) this.binding).frame2, ((AddQuestionBaseBinding) this.binding).frame3, ((AddQuestionBaseBinding) this.binding).frame4};
            ImageView[] imageViewArr = {((AddQuestionBaseBinding) this.binding).image1, ((AddQuestionBaseBinding) this.binding).image2, ((AddQuestionBaseBinding) this.binding).image3, ((AddQuestionBaseBinding) this.binding).image4};
            // highlight the stored right option
            for (int i3 = 0; i3 < 4; i3++) {
                // Only the matching index is restyled while the others keep their layout defaults.
                // A right option outside 0 to 3 highlights nothing but is still stored in
                // selectedOption.
                if (i3 == i2) {
                    // Selected look: text and frame tinted with the verified color, text
                    // background tinted white, and the option's image made VISIBLE (0).
                    textViewArr2[i3].setTextColor(getResources().getColorStateList(R.color.otp_verified));
                    frameLayoutArr[i3].setBackgroundTintList(getResources().getColorStateList(R.color.otp_verified));
                    textViewArr2[i3].setBackgroundTintList(getResources().getColorStateList(R.color.white));
                    imageViewArr[i3].setVisibility(0);
                }
            }
        }
        ((AddQuestionBaseBinding) this.binding).saveButton.setOnClickListener(new QuizSaveClickListener(this));
        ((AddQuestionBaseBinding) this.binding).image5.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        // analytics and the view model factory both come from the ServiceComponent;
        // createViewModel reads prefs as that factory.
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
    }

    /**
     * Resets every option except index i to the unselected look: white text, ripple-color text
     * background, surface-color frame and image GONE (8). The selected look for i is not applied
     * here. For i = 1, options 0, 2 and 3 are reset and selectedOption becomes 1.
     */
    public final void selectOption(TextView[] textViewArr, FrameLayout[] frameLayoutArr, ImageView[] imageViewArr, int i) {
        for (int i2 = 0; i2 < 4; i2++) {
            if (i != i2) {
                textViewArr[i2].setTextColor(getResources().getColorStateList(R.color.white));
                textViewArr[i2].setBackgroundTintList(getResources().getColorStateList(R.color.ripple_color));
                frameLayoutArr[i2].setBackgroundTintList(getResources().getColorStateList(R.color.color_surface));
                imageViewArr[i2].setVisibility(8);
            }
        }
        this.selectedOption = i;
    }

    /**
     * Each frame gets a different listener class, but all four receive fresh arrays of the same
     * views in text1 to text4, frame1 to frame4 and image1 to image4 order, matching the index
     * order selectOption expects.
     */
    @Override
    public void setupObservers() {
        ((AddQuestionBaseBinding) this.binding).frame1.setOnClickListener(new OtpVerifiedClickListener2(this, new TextView[]{((AddQuestionBaseBinding) this.binding).text1, ((AddQuestionBaseBinding) this.binding).text2, ((AddQuestionBaseBinding) this.binding).text3, ((AddQuestionBaseBinding) this.binding).text4}, new FrameLayout[]{((AddQuestionBaseBinding) this.binding).frame1, ((AddQuestionBaseBinding) this.binding).frame2, ((AddQuestionBaseBinding) this.binding).frame3, ((AddQuestionBaseBinding) this.binding).frame4}, new ImageView[]{((AddQuestionBaseBinding) this.binding).image1, ((AddQuestionBaseBinding) this.binding).image2, ((AddQuestionBaseBinding) this.binding).image3, ((AddQuestionBaseBinding) this.binding).image4}));
        ((AddQuestionBaseBinding) this.binding).frame2.setOnClickListener(new QuizOptionClickListener(this, new TextView[]{((AddQuestionBaseBinding) this.binding).text1, ((AddQuestionBaseBinding) this.binding).text2, ((AddQuestionBaseBinding) this.binding).text3, ((AddQuestionBaseBinding) this.binding).text4}, new FrameLayout[]{((AddQuestionBaseBinding) this.binding).frame1, ((AddQuestionBaseBinding) this.binding).frame2, ((AddQuestionBaseBinding) this.binding).frame3, ((AddQuestionBaseBinding) this.binding).frame4}, new ImageView[]{((AddQuestionBaseBinding) this.binding).image1, ((AddQuestionBaseBinding) this.binding).image2, ((AddQuestionBaseBinding) this.binding).image3, ((AddQuestionBaseBinding) this.binding).image4}));
        ((AddQuestionBaseBinding) this.binding).frame3.setOnClickListener(new ThirdOptionClickListener(this, new TextView[]{((AddQuestionBaseBinding) this.binding).text1, ((AddQuestionBaseBinding) this.binding).text2, ((AddQuestionBaseBinding) this.binding).text3, ((AddQuestionBaseBinding) this.binding).text4}, new FrameLayout[]{((AddQuestionBaseBinding) this.binding).frame1, ((AddQuestionBaseBinding) this.binding).frame2, ((AddQuestionBaseBinding) this.binding).frame3, ((AddQuestionBaseBinding) this.binding).frame4}, new ImageView[]{((AddQuestionBaseBinding) this.binding).image1, ((AddQuestionBaseBinding) this.binding).image2, ((AddQuestionBaseBinding) this.binding).image3, ((AddQuestionBaseBinding) this.binding).image4}));
        ((AddQuestionBaseBinding) this.binding).frame4.setOnClickListener(new OtpVerifiedClickListener(this, new TextView[]{((AddQuestionBaseBinding) this.binding).text1, ((AddQuestionBaseBinding) this.binding).text2, ((AddQuestionBaseBinding) this.binding).text3, ((AddQuestionBaseBinding) this.binding).text4}, new FrameLayout[]{((AddQuestionBaseBinding) this.binding).frame1, ((AddQuestionBaseBinding) this.binding).frame2, ((AddQuestionBaseBinding) this.binding).frame3, ((AddQuestionBaseBinding) this.binding).frame4}, new ImageView[]{((AddQuestionBaseBinding) this.binding).image1, ((AddQuestionBaseBinding) this.binding).image2, ((AddQuestionBaseBinding) this.binding).image3, ((AddQuestionBaseBinding) this.binding).image4}));
    }
}

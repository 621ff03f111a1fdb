/*
 * Poll editor built on the shared ContentCreationViewModel. When it is opened with an existing
 * poll, it fills the question and option fields and reveals the optional rows that already hold
 * text. Clicks go to PollOptionClickListener for the header, PollSubmitClickListener for submit
 * and BackPressClickListener2 for the logo image, each constructed with this sheet.
 */
package app.ui.content;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.Options;
import com.velverex.data.model.content.Poll;

import java.util.ArrayList;

import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.SignupFormBinding;
import app.content.ContentCreationViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;

public class CreatePollSheet extends BaseFragment   {
    /**
     * True only when the arguments carry a ContentDetail whose poll is set; decides whether
     * initViews fills the form.
     */
    public Boolean hasPoll = false;
    public ArrayList<Options> options;
    public Poll poll;
    public ContentDetail contentDetail;
    public int selectedIndex = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.create_poll_v3;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Activity scope makes this the same view model instance that other fragments in the
        // activity get; prefs is the factory set in injectComponents.
        return androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(ContentCreationViewModel.class);
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void initViews() {
        ((SignupFormBinding) binding).headerText.setOnClickListener(new PollOptionClickListener(this));
        // Starts from an empty ContentDetail, so contentDetail is set even when no "PollContent"
        // argument is passed.
        contentDetail = new ContentDetail();
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("PollContent")) {
                contentDetail = (ContentDetail) getArguments().getSerializable("PollContent");
                if (contentDetail.getPoll() != null) {
                    hasPoll = true;
                }
            }
        }
        if(hasPoll){
            SignupFormBinding pollBinding = (SignupFormBinding) binding;
            pollBinding.fifthInput.setText(contentDetail.getPoll().getPoll());
            // Option i goes into the i-th of these four fields, in this order.
            TextView[] arr = {pollBinding.firstInput,pollBinding.secondInput,pollBinding.thirdInput,pollBinding.fourthInput};
            for(int i=0;i<contentDetail.getPoll().getOptions().size();i++){
                arr[i].setText(contentDetail.getPoll().getOptions().get(i).getOptionTitle());
                // A non-empty third option shows firstContainer. A non-empty fourth option shows
                // secondContainer and turns the header into a remove-option label with the remove
                // icon on its right.
                if(i == 2 && !contentDetail.getPoll().getOptions().get(i).getOptionTitle().isEmpty()){
                    pollBinding.firstContainer.setVisibility(View.VISIBLE);
                }
                if(i == 3 && !contentDetail.getPoll().getOptions().get(i).getOptionTitle().isEmpty()){
                    pollBinding.secondContainer.setVisibility(View.VISIBLE);
                    pollBinding.headerText.setText(R.string.remove_option);
                    pollBinding.headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_remove_circle_outline_24, 0);
                }
            }
        }
        ((SignupFormBinding) binding).submitButton.setOnClickListener(new PollSubmitClickListener(this));
        ((SignupFormBinding) binding).logoImage.setOnClickListener(new BackPressClickListener2(this));
    }

    @Override
    public void injectComponents(StarterApplication mainApplication, ProviderHolder holder) {
        // analytics and prefs come from the service component; prefs is the view model factory
        // createViewModel passes on.
        ServiceComponent appComponent = (ServiceComponent) holder;
        analytics = appComponent.networkStatusProvider.get();
        prefs = appComponent.buildServiceMap();
    }
}

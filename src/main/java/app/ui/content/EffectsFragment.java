package app.ui.content;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.app.model.media.ContentAddRequest;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.util.ArrayList;
import java.util.List;

import app.content.ContentCreationViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.main.creator.media.MusicDownloadHelper;
import app.main.creator.media.effect.ContestOption;
import app.music.MusicDownloadCallback;
import app.ui.BaseViewModelFragment;
import app.ui.binding.SelectionBinding;

// Voice effects for the audio being edited: picking one runs its filter on the audio the sheet was opened on
// (EffectItemClickListener); done keeps the last effect applied, the cross takes back what the sheet added.
public class EffectsFragment extends BaseViewModelFragment<SelectionBinding, ContentCreationViewModel> implements View.OnClickListener {

    public ProgressDialog progressDialog;
    public ContestOption selectedEffect;
    public MusicDownloadHelper downloadHelper;
    public String inputPath;
    public boolean isDone;
    public List<String> appliedSources = new ArrayList<>();

    public static ContestOption effect(String key, String name, String filterGraph) {
        ContestOption option = new ContestOption(null, name, null);
        option.key = key;
        option.title = name;
        option.iconRes = R.drawable.ic_equalizer;
        option.filterGraph = filterGraph;
        return option;
    }

    public static List<ContestOption> effects() {
        List<ContestOption> list = new ArrayList<>();
        list.add(effect("echo", "Echo", "aecho=0.8:0.88:60:0.4"));
        list.add(effect("hall", "Hall", "aecho=0.8:0.9:1000|1800:0.3|0.25"));
        list.add(effect("chipmunk", "Chipmunk", "asetrate=44100*1.35,aresample=44100"));
        list.add(effect("deep", "Deep voice", "asetrate=44100*0.8,aresample=44100"));
        list.add(effect("loud", "Louder", "volume=1.6"));
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Transparent);
    }

    @Override
    public int layoutId() {
        return R.layout.audio_effects_bottom_sheet;
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public String screenTitle() {
        return "AudioEffectsBottomSheet";
    }

    @Override
    public ContentCreationViewModel createViewModel() {
        return ViewModelProviders.of(getActivity(), tracker).get(ContentCreationViewModel.class);
    }

    @Override
    public void initApp(StarterApplication application, ProviderHolder holder) {
        ServiceComponent component = (ServiceComponent) holder;
        analytics = component.networkStatusProvider.get();
        tracker = component.buildServiceMap();
    }

    @Override
    public void observeData() {
    }

    @Override
    public void setupViews() {
        binding.setLifecycleOwner(getViewLifecycleOwner());
        inputPath = viewModel.getLastItemText();
        BaseQuickAdapter<ContestOption, BaseViewHolder> adapter = new BaseQuickAdapter<ContestOption, BaseViewHolder>(R.layout.item_audio_effect, effects()) {
            @Override
            public void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
                DataBindingUtil.bind(holder.itemView);
            }

            @Override
            public void convert(BaseViewHolder holder, ContestOption item) {
                ViewDataBinding itemBinding = holder.getBinding();
                if (itemBinding != null) {
                    itemBinding.setVariable(4, item);
                    itemBinding.setVariable(7, viewModel.imageItem);
                    itemBinding.setLifecycleOwner(getViewLifecycleOwner());
                    itemBinding.executePendingBindings();
                }
            }
        };
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setAdapter(adapter);
        adapter.setOnItemClickListener(new EffectItemClickListener(this));
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        downloadHelper = new MusicDownloadHelper(new MusicDownloadCallback() {
            @Override
            public void onDownloaded(String path) {
                dismissProgressDialog();
                appliedSources.add(path);
                viewModel.addItem(new ContentAddRequest(1, path, selectedEffect.name, "", 0));
                viewModel.imageItem.setValue(selectedEffect);
            }

            @Override
            public void onError(int errorCode, String path) {
                dismissProgressDialog();
                showToast(R.string.something_went_wrong_Please_try_again);
            }

            @Override
            public void onCancelled() {
                dismissProgressDialog();
            }
        });
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        progressDialog = null;
        if (downloadHelper != null) {
            downloadHelper.cancel();
        }
        if (!appliedSources.isEmpty()) {
            if (!isDone) {
                viewModel.removeLastItems(appliedSources.size());
            } else {
                viewModel.removeItems(viewModel.getItems().size() - 2, appliedSources.size() - 1, true);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_button:
                isDone = true;
                dismiss();
                break;
            case R.id.cross_button:
                downloadHelper.cancel();
                dismiss();
                break;
        }
    }
}

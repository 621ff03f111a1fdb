package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

public final class TextVisibilityObserver implements Observer
{
    public final RecordingFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RecordingFragment fragment = this.fragment;
        String text = (String) o;
        if (TextUtils.isEmpty(text)) {
            fragment.recordingBinding.valueText.setVisibility(View.GONE);
            fragment.recordingBinding.placeholderView.setVisibility(View.VISIBLE);
        } else {
            fragment.recordingBinding.valueText.setVisibility(View.VISIBLE);
            fragment.recordingBinding.valueText.setText(text);
            fragment.recordingBinding.placeholderView.setVisibility(View.GONE);
        }
    }

    public TextVisibilityObserver(RecordingFragment fragment) {
        this.fragment = fragment;
    }
}

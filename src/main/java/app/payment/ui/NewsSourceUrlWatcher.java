package app.payment.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.viewHolder.NewsSourceViewHolder;

import android.util.Patterns;

public class NewsSourceUrlWatcher implements TextWatcher {

    public final NewsSourceViewHolder holder;

    public NewsSourceUrlWatcher(NewsSourceViewHolder holder)
    {
        this.holder=holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!Patterns.WEB_URL.matcher(holder.binding.urlInput.getText().toString()).matches())
        {
            holder.binding.urlInput.setError(StarterApplication.appContext.getString(R.string.enter_valid_url));
            holder.binding.urlInput.requestFocus();
        }

        holder.newsSources.setNewsSourceUrl("Source "+(holder.selectedIndex+1),holder.binding.urlInput.getText().toString());
    }
}

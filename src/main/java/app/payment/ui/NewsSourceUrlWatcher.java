/*
 * Checks and records a news-source URL as it is typed. After each edit the input is matched
 * against Android's WEB_URL pattern, and the field is flagged and focused when it fails. The text
 * is then stored on the holder's news sources under a 1-based label.
 */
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
        if (!Patterns.WEB_URL.matcher(holder.binding.inputField.getText().toString()).matches())
        {
            holder.binding.inputField.setError(StarterApplication.appContext.getString(R.string.enter_valid_url));
            holder.binding.inputField.requestFocus();
        }

        // Stored even when invalid; selectedIndex 0 maps to "Source 1".
        holder.newsSources.setNewsSourceUrl("Source "+(holder.selectedIndex+1),holder.binding.inputField.getText().toString());
    }
}

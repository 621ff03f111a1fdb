/*
 * Holds a text-only row that toggles the user's interest in a contest. A click whose view id is
 * interest_button calls removeInterest when contestId is already in interestedIds, otherwise
 * addInterest, passing the row's position.
 */
package app.payment.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;

import java.util.HashSet;

import app.interest.callbacks.InterestListener;
import app.ui.binding.TextOnlyBinding;
import androidx.viewbinding.ViewBinding;

public class InterestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;
    public TextOnlyBinding binding;
    public String contestId;
    /**
     * This must be assigned, along with contestId and position, before the first click; the
     * constructor leaves them unset.
     */
    public HashSet<String> interestedIds;
    public int position;
    public InterestListener listener;

    public InterestViewHolder(ViewBinding binding, InterestListener listener) {
        super(((ViewDataBinding)binding).getRoot());
        this.binding = (TextOnlyBinding) binding;
        this.listener = listener;
        this.binding.label.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.interest_button) {
            if (interestedIds.contains(contestId)) {
                listener.removeInterest(this.contestId, this.position);
            } else {
                listener.addInterest(this.contestId, this.position);
            }
        }
    }
}

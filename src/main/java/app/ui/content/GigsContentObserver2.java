/*
 * Reacts to a gig's content result by filling the fragment's content card, or by showing the retry
 * button or the adapter's error state. It reads and writes the owning GigDetailFragment's fields
 * directly (binding2, binding, contentParent, hasContent, isReadOnly, gigAdapter), so that
 * fragment must have its bindings and adapter ready before a result arrives. Only SUCCESS and
 * ERROR change anything; any other status goes through the switch untouched.
 */
package app.ui.content;

import android.view.View;
import android.widget.TextView;

import com.velverex.creator.R;
import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.BaseContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import app.ui.binding.ListRefreshBinding2;

public final class GigsContentObserver2
        implements androidx.lifecycle.Observer {
    /**
     * Fragment whose views and state this observer updates; it is set once and never replaced.
     */
    public final GigDetailFragment owner;

    public GigsContentObserver2(GigDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        GigDetailFragment owner = this.owner;
        Resource receivedResponse = (Resource) obj;
        switch (receivedResponse.getStatus()) {
            case SUCCESS:
                // A null payload, a null list or an empty list all go to the else branch.
                // Otherwise only the first entry is shown, and the rest of the list is ignored.
                if (receivedResponse.getData() != null && ((GigsContentList) receivedResponse.getData()).getCmsContentList() != null && ((GigsContentList) receivedResponse.getData()).getCmsContentList().size() > 0) {
                    owner.binding2.contentItem.itemRoot.setVisibility(View.VISIBLE);
                    // Stored on the fragment so other fragment code can use the same entry that
                    // the card is bound to.
                    owner.contentParent = (ContentDetailParent) ((GigsContentList) receivedResponse.getData()).getCmsContentList().get(0);
                    owner.binding2.contentItem.setContent(owner.contentParent);
                    owner.binding2.contentHeader.setVisibility(View.VISIBLE);
                    GigDetailFragment.bindCountChange(owner.binding2.contentItem.likesDeltaText, owner.contentParent.getContent().getNoOfLikesDelta());
                    GigDetailFragment.bindCountChange(owner.binding2.contentItem.listensDeltaText, owner.contentParent.getContent().getNoOfListensDelta());

                    //Work on ranking
                    BaseContentDetail content = owner.contentParent.getContent();
                    Long currentPos = content.getCurrentPosition();
                    Long prevPos = content.getPreviousPosition();
                    TextView rankTextView = owner.binding2.contentItem.rankText;
                    // The rank badge stays hidden unless both positions are known, they differ and
                    // the content is not rejected.
                    if (currentPos == null || prevPos == null || currentPos.equals(prevPos) || content.isRejected()) {
                        rankTextView.setVisibility(View.GONE);
                    } else {
                        rankTextView.setVisibility(View.VISIBLE);
                        // A smaller position number is a better rank, so a negative difference
                        // means the item moved up. For example, previous 5 and current 2 give -3,
                        // which shows an up arrow on green with the text "3".
                        long diff = currentPos - prevPos;
                        int iconRes;
                        int background;
                        if (diff < 0) {
                            iconRes = R.drawable.ic_arrow_upward;
                            background = R.drawable.button_white_border_green;
                        } else {
                            iconRes = R.drawable.ic_arrow_downward;
                            background = R.drawable.button_white_border_red;
                        }
                        rankTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
                        rankTextView.setBackgroundResource(background);
                        rankTextView.setText(String.valueOf(Math.abs(diff)));
                    }


                    // Marks the fragment as having content, and the placeholder is hidden in the
                    // next step.
                    owner.hasContent = true;
                    owner.binding2.placeholderView.setVisibility(View.GONE);
                    // In read-only mode the retry button is never shown. Otherwise, when content
                    // exists, the same button is relabelled to offer delete-and-create-new.
                    if (!owner.isReadOnly) {
                        ((ListRefreshBinding2) owner.binding).retryButton.setVisibility(View.VISIBLE);
                        ((ListRefreshBinding2) owner.binding).retryButton.setText(owner.getString(R.string.DeleteAndCreateNew));
                    }
                } else {
                    // With no content the retry button is shown with whatever label it already
                    // has.
                    if (!owner.isReadOnly) {
                        ((ListRefreshBinding2) owner.binding).retryButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case ERROR:
                // A failed load is shown through the adapter, and the card views are left as they
                // were.
                owner.gigAdapter.showError();
                break;
        }
    }
}

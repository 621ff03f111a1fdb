/*
 * Fills a badge progress screen from a CreationTipsViewModel held in playerState. Setting that
 * variable, or a new value in its channelDataStore LiveData, sets a dirty bit. The bind that
 * requestRebind schedules then reads the channel's campaign data into the badge texts, the next
 * badge name, the badge image and a seek bar of followers against the next badge threshold. The
 * constructor maps the layout views once, gives them to the superclass and forces a first full
 * bind. Flags are only touched under synchronized(this), while views are only written in
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class ChannelBadgeBinding extends AudioPlayerBinding {

    /**
     * Maps layout ids of untagged views to array slots. The six tagged views take slots 0 to 5, so
     * these run from 6 to 16 and the array passed to mapBindings needs 17 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.gig_container, 8);
        sViewsWithIds.put(R.id.you_are, 9);
        sViewsWithIds.put(R.id.iv_round1, 10);
        sViewsWithIds.put(R.id.iv_round2, 11);
        sViewsWithIds.put(R.id.nextLevelText, 12);
        sViewsWithIds.put(R.id.non_platinum, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.tipsText, 15);
        sViewsWithIds.put(R.id.tipsContainer, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mRoot;

    public ChannelBadgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // bindings holds the views mapped once from the layout, indexed by tag
    private ChannelBadgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. The 1 is the number
        // of observed local fields, which is the channelDataStore registration at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.titleText.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.timeText.setTag(null);
        this.seekBar.setTag(null);
        this.coverImage.setTag(null);
        this.durationText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 2 is enough for a full refresh because executeBindings tests
                // the 0x7 mask, so any set bit recomputes and rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable handled: it is stored in playerState, sets flag 1 and
        // schedules a rebind, while any other id returns false without changing state.
        if (13 == variableId) {
            this.playerState = (app.comment.audio.CreationTipsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while the views
        // below are written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String campaignDataUserDisplayNameJavaLangString = null;
        java.lang.Long campaignDataUserTotalFollowers = null;
        androidx.lifecycle.LiveData<com.velverex.data.model.channel.ChannelDetails> playerStateChannelDataStore = null;
        app.comment.audio.CreationTipsViewModel playerState = this.playerState;
        java.lang.String campaignDataBadgeName = null;
        int campaignDataUserTotalFollowersUnboxLong = 0;
        java.lang.String campaignDataBadgeImage = null;
        com.velverex.data.model.channel.ChannelDetails androidxLifecycleLiveDataValueJavaLangObjectNull = null;
        java.lang.Long campaignDataNextBadgeFollowersUnlockingValue = null;
        com.velverex.data.model.user.UserCampaignData channelDetailsCampaignData = null;
        int campaignDataNextBadgeFollowersUnlockingValueUnboxLong = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null playerState leaves channelDataStore null, and registering null at id 0
                // stops observing whatever LiveData an earlier view model supplied.
                if (playerState != null) {
                    // read playerState.channelDataStore
                    playerStateChannelDataStore = playerState.channelDataStore;
                }
                // Registration is redone on every bind so the current view model's LiveData is the
                // one observed; its value changes come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, playerStateChannelDataStore);


                // read playerState.channelDataStore.value
                androidxLifecycleLiveDataValueJavaLangObjectNull = ((playerStateChannelDataStore) != null) ? (com.velverex.data.model.channel.ChannelDetails) playerStateChannelDataStore.getValue() : null;


                // Each link of the chain is read only when the previous one is non-null, so any
                // missing link leaves all strings null and both counts 0, giving a seek bar with
                // max 0 and progress 0.
                if (androidxLifecycleLiveDataValueJavaLangObjectNull != null) {
                    // read playerState.channelDataStore.value.campaignData
                    channelDetailsCampaignData = androidxLifecycleLiveDataValueJavaLangObjectNull.getCampaignData();
                }


                if (channelDetailsCampaignData != null) {
                    // read campaignData.badgeName
                    campaignDataBadgeName = channelDetailsCampaignData.getBadgeName();
                    // read campaignData.nextBadgeName
                    campaignDataUserDisplayNameJavaLangString = channelDetailsCampaignData.getNextBadgeName();
                    // read campaignData.badgeImage
                    campaignDataBadgeImage = channelDetailsCampaignData.getBadgeImage();
                    // read campaignData.nextBadgeFollowersUnlockingValue
                    campaignDataNextBadgeFollowersUnlockingValue = channelDetailsCampaignData.getNextBadgeFollowersUnlockingValue();
                    // read campaignData.totalFollowers
                    campaignDataUserTotalFollowers = channelDetailsCampaignData.getTotalFollowers();
                }


                // intValue keeps only the low 32 bits of the Long, so values above 2147483647
                // wrap; for example 2147483648 becomes -2147483648.
                if (campaignDataNextBadgeFollowersUnlockingValue != null) {
                    // read campaignData.nextBadgeFollowersUnlockingValue.intValue()
                    campaignDataNextBadgeFollowersUnlockingValueUnboxLong = campaignDataNextBadgeFollowersUnlockingValue.intValue();
                }
                if (campaignDataUserTotalFollowers != null) {
                    // read campaignData.totalFollowers.intValue()
                    campaignDataUserTotalFollowersUnboxLong = campaignDataUserTotalFollowers.intValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, campaignDataBadgeName);
            app.util.ImageBindingAdapters.loadImage(this.coverImage, campaignDataBadgeImage, null, this.coverImage.getResources().getDimension(R.dimen.dimension_zerodp), this.coverImage.getResources().getDimension(R.dimen.dimension_badgeicon_width), this.coverImage.getResources().getDimension(R.dimen.dimension_badgeicon_height), false);
            // Max is set before progress because SeekBar clamps progress to its current max. Going
            // from max 100 to max 1000 with 250 followers, setting progress first would stop at
            // 100.
            this.seekBar.setMax(campaignDataNextBadgeFollowersUnlockingValueUnboxLong);
            // only touch the progress when it changed
            if (campaignDataUserTotalFollowersUnboxLong != this.seekBar.getProgress()) {
                this.seekBar.setProgress(campaignDataUserTotalFollowersUnboxLong);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, campaignDataBadgeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, campaignDataUserDisplayNameJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerState.channelDataStore
        flag 1 (0x2L): playerState
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the channelDataStore LiveData, is handled; a true result makes the
        // library schedule a rebind, and other ids return false.
        switch (localFieldId) {
            case 0 :
                {
                    return onChangePlayerStateChannelDataStore((app.preference.ChannelPreferenceLiveData) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangePlayerStateChannelDataStore(app.preference.ChannelPreferenceLiveData PlayerStateChannelDataStore, int fieldId) {
        // LiveData changes arrive with fieldId 0, so each new channel value sets flag 0, which the
        // 0x7 mask in executeBindings picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

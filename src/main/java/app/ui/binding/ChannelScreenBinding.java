/*
 * Binds a channel dashboard layout to a DashboardViewModel. It looks up 29 views, observes three
 * LiveData sources on the view model and writes their values into the views inherited from
 * HomeBinding. Each change arrives through setVariable or onFieldChange, which ORs one bit into
 * mDirtyFlags and, for the variable, requests a rebind. executeBindings then takes and clears
 * those bits under the lock and recomputes only the view groups whose bits are set. Channel data
 * drives the description, image, button states and channel name; the channel list drives the
 * picker arrow; the title drives the filter label. The constructor calls invalidateAll last so the
 * first pass binds everything.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

import java.util.List;

import app.comment.audio.DashboardViewModel;
import app.preference.ChannelPreferenceLiveData;
import app.util.ImageBindingAdapters;

public class ChannelScreenBinding extends HomeBinding {

    /**
     * Maps view ids to slots 9 to 28 of the array built by mapBindings. Slot 0 is the root
     * coordinator, and slots 1 to 8 are filled by the layout's binding tags rather than by id.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;

    /**
     * Bit layout of pending work: 1 is the channel list LiveData, 2 is the channel data, 4 is the
     * channel title, 8 is the view model variable and 16 is a full invalidate. The higher bits are
     * only set on a local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Collects every view of the inflated layout into a 29-slot array, indexed as in viewIdIndex,
     * before delegating to the private constructor.
     */
    public ChannelScreenBinding(@NonNull final DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 29, null, viewIdIndex));
    }

    private ChannelScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 passed here is the number of local observable fields, matching the registration
        // slots 0, 1 and 2 used in executeBindings.
        super(component, view, 3, (AppBarLayout) bindings[9], (RecyclerView) bindings[25],
                (ConstraintLayout) bindings[10], (TextView) bindings[4], (ImageView) bindings[3],
                (TextView) bindings[17], (MaterialButton) bindings[7], (MaterialButton) bindings[5],
                (MaterialButton) bindings[13], (MaterialButton) bindings[6], (View) bindings[12],
                (View) bindings[16], (TextView) bindings[8], (TextView) bindings[20], (TextView) bindings[18],
                (MaterialButton) bindings[2], (ImageView) bindings[11], (ConstraintLayout) bindings[24],
                (TextView) bindings[21], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[23],
                (View) bindings[27], (TabLayout) bindings[26], (MaterialButton) bindings[15],
                (TextView) bindings[1], (AppCompatTextView) bindings[14], (ViewPager2) bindings[28]);
        // The views reached through binding tags have those tags cleared once they are captured.
        // The coordinator is treated the same way after it is cast from slot 0.
        this.footerText.setTag(null);
        this.iconImage.setTag(null);
        this.fifthButton.setTag(null);
        this.secondButton.setTag(null);
        this.fourthButton.setTag(null);
        this.titleText.setTag(null);
        this.firstButton.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.labelOne.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first executeBindings to evaluate every group, because flag 16 is part of
        // each group mask.
        invalidateAll();
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.app_bar, 9);
        viewIdIndex.put(R.id.channelContainer, 10);
        viewIdIndex.put(R.id.invite, 11);
        viewIdIndex.put(R.id.divider1, 12);
        viewIdIndex.put(R.id.coins, 13);
        viewIdIndex.put(R.id.txt_invite_earn, 14);
        viewIdIndex.put(R.id.top_channel_share, 15);
        viewIdIndex.put(R.id.divider2, 16);
        viewIdIndex.put(R.id.channel_name, 17);
        viewIdIndex.put(R.id.followers_count, 18);
        viewIdIndex.put(R.id.listens_count, 19);
        viewIdIndex.put(R.id.followers, 20);
        viewIdIndex.put(R.id.listens, 21);
        viewIdIndex.put(R.id.review_count, 22);
        viewIdIndex.put(R.id.reviewText, 23);
        viewIdIndex.put(R.id.levelContainer, 24);
        viewIdIndex.put(R.id.bannerRecyclerView, 25);
        viewIdIndex.put(R.id.tabs, 26);
        viewIdIndex.put(R.id.tab_divider, 27);
        viewIdIndex.put(R.id.view_pager, 28);
    }

    /**
     * Replaces any pending bits with 16 alone. That bit is in the masks 0x1a, 0x19 and 0x1c, so
     * the next pass recomputes all three view groups.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use, so a bit set on another thread is not
     * missed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for the channel list, 1 for
     * the channel data and 2 for the title. Any other slot returns false, which means no rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeChannelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeChannelData((ChannelPreferenceLiveData) object, fieldId);
            }
            case 0: {
                return this.onChangeChannelsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
    }

    /**
     * fieldId 0 signals that the whole LiveData value changed. Setting bit 2 schedules the
     * channel-data group, and returning true asks the library to rebind.
     */
    private boolean onChangeChannelData(ChannelPreferenceLiveData channelData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for the channel list LiveData, using bit 1.
     */
    private boolean onChangeChannelsLiveData(final androidx.lifecycle.MutableLiveData channelsLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for the channel title LiveData, using bit 4.
     */
    private boolean onChangeChannelTitle(androidx.lifecycle.MutableLiveData channelTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted, and it is stored as the view model. Bit 8 is in every group
     * mask, so a new view model re-reads all three LiveData sources and re-registers observers.
     * Any other id returns false.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.mViewModel = (DashboardViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(13);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs on the rebind request. The work is split into three groups gated by masks: 0x1a for
     * channel data, 0x19 for the channel list and 0x1c for the title. Each mask also includes bits
     * 8 and 16. For example, a title change alone leaves flags at 4, so 4 & 0x1a and 4 & 0x19 are
     * zero and only the title text is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen atomically. A change arriving during the rest of this
        // method sets a fresh bit that triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DashboardViewModel viewModel = this.mViewModel;
        UserPojo currentUser;
        boolean isTeacher;
        ChannelDetails channel;
        List channels;
        boolean hasChannelList;
        String filterText;
        boolean hasChannel;
        int liveStreamVisibility;
        String channelName;
        // 0x1f covers every input bit. If none is set, all derived values fall back to null, false
        // or 0 and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData channelData;
                if (viewModel != null) {
                    currentUser = viewModel.getUser();
                    channelData = viewModel.channelData;
                } else {
                    currentUser = null;
                    channelData = null;
                }
                // Re-registering slot 1 on each pass moves the observer to the current view
                // model's LiveData. With a null view model it registers null.
                updateLiveDataRegistration(1, channelData);
                if (currentUser != null) {
                    isTeacher = currentUser.isTeacher();
                } else {
                    isTeacher = false;
                }
                // These high bits record which branch applies, so the getters below run only for
                // the side in use. Teachers get bits 0x1000 and 0x10000, for user info and profile
                // URL; everyone else gets 0x800 and 0x8000, for channel description and image URL.
                if (isTeacher) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                }
                if (channelData != null) {
                    channel = (ChannelDetails) channelData.getValue();
                } else {
                    channel = null;
                }
                hasChannel = channel != null;
                // Bit 0x4000 lets followEnabled be computed only when a channel value exists.
                if (hasChannel) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                boolean liveStreamingAllowed;
                if (channel != null) {
                    liveStreamingAllowed = channel.isLiveStreamingAllowed();
                    channelName = channel.getTitle();
                } else {
                    liveStreamingAllowed = false;
                    channelName = null;
                }
                // Without a channel, streaming counts as not allowed, so the first button becomes
                // INVISIBLE. It keeps its layout space rather than collapsing.
                dirtyFlags |= liveStreamingAllowed ? 1024L : 512L;
                if (liveStreamingAllowed) {
                    liveStreamVisibility = View.VISIBLE;
                } else {
                    liveStreamVisibility = View.INVISIBLE;
                }
            } else {
                currentUser = null;
                channel = null;
                hasChannel = false;
                isTeacher = false;
                liveStreamVisibility = 0;
                channelName = null;
            }
            // The channel list is read from the Resource's data. A null LiveData, null Resource or
            // null data all leave channels null and set bit 0x20 instead of 0x40.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData channelsLiveData;
                if (viewModel != null) {
                    channelsLiveData = viewModel.channelsLiveData;
                } else {
                    channelsLiveData = null;
                }
                updateLiveDataRegistration(0, channelsLiveData);
                Resource channelsResource;
                if (channelsLiveData != null) {
                    channelsResource = (Resource) channelsLiveData.getValue();
                } else {
                    channelsResource = null;
                }
                if (channelsResource != null) {
                    channels = (List) channelsResource.getData();
                } else {
                    channels = null;
                }
                hasChannelList = channels != null;
                if (hasChannelList) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            } else {
                channels = null;
                hasChannelList = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData channelTitle;
                if (viewModel != null) {
                    channelTitle = viewModel.channelTitle;
                } else {
                    channelTitle = null;
                }
                // Slot 2 is re-registered on every title pass, mirroring slots 0 and 1.
                updateLiveDataRegistration(2, channelTitle);
                String selectedFilter;
                if (channelTitle != null) {
                    selectedFilter = (String) channelTitle.getValue();
                } else {
                    selectedFilter = null;
                }
                int filterTextRes;
                if (viewModel != null) {
                    // The title value picks a string resource: "5" gives public_text, "6" gives
                    // private_text, "7" gives scheduled, and any other string gives all.
                    switch (selectedFilter) {
                        case "5":
                            filterTextRes = R.string.public_text;
                            break;
                        case "6":
                            filterTextRes = R.string.private_text;
                            break;
                        case "7":
                            filterTextRes = R.string.scheduled;
                            break;
                        default:
                            filterTextRes = R.string.all;
                            break;
                    }
                } else {
                    filterTextRes = 0;
                }
                // The label text is resolved through the root view's context once the resource id
                // is chosen.
                filterText = this.getRoot().getContext().getString(filterTextRes);
            } else {
                filterText = null;
            }
        } else {
            filterText = null;
            currentUser = null;
            channel = null;
            channels = null;
            hasChannelList = false;
            hasChannel = false;
            liveStreamVisibility = 0;
            isTeacher = false;
            channelName = null;
        }
        // Each getter runs only if its branch bit was set above. For example, a teacher never
        // reads the channel description or channel image URL, and the null checks cover a missing
        // user or channel.
        String profileUrl = (dirtyFlags & 0x10000L) != 0L && currentUser != null ? currentUser.getProfileUrl() : null;
        String description = (dirtyFlags & 0x800L) != 0L && channel != null ? channel.getDescription() : null;
        String channelImageUrl = (dirtyFlags & 0x8000L) != 0L && channel != null ? channel.getImageUrl() : null;
        String userInfo = (dirtyFlags & 0x1000L) != 0L && currentUser != null ? currentUser.getInfo() : null;
        // The picker counts as needed only for two or more channels. With a list of one, size 1 is
        // not greater than 1, so there is no arrow and the label is not clickable.
        boolean showChannelPicker = (dirtyFlags & 0x40L) != 0L && (channels != null ? channels.size() : 0) > 1;
        boolean followEnabled = (dirtyFlags & 0x4000L) != 0L && currentUser != null;
        Drawable channelPickerIcon;
        // A null channel list forces the picker off even if the earlier expression was evaluated.
        // The arrow drawable is loaded only when it will be shown.
        if ((dirtyFlags & 0x19L) != 0L) {
            if (!hasChannelList) {
                showChannelPicker = false;
            }
            dirtyFlags |= showChannelPicker ? 256L : 128L;
            if (showChannelPicker) {
                channelPickerIcon = AppCompatResources.getDrawable(this.labelOne.getContext(), R.drawable.ic_arrow_down);
            } else {
                channelPickerIcon = null;
            }
        } else {
            channelPickerIcon = null;
            showChannelPicker = false;
        }
        String imageUrl;
        // For teachers, the description and image come from the user rather than the channel. The
        // follow button needs both a channel and a user.
        if ((dirtyFlags & 0x1aL) != 0L) {
            // teachers see their own info and picture instead of the channel's
            if (isTeacher) {
                description = userInfo;
            }
            if (!hasChannel) {
                followEnabled = false;
            }
            imageUrl = !isTeacher ? channelImageUrl : profileUrl;
        } else {
            followEnabled = false;
            description = null;
            imageUrl = null;
        }
        // Every view in the channel-data group is written together. Buttons two and five depend
        // only on a channel existing, while button four also needs a current user.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, description);
            ImageView channelImage = this.iconImage;
            // Loads the chosen URL with a guest-profile placeholder, a corner radius and the home
            // channel image dimension passed twice.
            ImageBindingAdapters.loadImage(channelImage, imageUrl,
                    AppCompatResources.getDrawable(channelImage.getContext(), R.drawable.ic_guest_profile_pic),
                    this.iconImage.getResources().getDimension(R.dimen.corner_radius_5dp),
                    this.iconImage.getResources().getDimension(R.dimen.home_channel_image),
                    this.iconImage.getResources().getDimension(R.dimen.home_channel_image),
                    false);
            this.fifthButton.setEnabled(hasChannel);
            this.secondButton.setEnabled(hasChannel);
            this.fourthButton.setEnabled(followEnabled);
            this.firstButton.setVisibility(liveStreamVisibility);
            TextViewBindingAdapter.setText(this.labelOne, channelName);
        }
        // Only the title label depends on the filter value, so it is the only write in this group.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, filterText);
        }
        // The label's clickability and right-hand arrow are set as a pair, so they cannot
        // disagree.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.labelOne.setClickable(showChannelPicker);
            TextViewBindingAdapter.setDrawableRight(this.labelOne, channelPickerIcon);
        }
    }
}

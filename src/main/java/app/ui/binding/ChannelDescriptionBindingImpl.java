/*
 * Binds a channel description panel to a DashboardViewModel. The channelData LiveData supplies a
 * category for the chip and a description for the label, and a string resource stands in when the
 * description is null or empty. Dirty bits are 1 for a LiveData change, 2 for a new view model and
 * 4 for full invalidation. Each write is followed by a rebind request that leads to
 * executeBindings.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.Chip;
import com.velverex.creator.R;
import com.velverex.data.model.channel.ChannelDetails;

import app.comment.audio.DashboardViewModel;
import app.preference.ChannelPreferenceLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChannelDescriptionBindingImpl extends ChipBinding {

  /**
   * Slots 3 and 4 hold the two heading texts, which carry no bound expression and are found by id.
   * Slot 0 is the scroll view root.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1;
  @NonNull public final NestedScrollView scrollView;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.channel_description_heading, 3);
    sViewsWithIds.put(R.id.channel_category_heading, 4);
  }

  public ChannelDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the real constructor.
  private ChannelDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
      bindingComponent,
      root,
      1,
      (Chip) bindings[2],
      (TextView) bindings[4],
      (TextView) bindings[1],
      (TextView) bindings[3]);
    this.chip.setTag(null);
    this.label.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dir = 0, f;
    synchronized (this) {
      f = this.mDirtyFlags;
      this.mDirtyFlags = dir;
    }
    DashboardViewModel model = this.viewModel;
    String category = null;
    String desc = null;
    String descriptionText = null;
    boolean descriptionExists = false;
    // A null model, a LiveData without a value or a null ChannelDetails all leave desc and
    // category null. TextUtils.isEmpty treats null and an empty string alike, so both take the
    // fallback text.
    if ((f & 7) != 0) {
      LiveData<ChannelDetails> f2 =
        model != null ? model.channelData : null;
      updateLiveDataRegistration(0, f2);
      ChannelDetails data = (f2 != null ? f2.getValue() : null);
      if (data != null) {
        desc = data.getDescription();
        category = data.getCategoryName();
      }
      descriptionExists = !TextUtils.isEmpty(desc);
      // Bit 16 records that a description exists and bit 8 that it does not. Only the local copy f
      // changes, not mDirtyFlags.
      if ((f & 7) != 0) {
        if (descriptionExists) {
          f |= 16;
        } else {
          f |= 8;
        }
      }
    }

    if ((f & 7) != 0) {
      if (descriptionExists) {
        descriptionText = desc;
      } else {
        // Example: a channel whose description is "" shows the no_description_available string,
        // while one with "Weekly talks" shows that text.
        descriptionText = this.label.getResources().getString(R.string.no_description_available);
      }
    }

    if ((f & 7) != 0) {
      TextViewBindingAdapter.setText(this.chip, category);
      TextViewBindingAdapter.setText(this.label, descriptionText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int id, Object b, int fieldId) {
    boolean b2 = false;
    if (id != 0) {
      return false;
    }
    ChannelPreferenceLiveData channelData = (ChannelPreferenceLiveData) b;
    // Field id 0 means the whole LiveData value changed. It sets bit 1 and returns true so that a
    // rebind follows.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
        b2 = true;
      }
    }
    return b2;
  }

  @Override
  public boolean setVariable(int v, @Nullable Object k) {
    boolean b = false;
    // Id 13 replaces the view model and sets bit 2. The next executeBindings then registers the
    // new model's channelData in slot 0 in place of the old one.
    if (13 == v) {
      this.viewModel = (DashboardViewModel) k;
      synchronized (this) {
        this.mDirtyFlags |= 2;
      }
      notifyPropertyChanged(13);
      requestRebind();
      b = true;
    }
    return b;
  }
}

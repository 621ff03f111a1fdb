/*
 * Binds a channel-creation status layout to a ChannelCreationViewModel by copying its channelName
 * LiveData into the title view. The public constructor maps six view slots, and the private one
 * passes them to the base class and invalidates everything. setVariable, onFieldChange and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.velverex.creator.R;

import app.comment.audio.ChannelCreationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChannelCreatedBindingImpl extends BaseChannelCreatedBinding {

  @Nullable public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 1 means channelName changed, bit 2 a new view model, and bit 4 full invalidation. The
   * initial -1 is replaced by 4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;
  @NonNull public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 2);
    sViewsWithIds.put(R.id.please_wait_creating_channel, 3);
    sViewsWithIds.put(R.id.channel_created_success_subtitle, 4);
    sViewsWithIds.put(R.id.happy_podcasting, 5);
  }

  public ChannelCreatedBindingImpl(
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
      bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the real constructor.
  private ChannelCreatedBindingImpl(
    androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
      bindingComponent,
      root,
      1,
      (LottieAnimationView) bindings[2],
      (TextView) bindings[1],
      (TextView) bindings[4],
      (TextView) bindings[5],
      (TextView) bindings[3]);
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be found later from the root view through the library's dataBinding tag.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long f;
    synchronized (this) {
      f = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ChannelCreationViewModel model = this.viewModel;
    String channelName = null;
    // Mask 7 covers all three bits, so even a lone 2 from setVariable reloads the name.
    // Registering slot 0 routes later LiveData updates to onFieldChange. With a null model the
    // title is set to null.
    if ((f & 7) != 0) {
      LiveData<String> f2 = model != null ? model.channelName : null;
      updateLiveDataRegistration(0, f2);
      if (f2 != null) {
        channelName = f2.getValue();
      }
    }
    if ((f & 7) != 0) {
      TextViewBindingAdapter.setText(this.titleView, channelName);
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
  public boolean onFieldChange(int id, Object b, int f) {
    boolean b2 = false;
    // Only local field 0 is watched. Field id 0 means the whole value changed, so it sets bit 1,
    // and returning true lets the framework schedule a rebind.
    if (id != 0) {
      return false;
    }
    androidx.lifecycle.MutableLiveData titleLiveData = (androidx.lifecycle.MutableLiveData) b;
    if (f == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
        b2 = true;
      }
    }
    return b2;
  }

  @Override
  public boolean setVariable(int v, Object k) {
    boolean b = false;
    if (13 == v) {
      this.viewModel = (ChannelCreationViewModel) k;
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

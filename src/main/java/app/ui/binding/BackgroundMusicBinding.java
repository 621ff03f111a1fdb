/*
 * Concrete binding for a background-music screen that shows the view model's current
 * BackgroundMusic. The constructor maps the inflated views into an array and passes them to
 * ListScreenBinding2. setVariable stores the ContentCreationViewModel. executeBindings reads
 * viewModel.backgroundMusic, observes it, and drives two visibility flags and a title text from
 * its value. Pending work is kept in dirtyFlags under the object's lock: 0x1 means the LiveData
 * value changed, 0x2 means a new view model, and 0x4 means a full invalidate. requestRebind
 * schedules executeBindings to apply them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.content.ContentCreationViewModel;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;
import com.velverex.data.model.BackgroundMusic;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class BackgroundMusicBinding extends ListScreenBinding2 {

  /**
   * Maps each layout view id to its slot in the array filled by mapBindings. Slot 0 is the root
   * and slots 1 to 3 are the tagged views, so these ids start at 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.cross_button, 5);
    sViewsWithIds.put(R.id.volume_text, 6);
    sViewsWithIds.put(R.id.volume, 7);
    sViewsWithIds.put(R.id.volume_bar, 8);
    sViewsWithIds.put(R.id.background_music_text, 9);
    sViewsWithIds.put(R.id.selected_effect_image, 10);
    sViewsWithIds.put(R.id.swipe_refresh, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
    sViewsWithIds.put(R.id.loader, 13);
    sViewsWithIds.put(R.id.done_button, 14);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  public long dirtyFlags = -1L;
  public final FrameLayout rootLayout;

  public BackgroundMusicBinding(DataBindingComponent bindingComponent, View root) {
    // 15 is the array size: the root plus slots 1 to 14 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private BackgroundMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the ListScreenBinding2 constructor's parameters. localFieldCount 1
    // reserves the single observed slot that executeBindings uses for backgroundMusic.
    super(bindingComponent, root, 1, (TextView) bindings[9], (ConstraintLayout) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[14], (ProgressBar) bindings[13], (RecyclerView) bindings[12], (ConstraintLayout) bindings[1], (View) bindings[3], (ImageView) bindings[10], (TextView) bindings[2], (SwipeRefreshLayout) bindings[11], (ImageView) bindings[7], (AppCompatSeekBar) bindings[8], (TextView) bindings[6]);
    rootLayout = (FrameLayout) bindings[0];
    // The layout tags only served to locate these views during mapBindings. Clearing them frees
    // the view tags for other code.
    this.rootLayout.setTag(null);
    container.setTag(null);
    divider.setTag(null);
    emptyText.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules a first executeBindings, so the views get values even before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial 0x4, means executeBindings still has work to do.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs the flags. Bit 0x4 falls inside the 0x7 mask, so the next
      // pass redoes every read and every view update.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 13 is the id of the viewModel variable. Any other id returns false and stores nothing.
    if (13 == variableId) {
      // A value of another type throws ClassCastException here.
      this.mViewModel = (ContentCreationViewModel) variable;
      synchronized(this) {
        // Bit 0x2 makes the next pass re-read backgroundMusic from the new view model and move the
        // observer onto it.
        dirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(13);
      this.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the backgroundMusic LiveData registered in executeBindings, and fieldId 0
    // means its value changed. Returning true lets the library schedule a rebind, which then picks
    // up bit 0x1.
    switch (localFieldId) {
      case 0 :
        MutableLiveData viewModelBackgroundMusic = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData viewModelBackgroundMusic = null;
    BackgroundMusic viewModelBackgroundMusicGetValue = null;
    boolean backgroundMusicNotNull = false;
    ContentCreationViewModel viewModel = this.mViewModel;
    java.lang.String viewModelBackgroundMusicGetValueGetTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {




        // With no view model the LiveData stays null, so slot 0 is unregistered and the values
        // fall back to false and a null title.
        if (viewModel != null) {
          // read viewModel.backgroundMusic
          viewModelBackgroundMusic = viewModel.backgroundMusic;
        }
        // Points observer slot 0 at the current LiveData and drops any observer on a previous one.
        // Updates only arrive once a lifecycle owner has been set on the binding.
        updateLiveDataRegistration(0, viewModelBackgroundMusic);


        if (viewModelBackgroundMusic != null) {
          // read viewModel.backgroundMusic.getValue()
          viewModelBackgroundMusicGetValue = (BackgroundMusic) viewModelBackgroundMusic.getValue();
        }


        // read viewModel.backgroundMusic.getValue() != null
        backgroundMusicNotNull = (viewModelBackgroundMusicGetValue) != (null);
        // Example: a BackgroundMusic whose title is "Calm" gives backgroundMusicNotNull true and
        // title "Calm". A null value gives false and null.
        if (viewModelBackgroundMusicGetValue != null) {
          // read viewModel.backgroundMusic.getValue().getTitle()
          viewModelBackgroundMusicGetValueGetTitle = viewModelBackgroundMusicGetValue.getTitle();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // container and divider follow the same flag, and emptyText gets the title. All three update
      // together whenever bit 0x1, 0x2 or 0x4 is set.
      ImageBindingAdapters.setVisible(this.container, backgroundMusicNotNull);
      ImageBindingAdapters.setVisible(this.divider, backgroundMusicNotNull);
      TextViewBindingAdapter.setText(this.emptyText, viewModelBackgroundMusicGetValueGetTitle);
    }
  }
}

/*
 * Binds a Tag to a row of two texts: the title prefixed with "#", and a post-count line built from
 * the count and the posts string resource. It declares titleText and postCountText itself and
 * passes only the common arguments to TagBinding. setVariable stores the tag and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings rewrites both texts whenever either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.velverex.data.model.Tag;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class TagItemBinding extends TagBinding {

  /**
   * Every bit is set until invalidateAll in the constructor replaces it with 0x2.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final TextView postCountText;

  public TagItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two tagged text views. No id map is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // TagBinding receives no views; the two text fields are taken from the array right after.
    super(bindingComponent, root, 0);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    postCountText = (TextView) bindings[2];
    this.postCountText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 4 is the tag. Other ids return false and store nothing.
    if (4 == variableId) {
      this.mTag = (Tag) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(4);
      this.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock, so a tag set during this pass sets new bits and triggers
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Long postCount = null;
    java.lang.String concatString = null;
    java.lang.String postCountPlusStringPosts = null;
    Tag tag = this.mTag;
    boolean postCountNotNull = false;
    java.lang.String stringValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null tag leaves title and postCount null, which makes postCountNotNull false.
        if (tag != null) {
          // read tag.title
          stringValue = tag.getTitle();
          // read tag.postCount
          postCount = tag.getPostCount();
        }


        // read (\"#\") + (tag.title)
        concatString = "#" + stringValue;


        // read ((tag.postCount) + (\" \")) + (postCountText.getResources().getString(R.string.posts))
        postCountPlusStringPosts = (postCount + " ") + (postCountText.getResources().getString(com.velverex.creator.R.string.posts));


        // read tag.postCount != null
        postCountNotNull = (postCount) != (null);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // Example: title "music" and postCount 12 give "#music" and "12 " followed by the posts
      // string. A null postCount sends false to setVisible before the text is set.
      TextViewBindingAdapter.setText(this.titleText, concatString);
      ImageBindingAdapters.setVisible(this.postCountText, postCountNotNull);
      TextViewBindingAdapter.setText(this.postCountText, postCountPlusStringPosts);
    }
  }
}

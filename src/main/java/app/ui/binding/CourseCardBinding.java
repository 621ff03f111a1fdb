/*
 * Shows a Course in a card. setVariable stores the course and marks it dirty, and the next
 * executeBindings reads its image URL and title and writes them into the image and title views. A
 * static id table and mapBindings collect eight view slots, which the constructor passes to
 * CourseItemBinding by position. Dirty bit 0x1 means the course changed and 0x2 means a full
 * refresh, and both lead to the same update.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.data.model.course.Course;

import app.util.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CourseCardBinding extends CourseItemBinding  {

    /**
     * Slot 0 is the root, and slots 1 and 2 are the image and title views; none of the three are
     * in this table.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.incomplete, 3);
        viewIds.put(R.id.cardBorderParent, 4);
        viewIds.put(R.id.totalLecture, 5);
        viewIds.put(R.id.clickView, 6);
        viewIds.put(R.id.edit, 7);
    }
    public long dirtyFlags = -1;
    public CourseCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 0 becomes cardLayout, slot 3 (incomplete) becomes
        // courseDuration and slot 5 (totalLecture) becomes courseLectures.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.cardLayout.setTag(null);
        this.courseImage.setTag(null);
        this.courseTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Bit 0x1 is set before requestRebind so that the
        // scheduled pass sees the change.
        if (4 == variableId) {
            this.mCourse = (Course) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setVariable arriving during this pass
        // sets fresh bits for the next one instead of being wiped. Example: after setVariable(4,
        // c) the flags are 0x1, 0x1 & 3 is 1, and so the title and URL are read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Course course = mCourse;
        String courseGetImageUrl = null;
        String courseGetTitle = null;
        long dirtyFlagsAndFieldLiveData = dirtyFlags & 3;
        if (dirtyFlagsAndFieldLiveData != 0) {



                // With a null course both values stay null and are still passed to the adapters
                // below.
                if (course != null) {
                    // read course.getImageUrl()
                    courseGetImageUrl = course.getImageUrl();
                    // read course.getTitle()
                    courseGetTitle = course.getTitle();
                }
        }

        if ((dirtyFlagsAndFieldLiveData) != 0) {
            // getDimension returns pixels as a float, and the user_profile_image size is passed
            // for both size arguments.
            ImageBindingAdapters.loadImage(this.courseImage, courseGetImageUrl, null, this.courseImage.getResources().getDimension(R.dimen.corner_radius_5dp), this.courseImage.getResources().getDimension(R.dimen.user_profile_image), this.courseImage.getResources().getDimension(R.dimen.user_profile_image), false);
            TextViewBindingAdapter.setText(this.courseTitle, courseGetTitle);
        }
    }
}

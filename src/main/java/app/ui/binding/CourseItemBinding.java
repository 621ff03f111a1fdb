/*
 * Holds the views of a course card and the Course a subclass binds into them. The constructor
 * stores six of the eight views it receives and hands the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.course.Course;

public abstract class CourseItemBinding extends ViewDataBinding {
    public final ConstraintLayout cardBorderLayout;

    public final ConstraintLayout cardLayout;

    public final ImageView courseImage;

    public final TextView courseTitle;

    public final TextView courseDuration;

    public final TextView courseLectures;

    /**
     * CourseCardBinding writes this field in setVariable and reads it in executeBindings. It is
     * null until a course is set.
     */
    public Course mCourse;

    /**
     * clickView and edit are accepted but not kept, so no field exposes them.
     */
    public CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout cardBorderLayout, ConstraintLayout cardLayout, View clickView
            , ImageView courseImage, TextView courseTitle, ImageView edit, TextView courseDuration
            , TextView courseLectures) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBorderLayout = cardBorderLayout;
        this.cardLayout = cardLayout;
        this.courseImage = courseImage;
        this.courseTitle = courseTitle;
        this.courseDuration = courseDuration;
        this.courseLectures = courseLectures;
    }
}

/*
 * Binds a Genre to a row with two text views: one shows the title with a leading '#', the other
 * shows the percent score followed by a space and is passed to setVisible with whether a score
 * exists. setVariable stores the genre and sets a dirty bit, requestRebind schedules
 * executeBindings, and executeBindings takes and clears the bits under the lock before writing the
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.library.R;

import com.velverex.data.model.Genre;

public class GenreBindingImpl extends GenreBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView3;

    public GenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private GenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The field named mboundView3 holds slot 2.
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the full-rebind bit, so the first pass
                // runs with 0x2 and still takes the 0x3 branch.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4: variable id of the bound genre
        if (4 == variableId) {
            // Any id other than 4 returns false without touching state; passing something that is
            // not a Genre for id 4 throws ClassCastException.
            this.genre = (Genre) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one synchronized block, so a setVariable arriving
            // during binding sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        Genre genre = this.genre;
        java.lang.String stringValueOfPercentScore = null;
        java.lang.Long percentScore = null;
        java.lang.String genreTitle = null;
        java.lang.String stringHashTagString = null;
        boolean percentScoreNotNull = false;

        // Either the genre bit or the full-rebind bit triggers a full recompute; with a null genre
        // the title and score stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (genre != null) {
                    // read genre.title
                    genreTitle = genre.getTitle();
                    // read genre.percentScore
                    percentScore = genre.getPercentScore();
                }
                // read ("#") + (genre.title)
                stringHashTagString = "#" + genreTitle;
                // String concatenation turns null into the text "null": a score of 85 gives "85 ",
                // a missing score gives "null " with percentScoreNotNull false, and a null title
                // likewise yields "#null".
                stringValueOfPercentScore = percentScore + " ";
                // read (genre.percentScore) != (null)
                percentScoreNotNull = (percentScore) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringHashTagString);
            app.util.ImageBindingAdapters.setVisible(this.mboundView3, percentScoreNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfPercentScore);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genre
        flag 1 (0x2L): full rebind
    flag mapping end*/
}

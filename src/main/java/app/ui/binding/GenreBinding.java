/*
 * Abstract data-binding base for a genre row; the Genre to show is kept in the mutable genre
 * field, which the implementation fills through setVariable.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.data.model.Genre;

public abstract class GenreBinding extends ViewDataBinding {

    public GenreBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Genre genre;

}

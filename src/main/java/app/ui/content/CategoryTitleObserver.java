package app.ui.content;

import androidx.lifecycle.Observer;

import app.comment.audio.CategoryViewModel;

public final class CategoryTitleObserver implements Observer {
    public final CategoryFragment owner;

    public CategoryTitleObserver(CategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        CategoryFragment owner = this.owner;
        Integer integer = (Integer) obj;
        owner.categoryTitle = owner.getContext().getString(((CategoryViewModel) owner.viewModel).getTitleRes(integer));
        owner.titleBinding.titleText.setText(owner.getContext().getString(((CategoryViewModel) owner.viewModel).getTitleRes(integer)));
    }
}

package app.ui.binding;

import app.comment.audio.CourseEditViewModel;

import l.a.a.b.k.j0;

public class LiveTextUpdater implements m.k.f {

    public final CourseCreateBinding owner;

    public LiveTextUpdater(CourseCreateBinding owner) {
        this.owner = owner;
    }

    @Override
    public void a() {

        String value = j0.N(owner.titleInput);

        CourseEditViewModel vm = owner.viewModel;

        boolean vmExists = vm != null;

        boolean canUpdate = vmExists && (vm.title != null);

        if (canUpdate) {

            vm.title.setValue(value);
        }
    }
}

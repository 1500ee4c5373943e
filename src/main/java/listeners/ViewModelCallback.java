package listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;

import rx.functions.Action0;

/**
 * The edit-avatar view model's request start (0) and end (1): the loading indicator on and off.
 */
public final class ViewModelCallback implements Action0 {
    public final EditAvatarViewModel model;
    public final int id;

    public ViewModelCallback(EditAvatarViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public void call() {
        model.loadingVisible.setValue(id == 0);
    }
}

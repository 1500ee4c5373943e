package listeners;

import android.widget.RadioGroup;

import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.za.R;

/**
 * The edit-avatar screen's name choice (0): the avatars are drawn again with the chosen initials
 * (first name, last name or both), and the save icon shows when the choice differs from the
 * stored avatar.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final EditAvatarFragment fragment;
    public final int id;

    public CheckedChangeListener(EditAvatarFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String type = checkedId == R.id.rb_first_name ? "ava_first"
                : checkedId == R.id.rb_second_name ? "ava_second" : "ava_fs";
        fragment.selectedType = type;
        // Nothing to draw before the profile is there.
        if (fragment.profile == null) {
            return;
        }
        fragment.showAvatarOptions(fragment.profile, fragment.avatarSource, type, fragment.selectedAvatar);
        fragment.viewModel.updateHasChanges(type, fragment.selectedAvatar);
    }
}

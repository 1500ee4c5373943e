package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.commonmodule.data.BroadcastEventTypes;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.za.R;

import java.util.Locale;

/**
 * What the edit-avatar and verify-identity screens do with their view models' live data; the int
 * picks the live data.
 *
 * Edit avatar: 0 loading, 1 the profile is there (true: no avatar stored, so the first-name
 * initial is the default choice), 2 an avatar is stored (the delete button), 3 the choice differs
 * from the stored avatar (the save icon), 4 the stored avatar was deleted.
 *
 * Verify identity: 0 the result (the profile, or true once the documents were taken), 1 an error.
 * Documents can be added only to a complete profile: names, date of birth, e-mail, ID number,
 * title, nationality, address, city, province and country of residence.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Object owner;
    public final int id;

    public LiveDataObserver(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        if (owner instanceof EditAvatarFragment) {
            editAvatar((EditAvatarFragment) owner, value);
        } else if (owner instanceof VerifyIdentityFragment) {
            verifyIdentity((VerifyIdentityFragment) owner, value);
        }
    }

    private void editAvatar(EditAvatarFragment fragment, Object value) {
        EditAvatarViewModel model = fragment.viewModel;
        boolean on = Boolean.TRUE.equals(value);
        switch (id) {
            case 0:
                fragment.setProgressVisible(on);
                break;
            case 1: {
                BasePreferences pref = (BasePreferences) model.preferences;
                String[] saved = pref.getSavedAvatar();
                fragment.showAvatarOptions(model.userProfile, pref.getUsername(), saved[0], saved[1]);
                RadioButton first = fragment.binding.rbFirstName;
                if (on && fragment.binding.rgSelection.getCheckedRadioButtonId() == View.NO_ID
                        && first.getVisibility() == View.VISIBLE) {
                    first.setChecked(true);
                }
                break;
            }
            case 2:
                fragment.binding.btnDeleteAvatar.setVisibility(on ? View.VISIBLE : View.GONE);
                break;
            case 3:
                ((ImageView) fragment.binding.incToolbar.ivEdit).setVisibility(on ? View.VISIBLE : View.GONE);
                break;
            case 4:
                fragment.selectedAvatar = null;
                if (fragment.profile != null) {
                    fragment.showAvatarOptions(fragment.profile, fragment.avatarSource, fragment.selectedType, null);
                }
                fragment.requireActivity().sendBroadcast(new Intent(BroadcastEventTypes.BR_AVATAR_HAS_CHANGED));
                break;
        }
    }

    private void verifyIdentity(VerifyIdentityFragment fragment, Object value) {
        switch (id) {
            case 0:
                if (value instanceof UserProfile) {
                    UserProfile profile = (UserProfile) value;
                    fragment.uploadEnabled = profile.isComplete();
                    fragment.binding.llNoteModifyAccount.setVisibility(fragment.uploadEnabled ? View.GONE : View.VISIBLE);
                    String country = profile.getResidenceCountry();
                    String name = PrimitiveTypeUtils.isStringOk(country) ? new Locale("", country).getDisplayCountry() : "";
                    fragment.countryName = PrimitiveTypeUtils.isStringOk(name) ? name : country;
                } else if (Boolean.TRUE.equals(value)) {
                    fragment.showToast(R.string.msg_documents_sent);
                    fragment.requireActivity().onBackPressed();
                }
                break;
            case 1:
                fragment.showMessage((String) value);
                break;
        }
    }
}

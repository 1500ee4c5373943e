/*
 * Handles the edit-avatar screen's back, delete and save taps, choosing the action by the id given
 * at construction. Delete and save both read the username-keyed avatar map from CommonPreferences,
 * change it and write the whole map back, then refresh the view model's save state. The map's
 * insertion order is its save order, which is what lets save drop the oldest entry.
 */
package listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The edit-avatar screen's buttons: 0 the toolbar's back arrow, 1 delete the stored avatar, 2 save
 * the chosen one. Avatars are stored per username on the device (CommonPreferences' user avatars),
 * at most MAX_AVATARS of them: the player saved longest ago gives way to a new one.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    /**
     * With 5 players stored and a sixth saving, the first-inserted entry is dropped before the new
     * one is put.
     */
    public static final int MAX_AVATARS = 5;

    public final EditAvatarFragment fragment;
    public final int id;

    public ClickListenerAdapter(EditAvatarFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        EditAvatarViewModel model = fragment.viewModel;
        // The cast throws ClassCastException if the view model holds preferences of another type.
        CommonPreferences pref = (CommonPreferences) model.preferences;
        switch (id) {
            case 0:
                fragment.requireActivity().onBackPressed();
                break;
            case 1: {
                LinkedHashMap<String, UserAvatar> avatars = pref.getUserAvatars();
                // The map is written back and the event logged only when this player had an entry.
                // With no entry or no map, nothing changes except the refresh below.
                if (avatars != null && avatars.remove(pref.getUsername()) != null) {
                    pref.setUserAvatars(avatars);
                    model.analytics.logEvent("Avatar_is_deleted");
                }
                model.updateSaveEnabled();
                model.deleteEnabled.setValue(Boolean.TRUE);
                break;
            }
            case 2: {
                String type = fragment.selectedType;
                String avatar = fragment.selectedAvatar;
                // Save does nothing unless both the name choice and the avatar choice are
                // non-empty, so a tap before any avatar is picked is ignored.
                if (!StringUtils.isNotEmpty(type) || !StringUtils.isNotEmpty(avatar)) {
                    return;
                }
                LinkedHashMap<String, UserAvatar> avatars = pref.getUserAvatars();
                if (avatars == null) {
                    avatars = new LinkedHashMap<>();
                }
                String username = pref.getUsername();
                // Put anew, so the player counts as the latest to save.
                avatars.remove(username);
                // Size is checked after the removal, so a player saving again never evicts anyone
                // else: 5 entries that include this player drop to 4, and nothing is evicted.
                if (avatars.size() >= MAX_AVATARS) {
                    // The key iterator starts at the earliest-inserted key. next() must come
                    // before remove(), or the iterator throws IllegalStateException.
                    Iterator<String> oldest = avatars.keySet().iterator();
                    oldest.next();
                    oldest.remove();
                }
                avatars.put(username, new UserAvatar(type, avatar, initials(model.userProfile, type)));
                pref.setUserAvatars(avatars);
                model.analytics.logEvent("Avatar_is_set");
                model.updateSaveEnabled();
                model.hasChanges.setValue(Boolean.FALSE);
                fragment.onProfileSaved();
                break;
            }
        }
    }

    /** The letters the avatar shows: the first name's, the last name's or both initials. */
    private static String initials(UserProfile profile, String type) {
        // Without a profile the avatar gets no letters.
        if (profile == null) {
            return "";
        }
        // Only a name that passes hasText is cut to its first character; otherwise that part stays
        // empty.
        String first = StringUtils.hasText(profile.getfName()) ? profile.getfName().substring(0, 1) : "";
        String last = StringUtils.hasText(profile.getlName()) ? profile.getlName().substring(0, 1) : "";
        // Save has already checked that type is non-empty, so the switch never sees null here.
        switch (type) {
            case "ava_first":
                return first;
            case "ava_second":
                return last;
            default:
                // Any other type, such as ava_fs, needs both initials: a first name with no last
                // name gives an empty string, not a single letter.
                return first.isEmpty() || last.isEmpty() ? "" : first + last;
        }
    }
}

/*
 * Checks the avatar picker opened by tapping the avatar on the account screen of Settings. A
 * chosen avatar of initials and colours is saved in the device preferences under the player's
 * username, and it can be deleted. When a sixth player's avatar is saved, the preferences keep
 * five, dropping the one stored first. The preferences are read through a provider made once the
 * account screen is open.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import backend.BackendState;
import backend.StandInBackend;

import com.evtario.StandIn;
import com.evtario.sportpesa.authmodule.AuthTestSupport;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.za.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;

/** Job A15: the signed-in player picks the avatar (initials and colours) on the account screen of Settings. */
@RunWith(RobolectricTestRunner.class)
public class EditAvatarFragmentTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandIn.backend();
    }

    @After
    public void reset() {
        AuthTestSupport.resetGraphs();
    }

    /**
     * Set by open and read by the tests afterwards, so each test calls open before using it.
     */
    private CommonPreferences pref;

    /** Settings' account screen, then a tap on its avatar, once the player's profile is there. */
    private EditAvatarFragment open(BackendState.Player p) throws Exception {
        EditAccountFragment account = AuthTestSupport.account(AuthTestSupport.settings(backend, p));
        pref = new CommonPreferencesProvider(RuntimeEnvironment.getApplication());
        EditAvatarFragment screen = AuthTestSupport.tapOpens(account, account.imgAvatar, EditAvatarFragment.class);
        // The picker is ready only once the player's profile has arrived, hence the wait.
        idleUntil(() -> screen.profile != null, 10000);
        return screen;
    }

    private static void choose(EditAvatarFragment screen, int nameChoice, int row, int avatar) {
        // Picks which name parts make the initials, then taps an avatar image in the given row of
        // the avatar list.
        screen.binding.rgSelection.check(nameChoice);
        ((ViewGroup) screen.binding.llAvatars.getChildAt(row)).findViewById(avatar).performClick();
    }

    @Test
    public void chosenAvatarIsStoredForThePlayerAndCanBeDeleted() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        EditAvatarFragment screen = open(p);
        // Two rows of avatars; delete is hidden because this new player has no stored avatar yet.
        assertEquals(2, screen.binding.llAvatars.getChildCount());
        assertEquals(View.GONE, screen.binding.btnDeleteAvatar.getVisibility());

        choose(screen, R.id.rb_second_name, 0, R.id.img_2);
        // The save icon shows once a choice has been made.
        assertEquals(View.VISIBLE, screen.binding.incToolbar.ivEdit.getVisibility());
        screen.binding.incToolbar.ivEdit.performClick();
        // For this player the values are the avatar, its colours, and "D", the first letter of the
        // last name picked by the second-name choice.
        assertArrayEquals(new String[]{"ava_second", "#FF2E7D32\u2324#FFFFFFFF", "D"}, pref.getAvatarValues());
        assertEquals(View.GONE, screen.binding.incToolbar.ivEdit.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.btnDeleteAvatar.getVisibility());

        screen.binding.btnDeleteAvatar.performClick();
        // Delete removes the player's entry from the device's avatar map.
        assertFalse(pref.getUserAvatars().containsKey(p.username));
        assertEquals(View.GONE, screen.binding.btnDeleteAvatar.getVisibility());
    }

    @Test
    public void theDeviceKeepsFivePlayersAvatarsAndDropsTheOldest() throws Exception {
        BackendState.Player p = AuthTestSupport.newPlayer(backend, "Secret123");
        EditAvatarFragment screen = open(p);
        LinkedHashMap<String, UserAvatar> avatars = new LinkedHashMap<>();
        // Five other players fill the map in insertion order, player1 first.
        for (int i = 1; i <= 5; i++) avatars.put("player" + i, new UserAvatar("ava_first", "#FF1565C0\u2324#FFFFFFFF", "P"));
        pref.setUserAvatars(avatars);

        // The first-and-second choice gives two initials, the first letters of the first and last
        // name.
        choose(screen, R.id.rb_first_and_second, 1, R.id.img_3);
        screen.binding.incToolbar.ivEdit.performClick();
        // Saving a sixth player drops player1, the oldest entry, and the map stays at five.
        assertNull(pref.getUserAvatars().get("player1"));
        assertEquals("SD", pref.getUserAvatars().get(p.username).avatarValue);
        assertEquals(5, pref.getUserAvatars().size());
    }
}

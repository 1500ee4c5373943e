package handlers;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import java.util.LinkedHashMap;

import rx.Subscriber;

/**
 * Answers of the edit-avatar view model's requests; the int picks the request. Case 2 is the
 * profile: it is kept, the delete button follows the stored avatar, and firstNameVisible tells
 * the screen to show the avatars (true: the player has stored none, so the first-name initial is
 * the default choice).
 */
public final class ResponseHandler extends Subscriber<ProfileResponse> {
    public final EditAvatarViewModel model;
    public final int id;

    public ResponseHandler(EditAvatarViewModel model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public void onNext(ProfileResponse response) {
        switch (id) {
            case 2:
                if (response != null && response.getProfile() != null) {
                    model.userProfile = response.getProfile();
                    CommonPreferences pref = (CommonPreferences) model.preferences;
                    LinkedHashMap<String, UserAvatar> avatars = pref.getUserAvatars();
                    model.updateSaveEnabled();
                    model.firstNameVisible.q(avatars == null || !avatars.containsKey(pref.getUsername()));
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        model.messageError.q(errorMessage(e));
    }

    @Override
    public void onCompleted() {
    }

    /** The text a screen shows for a failed request: the server's description where it sent one. */
    public static String errorMessage(Throwable e) {
        try {
            RetrofitErrorHandler.handleException(e);
        } catch (APIException apiException) {
            if (apiException.getDescription() != null) {
                return apiException.getDescription();
            }
        } catch (Exception other) {
            if (other.getMessage() != null) {
                return other.getMessage();
            }
        }
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }
}

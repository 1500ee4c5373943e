package handlers;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDViewModel;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import java.util.LinkedHashMap;

import repository.ApiRepository;
import validation.ValidationError;

/**
 * The request answers of several view models; the number picks the request:
 * 2 the edit-avatar profile (it is kept, the delete button follows the stored avatar, and
 * firstNameVisible tells the screen to show the avatars: true when the player has stored none, so
 * the first-name initial is the default choice), 4 the older request-code screen (a sent code, or
 * the refusal under the phone), 5 the older name check (registered, or the refusal).
 * As an action (call), the start and end of the Isle of Man registration's requests: 0 and 1 the
 * check of the account step (checkUser), 2 and 3 the account set-up (registerStep1); the progress
 * shows while one runs.
 */
public final class ResponseHandler extends rx.Subscriber<Object> implements rx.functions.Action0 {
    public final Object model;
    public final int id;

    public ResponseHandler(Object model, int id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public void onNext(Object response) {
        switch (id) {
            case 2:
                ProfileResponse profile = (ProfileResponse) response;
                if (profile != null && profile.getProfile() != null) {
                    EditAvatarViewModel avatarModel = (EditAvatarViewModel) model;
                    avatarModel.userProfile = profile.getProfile();
                    CommonPreferences pref = (CommonPreferences) avatarModel.preferences;
                    LinkedHashMap<String, UserAvatar> avatars = pref.getUserAvatars();
                    avatarModel.updateSaveEnabled();
                    avatarModel.firstNameVisible.setValue(avatars == null || !avatars.containsKey(pref.getUsername()));
                }
                break;
            case 4:
                ((RequestCodeViewModel) model).requestResult.setValue((BasicResponse) response);
                break;
            case 5:
                ((VerifyIDViewModel) model).verifyIdSuccess.setValue((BasicResponse) response);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (id) {
            case 2:
                ((EditAvatarViewModel) model).messageError.setValue(errorMessage(e));
                break;
            case 4:
                ((RequestCodeViewModel) model).errors.setValue(new ValidationError("PHONE", R.string.rega_code_request_refused));
                break;
            case 5:
                APIError error = ApiRepository.errorOf(e);
                String message = error != null && !error.getDescription().isEmpty() ? error.getDescription() : String.valueOf(e.getMessage());
                VerifyIDViewModel verify = (VerifyIDViewModel) model;
                if (error != null && error.getReturnCode() <= -2 && error.getReturnCode() >= -5) {
                    verify.verifyIdFinished.setValue(message);
                } else {
                    verify.verifyIdError.setValue(message);
                }
                break;
        }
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

    @Override
    public void call() {
        com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel registration =
                (com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel) model;
        switch (id) {
            case 0:
            case 2:
                registration.progress.setValue(true);
                break;
            case 1:
            case 3:
                registration.progress.setValue(false);
                break;
        }
    }
}

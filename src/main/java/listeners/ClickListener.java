package listeners;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

/**
 * The verify-identity screen's taps; the int picks the view: 0 the toolbar's back arrow, 1 and 2
 * "upload a file" and "upload an image" (the system picker answers the screen's upload request,
 * 251), 3 and 4 the info icons, 5 the save icon (the files go to the user service), 6 to 8 a
 * slot's close icon, 9 to 11 a slot, 12 the shadow behind the upload-method menu, 13 "take a
 * photo" (the storage permission first, 555; the screen opens the camera once it is granted).
 */
public final class ClickListener implements View.OnClickListener {
    public final VerifyIdentityFragment fragment;
    public final int id;

    public ClickListener(VerifyIdentityFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                fragment.requireActivity().onBackPressed();
                break;
            case 1:
                fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"})
                        .addCategory(Intent.CATEGORY_OPENABLE), 251);
                break;
            case 2:
                fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE), 251);
                break;
            case 3:
            case 4:
                fragment.onInfoClick(v);
                break;
            case 5:
                upload();
                break;
            case 6:
            case 7:
            case 8:
                fragment.onCloseClick(v);
                break;
            case 9:
            case 10:
            case 11:
                fragment.onUploadClick(v);
                break;
            case 12:
                fragment.hideUploadViews();
                break;
            case 13:
                fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 555);
                break;
        }
    }

    /** Sends the files the slots hold, as the signed-in player. */
    private void upload() {
        VerifyIdentityViewModel model = fragment.viewModel;
        CommonPreferences pref = (CommonPreferences) model.preferences;
        UploadFilesRequest request = fragment.uploadRequest;
        request.setUserId(pref.getUsername());
        request.setToken(pref.getAccessToken());
        model.subscriptions.add(model.repository.uploadImages(request)
                .doOnSubscribe(new SuccessListener(model, 0))
                .doOnTerminate(new SuccessListener(model, 1))
                .subscribe(new ErrorListener(model, 0)));
    }
}

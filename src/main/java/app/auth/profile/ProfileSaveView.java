package app.auth.profile;

import app.client.core.common.ui.base.BaseView;

/**
 * View contract for saving a profile: success callback plus save-button enablement.
 */
public interface ProfileSaveView extends BaseView {

    void onProfileSaved();


    void setSaveEnabled(boolean enabled);

}

/*
 * View callbacks for a profile save: a completion notice and enabling of saving.
 */
package app.auth.profile;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface ProfileSaveView extends BaseMvpView {

    void onProfileSaved();


    void setSaveEnabled(boolean enabled);

}

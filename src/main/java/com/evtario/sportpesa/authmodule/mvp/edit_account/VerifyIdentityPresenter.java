/*
 * Presenter for identity verification: it loads the user's profile as soon as it is created, works
 * out whether a fixed set of profile fields is filled in, and passes that result to the view
 * through configureView; it also uploads identity image files. Both requests take the username and
 * access token from CommonPreferences, toggle the loading indicator around the request, send
 * failures to handleResponseError and register their subscription in compositeSubscription.
 */
package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

import okhttp3.ResponseBody;

public class VerifyIdentityPresenter extends BaseMvpPresenter<VerifyIdentityView> {

    @Inject public AMAuthRepository repository;
    @Inject public CommonPreferences pref;

    /**
     * Injection must run before getProfile, because getProfile reads repository and pref, which
     * stay null until the graph fills them.
     */
    public VerifyIdentityPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
        getProfile();
    }

    public void getProfile() {
        // doOnSubscribe shows the indicator when the request starts and doOnTerminate hides it
        // after either completion or an error, so both outcomes clear it.
        Subscription sub = repository.getProfile(ApiVersionDetector.getApiV4V2(), pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        ProfileResponse response = (ProfileResponse) o;
                        // A null response or a response without a profile is ignored, so
                        // configureView is not called for it and the view keeps its current setup.
                        if (response != null && response.getProfile() != null) {
                            UserProfile profile = response.getProfile();

                            // Every listed field must pass isStringOk, and the title also must not
                            // equal NaN in any letter case; for example, a title of nan makes the
                            // profile incomplete even if every other field passes. Because of &&
                            // short-circuiting, the equalsIgnoreCase check only runs once
                            // isStringOk has accepted the title.
                            boolean isProfileComplete = PrimitiveTypeUtils.isStringOk(profile.getIdNumber())
                                    && PrimitiveTypeUtils.isStringOk(profile.getTitle()) && !profile.getTitle().equalsIgnoreCase("NaN")
                                    && PrimitiveTypeUtils.isStringOk(profile.getNationality())
                                    && PrimitiveTypeUtils.isStringOk(profile.getProvince())
                                    && PrimitiveTypeUtils.isStringOk(profile.getAddress())
                                    && PrimitiveTypeUtils.isStringOk(profile.getResidenceCountry())
                                    && PrimitiveTypeUtils.isStringOk(profile.getCity())
                                    && PrimitiveTypeUtils.isStringOk(profile.getDob())
                                    && PrimitiveTypeUtils.isStringOk(profile.getEmail())
                                    && PrimitiveTypeUtils.isStringOk(profile.getfName())
                                    && PrimitiveTypeUtils.isStringOk(profile.getlName());

                            getViewState().configureView(isProfileComplete);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        compositeSubscription.add(sub);
    }

    public void uploadImage(UploadFilesRequest files) {
        // Mutates the caller's request: user id and token are overwritten from preferences before
        // sending, so any values the caller set for these two are lost.
        files.setUserId(pref.getUsername());
        files.setToken(pref.getAccessToken());

        Subscription sub = repository.uploadImages(files)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        ResponseBody responseBody = (ResponseBody) o;
                        // Any non-null body counts as success; its content is not read.
                        if (responseBody != null) {
                            getViewState().showUpdatedSuccess();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        compositeSubscription.add(sub);
    }
}

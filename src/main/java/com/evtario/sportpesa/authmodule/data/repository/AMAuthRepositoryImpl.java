/*
 * Implements AMAuthRepository by delegating each call to the held AuthUserAPI and returning that
 * Observable with schedulers attached. The network work is subscribed off the main thread, and
 * results and errors reach subscribers on the Android main thread. The class keeps no state beyond
 * the api reference. It adds no caching, validation or error mapping, so an error from an API
 * Observable passes through to the subscriber as it is.
 */
package com.evtario.sportpesa.authmodule.data.repository;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;
import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;
import rx.schedulers.Schedulers;

/**
 * Thin adapter over AuthUserAPI. Every method forwards its arguments unchanged, except
 * resetRegaCode and resetPasswordStep1. Each then applies .subscribeOn(Schedulers.io()) followed by .observeOn(AndroidSchedulers.mainThread()).
 * New methods should keep both calls in that order so callers get uniform results.
 */
public class AMAuthRepositoryImpl implements AMAuthRepository {

    /**
     * Because the field is public and not final, outside code can reassign it, and since each
     * method reads it at call time, every later call goes to the new instance.
     */
    public AuthUserAPI api;

    /**
     * The api is stored without a null check, so a null value only shows up as a
     * NullPointerException once a method is called.
     */
    public AMAuthRepositoryImpl(AuthUserAPI api) {
        this.api = api;
    }

    @Override
    public Observable<LoginResponse> login(String auth, LoginParams params) {
        // subscribeOn(Schedulers.io()) moves the subscription off the main thread, where Android
        // rejects network access. observeOn(AndroidSchedulers.mainThread()) then delivers each
        // emission and error on the main thread, so subscribers may touch views.
        return api.login(auth, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LoginResponse> acceptTerms(String lang, String uid,
                                        String token, String type, String mode) {
        // The result comes back as LoginResponse, the same type login emits, so callers can handle
        // both with one path.
        return api.acceptTerms(lang, uid, token, type, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> logout(String lang, String uid, String token) {
        // logout is the only call typed Observable<String>, so callers get a raw string rather than a
        // BasicResponse.
        return api.logout(lang, uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ProfileResponse> getProfile(String lang, String uid, String token) {
        // getProfile is the only call here that yields a ProfileResponse, and it takes the same
        // three session Strings as keepAlive.
        return api.getProfile(lang, uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> keepAlive(String lang, String uid, String token) {
        // No share or cache operator is applied, so each subscriber to the returned Observable
        // makes its own upstream subscription.
        return api.keepAlive(lang, uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> resetRegaCode(String lang, String phone, boolean isUpdate) {
        // The boolean is mapped to an int for the API, so true sends 1 and false sends 0, and the
        // call goes to api.resetCode rather than a method named like this one.
        return api.resetCode(lang, phone, isUpdate ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResetCodeExpiration> resetCodeExpiration(String type) {
        return api.resetCodeExpiration(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> registerStep1(String isd, RegistrationParams params) {
        // Each registration step is a separate call with no state carried between them here, so
        // any link from step 1 to step 2 is up to the caller and the server.
        return api.registerStep1(isd, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> registerStep2(String lang, String code) {
        return api.registerStep2(lang, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> registerStep1IoM(RegistrationIoMParams params) {
        return api.registerStep1IoM(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> registerStep2IoM(PersonalDetailsRegIoM params) {
        return api.registerStep2IoM(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> registerStep2Za(RegistrationZaParams params) {
        // The RegistrationZaParams object is forwarded as a whole, while Za step 3 passes lang and
        // regaId as separate Strings.
        return api.registerStep2Za(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> registerStep3Za(String lang, String regaId) {
        return api.registerStep3Za(lang, regaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> resendRegaCode(String lang, String phone) {
        // Sends only lang and phone to api.resendRegaCode, unlike resetRegaCode, which also sends
        // the 1 or 0 update flag to api.resetCode.
        return api.resendRegaCode(lang, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> requestUsername(String lang, String email) {
        return api.requestUsername(lang, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> changePassword(String lang, String uid,
                                           String token, String oldPass,
                                           String newPass) {
        // oldPass and newPass are adjacent Strings passed in that order, so swapping them would
        // still compile and send the passwords reversed.
        return api.changePassword(lang, uid, token, oldPass, newPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResetPasswordResponse> resetPasswordStep1(String isd, String query, String mode) {
        // query fills both the second and third API arguments, so the server gets the same value
        // in each, while isd and mode go through as given.
        return api.resetPasswordStep1(isd, query, query, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> resetPasswordStep2(String isd, ResetPasswordParams params) {
        return api.resetPasswordStep2(isd, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> uploadImages(UploadFilesRequest request) {
        // uploadImages maps to api.uploadFiles, and the UploadFilesRequest goes through as it is
        // while the raw ResponseBody comes back for the caller to read and close.
        return api.uploadFiles(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> setProfileIom(String lang, String cur,
                                          String uid, String token, String phone,
                                          String profName, String email, String bonusPref,
                                          String casino, String sports, String province,
                                          String area, String address, String fName,
                                          String lName, String nationalId,
                                          String dob, String pass) {
        // Eighteen arguments are forwarded in declaration order, with nationalId, dob and pass as
        // the last three.
        return api.setProfileIom(lang, cur, uid, token, phone,
                profName, email, bonusPref, casino, sports,
                province, area, address, fName, lName,
                nationalId, dob,  pass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> setProfileV5(String lang, String cur, String uid, String token,
                                         String phone, String pname, String email,
                                         String bonusPref, String casinoPref, String sportsPref,
                                         String prov, String area, String addy,
                                         String idDoc, String idType,  String fName,
                                         String lName, String title, String dob, String imagePath) {
        // The positional order has to match the AuthUserAPI signature exactly, because the
        // compiler cannot catch two of these twenty Strings trading places.
        return api.setProfileV5(lang, cur, uid, token, phone, pname, email,
                bonusPref, casinoPref, sportsPref, prov, area, addy, idDoc, idType,
                fName, lName, title, dob, imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<BasicResponse> setProfile(String lang, String cur, String uid, String token, String phone,
                                       String pname, String email, String bonusPref, String casinoPref,
                                       String sportsPref, String prov, String area, String addy, String idDoc,
                                       String idType, String imagePath) {
        // Sixteen Strings are forwarded, and imagePath comes straight after idType, with no name,
        // title or dob fields between them.
        return api.setProfile(lang, cur, uid, token, phone, pname, email,
                bonusPref, casinoPref, sportsPref, prov, area, addy, idDoc, idType, imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> setMarketsLayout(String lang, String cur,
                                             String uid, String token) {
        // Only lang, cur, uid and token reach the API, the same session triple the other account
        // calls use plus cur.
        return api.setMarketsLayout(lang, cur, uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

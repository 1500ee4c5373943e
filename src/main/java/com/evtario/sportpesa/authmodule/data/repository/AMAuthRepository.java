/*
 * Declares the calls the auth module's screens use for login, terms acceptance, session upkeep,
 * registration, password and username recovery, file upload and profile updates, and each call
 * yields an Observable that the caller must subscribe to. Calls tied to a session take lang, uid
 * and token together. Registration and password reset are split into numbered step methods, and
 * the generic, IoM and Za registration variants each have their own steps.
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
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;


import okhttp3.ResponseBody;
import rx.Observable;

/**
 * Auth and account calls, each returning an Observable result. Most parameters are positional Strings, so
 * swapped arguments still compile.
 */
public interface AMAuthRepository {

    /**
     * auth is passed apart from the LoginParams body, and the result type LoginResponse is also
     * the one acceptTerms returns.
     */
    Observable<LoginResponse> login(String auth, LoginParams params);

    /**
     * Returns a LoginResponse rather than a BasicResponse, so accepting terms yields the same
     * result shape as logging in.
     */
    Observable<LoginResponse> acceptTerms(String lang, String uid,
                                 String token, String type, String mode);

    /**
     * Takes the same lang, uid and token triple as getProfile and keepAlive.
     */
    Observable<String> logout(String lang, String uid, String token);

    Observable<ProfileResponse> getProfile(String lang, String uid, String token);

    Observable<BasicResponse> keepAlive(String lang, String uid, String token);

    /**
     * isUpdate is a boolean here, and the implementation turns it into 1 or 0 for the API.
     */
    Observable<BasicResponse> resetRegaCode(String lang, String phone, boolean isUpdate);

    /**
     * Takes only a type string, with no session or phone, and returns a ResetCodeExpiration.
     */
    Observable<ResetCodeExpiration> resetCodeExpiration(String type);

    /**
     * Step 1 of the generic flow sends isd with a RegistrationParams body, and step 2 then sends
     * only lang and a code.
     */
    Observable<BasicResponse> registerStep1(String isd, RegistrationParams params);

    Observable<BasicResponse> registerStep2(String lang, String code);

    /**
     * The IoM steps take no lang or isd argument, so everything goes inside each step's params
     * object.
     */
    Observable<BasicResponse> registerStep1IoM(RegistrationIoMParams params);

    Observable<BasicResponse> registerStep2IoM(PersonalDetailsRegIoM params);

    /**
     * The Za variant begins at step 2 in this interface, and its step 3 needs only lang and a
     * regaId.
     */
    Observable<BasicResponse> registerStep2Za(RegistrationZaParams params);

    Observable<BasicResponse> registerStep3Za(String lang, String regaId);

    Observable<BasicResponse> resendRegaCode(String lang, String phone);

    Observable<BasicResponse> requestUsername(String lang, String email);

    Observable<BasicResponse> changePassword(String lang, String uid,
                                     String token, String oldPass,
                                     String newPass);

    /**
     * Step 1 returns a ResetPasswordResponse from one query string and a mode, and step 2 sends a
     * ResetPasswordParams body under an isd.
     */
    Observable<ResetPasswordResponse> resetPasswordStep1(String isd, String query, String mode);

    Observable<BasicResponse> resetPasswordStep2(String isd, ResetPasswordParams params);

    /**
     * Returns the raw okhttp3 ResponseBody, so the caller has to read it and close it.
     */
    Observable<ResponseBody> uploadImages(UploadFilesRequest request);

    /**
     * Eighteen positional Strings ending in nationalId, dob and pass, with none of the idDoc,
     * idType, title or imagePath fields of the other two profile calls.
     */
    Observable<BasicResponse> setProfileIom(String lang, String cur,
                                    String uid, String token,
                                    String phone, String profName,
                                    String email,  String bonusPref,
                                    String casino,  String sports,
                                    String province,  String area,
                                    String address,  String fName,
                                    String lName, String nationalId,
                                    String dob,  String pass);

    /**
     * The first 15 Strings match setProfile, and fName, lName, title and dob are inserted before
     * imagePath, for 20 in all.
     */
    Observable<BasicResponse> setProfileV5(String lang, String cur, String uid,
                                   String token, String phone, String pname,
                                   String email, String bonusPref, String casinoPref,
                                   String sportsPref, String prov, String area,
                                   String addy, String idDoc, String idType,
                                   String fName, String lName,
                                   String title, String dob, String imagePath);

    Observable<BasicResponse> setProfile(String lang, String cur, String uid,
                                 String token, String phone, String pname,
                                 String email, String bonusPref, String casinoPref,
                                 String sportsPref, String prov, String area,
                                 String addy, String idDoc, String idType,
                                 String imagePath);

    /**
     * Only cur and the session fields are sent, and no layout value appears among the arguments.
     */
    Observable<BasicResponse> setMarketsLayout(String lang, String cur,
                                       String uid, String token);

}

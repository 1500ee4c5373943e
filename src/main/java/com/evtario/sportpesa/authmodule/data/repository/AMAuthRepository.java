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

import k.e_2;

import okhttp3.ResponseBody;

/**
 * Auth and account calls, each returning an e_2 result. Most parameters are positional Strings, so
 * swapped arguments still compile.
 */
public interface AMAuthRepository {

    e_2<LoginResponse> login(String auth, LoginParams params);

    /**
     * uid and token identify the signed-in session, as in the other session calls below.
     */
    e_2<LoginResponse> acceptTerms(String lang, String uid,
                                 String token, String type, String mode);

    e_2<String> logout(String lang, String uid, String token);

    e_2<ProfileResponse> getProfile(String lang, String uid, String token);

    e_2<BasicResponse> keepAlive(String lang, String uid, String token);

    /**
     * The implementation sends isUpdate to the server as the integer 1 or 0.
     */
    e_2<BasicResponse> resetRegaCode(String lang, String phone, boolean isUpdate);

    e_2<ResetCodeExpiration> resetCodeExpiration(String type);

    e_2<BasicResponse> registerStep1(String isd, RegistrationParams params);

    e_2<BasicResponse> registerStep2(String lang, String code);

    e_2<BasicResponse> registerStep1IoM(RegistrationIoMParams params);

    e_2<BasicResponse> registerStep2IoM(PersonalDetailsRegIoM params);

    e_2<BasicResponse> registerStep2Za(RegistrationZaParams params);

    e_2<BasicResponse> registerStep3Za(String lang, String regaId);

    e_2<BasicResponse> resendRegaCode(String lang, String phone);

    e_2<BasicResponse> requestUsername(String lang, String email);

    e_2<BasicResponse> changePassword(String lang, String uid,
                                     String token, String oldPass,
                                     String newPass);

    /**
     * The implementation sends the single query value twice.
     */
    e_2<ResetPasswordResponse> resetPasswordStep1(String isd, String query, String mode);

    e_2<BasicResponse> resetPasswordStep2(String isd, ResetPasswordParams params);

    e_2<ResponseBody> uploadImages(UploadFilesRequest request);

    /**
     * Eighteen strings in a fixed order. The implementation forwards them in this same order, so
     * any reorder here must be made there too.
     */
    e_2<BasicResponse> setProfileIom(String lang, String cur,
                                    String uid, String token,
                                    String phone, String profName,
                                    String email,  String bonusPref,
                                    String casino,  String sports,
                                    String province,  String area,
                                    String address,  String fName,
                                    String lName, String nationalId,
                                    String dob,  String pass);

    /**
     * Same list as setProfile, plus first name, last name, title and date of birth between idType
     * and imagePath.
     */
    e_2<BasicResponse> setProfileV5(String lang, String cur, String uid,
                                   String token, String phone, String pname,
                                   String email, String bonusPref, String casinoPref,
                                   String sportsPref, String prov, String area,
                                   String addy, String idDoc, String idType,
                                   String fName, String lName,
                                   String title, String dob, String imagePath);

    e_2<BasicResponse> setProfile(String lang, String cur, String uid,
                                 String token, String phone, String pname,
                                 String email, String bonusPref, String casinoPref,
                                 String sportsPref, String prov, String area,
                                 String addy, String idDoc, String idType,
                                 String imagePath);

    e_2<BasicResponse> setMarketsLayout(String lang, String cur,
                                       String uid, String token);

}

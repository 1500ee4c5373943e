package com.evtario.sportpesa.authmodule.network.api;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;
import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;


import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The user service's account calls (base URL: the config's userService). Calls of a signed-in
 * player send the username (or user id) as usr and the session token as token; a field passed as
 * null is left out of the form.
 */
public interface AuthUserAPI {

    String MODULE_PLAYER = "player";

    @POST(MODULE_PLAYER + "/{version}/login")
    Observable<LoginResponse> login(@Path("version") String version, @Body LoginParams params);

    /**
     * Accepts the terms and the privacy policy of the given versions; answers the login again,
     * with a new token.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/acceptterms")
    Observable<LoginResponse> acceptTerms(@Path("version") String version, @Field("usr") String usr,
                                   @Field("token") String token, @Field("tc") String tcVersion,
                                   @Field("pp") String ppVersion);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/logout")
    Observable<String> logout(@Path("version") String version, @Field("usr") String usr,
                       @Field("token") String token);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/profile")
    Observable<ProfileResponse> getProfile(@Path("version") String version, @Field("usr") String usr,
                                    @Field("token") String token);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/keepalive")
    Observable<BasicResponse> keepAlive(@Path("version") String version, @Field("usr") String usr,
                                 @Field("token") String token);

    /**
     * Sends a password-reset code to the phone (ZA: with the identity number); update 1 sends it
     * again by SMS or call.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/resetcode")
    Observable<BasicResponse> resetCode(@Field("usr") String phone, @Field("idNumber") String idNumber,
                                 @Field("update") int update);

    @GET(MODULE_PLAYER + "/{version}/resetcodeexpiration")
    Observable<ResetCodeExpiration> resetCodeExpiration(@Path("version") String version);

    @POST(MODULE_PLAYER + "/{version}/registerstep1")
    Observable<BasicResponse> registerStep1(@Path("version") String version, @Body RegistrationParams params);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/registerstep2")
    Observable<BasicResponse> registerStep2(@Field("usr") String usr, @Field("code") String code);

    @POST(MODULE_PLAYER + "/registerstep1iom")
    Observable<BasicResponse> registerStep1IoM(@Body RegistrationIoMParams params);

    @POST(MODULE_PLAYER + "/registerstep2iom")
    Observable<BasicResponse> registerStep2IoM(@Body PersonalDetailsRegIoM params);

    @POST(MODULE_PLAYER + "/registerstep2za")
    Observable<BasicResponse> registerStep2Za(@Body RegistrationZaParams params);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/registerstep3za")
    Observable<BasicResponse> registerStep3Za(@Field("usr") String usr, @Field("code") String code);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/resendregacode")
    Observable<BasicResponse> resendRegaCode(@Field("usr") String phone, @Field("idNumber") String idNumber);

    /** Sends the username of the account with this phone number and date of birth. */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/recoverusername")
    Observable<BasicResponse> requestUsername(@Field("phone") String phone, @Field("dob") String dob);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/changepassword")
    Observable<BasicResponse> changePassword(@Path("version") String version, @Field("usr") String usr,
                                      @Field("token") String token, @Field("oldPwd") String oldPwd,
                                      @Field("newPwd") String newPwd);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/resetpasswordstep1")
    Observable<ResetPasswordResponse> resetPasswordStep1(@Path("version") String version, @Field("usr") String usr,
                                                  @Field("phone") String phone, @Field("pin") String pin);

    @POST(MODULE_PLAYER + "/{version}/resetpasswordstep2")
    Observable<BasicResponse> resetPasswordStep2(@Path("version") String version, @Body ResetPasswordParams params);

    /** The identity documents in base64; the answer body is not parsed. */
    @POST(MODULE_PLAYER + "/uploadfiles")
    Observable<ResponseBody> uploadFiles(@Body UploadFilesRequest request);

    /** The Isle of Man profile form. */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/setprofile")
    Observable<BasicResponse> setProfileIom(@Path("version") String version, @Field("usr") String usr,
                                     @Field("token") String token, @Field("fName") String fName,
                                     @Field("mName") String mName, @Field("lName") String lName,
                                     @Field("dob") String dob, @Field("email") String email,
                                     @Field("phone") String phone, @Field("address") String address,
                                     @Field("city") String city, @Field("county") String county,
                                     @Field("postalCode") String postalCode, @Field("country") String country,
                                     @Field("idNumber") String idNumber, @Field("province") String province,
                                     @Field("nationality") String nationality, @Field("lang") String lang);

    /** The Kenyan (v5) profile form. */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/setprofile")
    Observable<BasicResponse> setProfileV5(@Path("version") String version, @Field("usr") String usr,
                                    @Field("token") String token, @Field("fName") String fName,
                                    @Field("mName") String mName, @Field("lName") String lName,
                                    @Field("idNumber") String idNumber, @Field("dob") String dob,
                                    @Field("occupation") String occupation, @Field("streetName") String streetName,
                                    @Field("streetNumber") String streetNumber,
                                    @Field("addressBlock") String addressBlock, @Field("city") String city,
                                    @Field("county") String county, @Field("subCounty") String subCounty,
                                    @Field("postalAddress") String postalAddress,
                                    @Field("postalCode") String postalCode, @Field("email") String email,
                                    @Field("phone1") String phone1, @Field("phone2") String phone2);

    /**
     * The profile form of the other markets. The last field is the account's language: the screens
     * that change only the language (More, language list) send it in that place.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/setprofile")
    Observable<BasicResponse> setProfile(@Path("version") String version, @Field("usr") String usr,
                                  @Field("token") String token, @Field("title") String title,
                                  @Field("fName") String fName, @Field("mName") String mName,
                                  @Field("lName") String lName, @Field("city") String city,
                                  @Field("dob") String dob, @Field("email") String email,
                                  @Field("idNumber") String idNumber, @Field("address") String address,
                                  @Field("province") String province, @Field("nationality") String nationality,
                                  @Field("residenceCountry") String residenceCountry,
                                  @Field("lang") String lang);

    /** layout "1" shows one market per game, "2" several. */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/marketslayout")
    Observable<BasicResponse> setMarketsLayout(@Path("version") String version, @Field("usr") String usr,
                                        @Field("token") String token, @Field("layout") String layout);

    // The two calls of the MVVM screens that the presenters do not make

    /** Sends the player a password-reset link: resetUrl followed by a one-time token. */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/resetpasswordtoken")
    Observable<BasicResponse> resetPasswordToken(@Path("version") String version, @Field("usr") String usr,
                                          @Field("resetUrl") String resetUrl);

    /** Isle of Man: whether the username, e-mail and phone are still free (res 0) or taken. */
    @POST(MODULE_PLAYER + "/{version}/checkuseriom")
    Observable<BasicResponse> checkUserIom(@Path("version") String version, @Body CheckUserParams params);
}

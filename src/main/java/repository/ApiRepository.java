package repository;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.data.params.CheckUserParams;
import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import gm.k_2;
import reactive.ResultStream;
import rx.Observable;

/**
 * The auth calls of the MVVM screens (registration, reset password, login): the user service's
 * AuthUserAPI under the names and Observable forms those screens chain on. Calls that the screens
 * schedule themselves go through api; the others come scheduled on the io thread and answer on the
 * main thread, as AMAuthRepository's do.
 */
public class ApiRepository {

    public final Service api;
    public final AMAuthRepository authRepository;

    public ApiRepository(AuthUserAPI userApi, AMAuthRepository authRepository) {
        this.api = new Service(userApi);
        this.authRepository = authRepository;
    }

    /** Registration step 1: the account form; the service sends the registration code by SMS. */
    public Observable<BasicResponse> register(String version, RegistrationParams params) {
        return authRepository.registerStep1(version, params);
    }

    /** South Africa: the SMS code and the ID or passport number (answers the names to choose from). */
    public Observable<BasicResponse> confirmCodeZa(RegistrationZaParams params) {
        return authRepository.registerStep2Za(params);
    }

    /** The SMS code of the other markets. */
    public Observable<BasicResponse> confirmCode(String usr, String code) {
        return authRepository.registerStep2(usr, code);
    }

    /** South Africa: the name the player picked, checked against the ID number (the last step). */
    public Observable<BasicResponse> verifyId(String usr, String name) {
        return authRepository.registerStep3Za(usr, name);
    }

    /** The same check as verifyId, as the older verify screen chains it. */
    public ResultStream<BasicResponse> verifyIdNumber(String usr, String name) {
        return ResultStream.from(authRepository.registerStep3Za(usr, name));
    }

    /** A new registration code for this phone and ID or passport number. */
    public ResultStream<BasicResponse> requestCode(String phone, String idNumber) {
        return ResultStream.from(authRepository.resendRegaCode(phone, idNumber));
    }

    /** The same request as requestCode, as the older request-code screen chains it. */
    public k_2<BasicResponse> sendRequestCode(String phone, String idNumber) {
        return k_2.from(authRepository.resendRegaCode(phone, idNumber));
    }

    /**
     * The player's account as the terms dialog loads it (the profile of the signed-in player),
     * unscheduled.
     */
    public ResultStream<ProfileResponse> loadTerms(String version, String usr, String token) {
        return ResultStream.from(api.userApi.getProfile(version, usr, token));
    }

    /**
     * The error body (res, returnCode, description) of a call the service refused, or null when
     * the call failed otherwise (no connection, no body).
     */
    public static APIError errorOf(Throwable e) {
        if (!(e instanceof HttpException)) return null;
        try {
            Response<?> response = ((HttpException) e).response();
            ResponseBody body = response == null ? null : response.errorBody();
            return body == null ? null : new Gson().fromJson(body.string(), APIError.class);
        } catch (IOException | RuntimeException unreadable) {
            return null;
        }
    }

    /** The HTTP status of a call the service refused, or 0. */
    public static int statusOf(Throwable e) {
        return e instanceof HttpException ? ((HttpException) e).code() : 0;
    }

    /** The user service's calls, unscheduled, in the forms the screens chain on. */
    public static final class Service {
        private final AuthUserAPI userApi;

        Service(AuthUserAPI userApi) {
            this.userApi = userApi;
        }

        public ResultStream<LoginResponse> login(String version, LoginParams params) {
            return ResultStream.from(userApi.login(version, params));
        }

        /** A password-reset code for this phone (South Africa: and ID number); update 1 sends it again. */
        public k_2<BasicResponse> resetCode(String phone, String idNumber, int update) {
            return k_2.from(userApi.resetCode(phone, idNumber, update));
        }

        public k_2<ResetPasswordResponse> resetPasswordStep1(String version, String usr, String phone, String captcha) {
            return k_2.from(userApi.resetPasswordStep1(version, usr, phone, captcha));
        }

        /** A reset link (resetUrl followed by a token) sent to the player instead of a code. */
        public k_2<BasicResponse> resetPasswordToken(String version, String usr, String resetUrl) {
            return k_2.from(userApi.resetPasswordToken(version, usr, resetUrl));
        }

        public ResultStream<BasicResponse> resetPasswordStep2(String version, ResetPasswordParams params) {
            return ResultStream.from(userApi.resetPasswordStep2(version, params));
        }

        /** Isle of Man: the account set-up (registration step 1). */
        public k_2<BasicResponse> registerStep1IoM(RegistrationIoMParams params) {
            return k_2.from(userApi.registerStep1IoM(params));
        }

        // The terms dialogs' calls

        /** Accepts the terms and privacy-policy versions; answers the login with a new token. */
        public ResultStream<LoginResponse> acceptTerms(String version, String usr, String token, String tc, String pp) {
            return ResultStream.from(userApi.acceptTerms(version, usr, token, tc, pp));
        }

        /** Ends the session (a player who declines the terms). */
        public ResultStream<String> logout(String version, String usr, String token) {
            return ResultStream.from(userApi.logout(version, usr, token));
        }

        /** Isle of Man: whether a username, e-mail or phone is still free. */
        public k_2<BasicResponse> checkUserIom(String version, CheckUserParams params) {
            return k_2.from(userApi.checkUserIom(version, params));
        }
    }
}

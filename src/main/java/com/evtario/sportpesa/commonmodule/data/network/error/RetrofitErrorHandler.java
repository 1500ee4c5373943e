/*
 * Turns a failed network call into one of the app's checked exceptions. handleException takes the
 * error text from a retrofit HttpException, or from a StringBodyException that already holds it.
 * It hands the text to parseError to build an APIError. It then picks an exception from the
 * error's message index, res and return code, the HTTP status and the AppConfig flags. Every path
 * through handleException ends in a throw, so callers use it where a failure must be reported and
 * never get a normal return. parseError catches any parse failure and returns null, which
 * handleException turns into UnknownException.
 */
package com.evtario.sportpesa.commonmodule.data.network.error;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SelfExclusionException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;

import xd.AppConfig;
import app.common.core.res.ActionIds;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import e.g.c.d0;
import e.g.c.i0.k0.x;
import e.g.c.i0.u;
import e.g.c.i_2;
import e.g.c.r;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import retrofit2.HttpException;
import retrofit2.Response;

public class RetrofitErrorHandler {

    /**
     * Throws even if reached through reflection, so the class is only ever used through its static
     * methods.
     */
    private RetrofitErrorHandler() {
        throw new IllegalStateException("RetrofitErrorHandler class");
    }

    public static void handleException(Throwable e) throws APIException, UserTokenExpiredException,
            UnknownException, ConnectionTimeOutException, SocketTimeOutException,
            InvalidZaIdException, SelfExclusionException, SystemShutdownException,
            UserBlockedException, PasswordException, AcceptTermsAndConditionsException {

        // Only these two types carry an HTTP response; every other throwable is mapped by its type
        // further down.
        if (e instanceof HttpException || e instanceof StringBodyException) {
            Response response;
            String strBody;
            try {
                // Prefer the body text the StringBodyException already holds; otherwise the text
                // is read from the HttpException's error body, and reading it that way consumes
                // it.
                if (e instanceof StringBodyException && StringUtils.isNotEmpty(((StringBodyException) e).strBody)) {
                    response = ((StringBodyException) e).exception.response();
                    strBody = ((StringBodyException) e).strBody;
                } else {
                    response = ((HttpException) e).response();
                    strBody = response.errorBody().string();
                }
            } catch (IOException ex) {
                // A failure while reading the body leaves nothing to map, so it becomes
                // UnknownException.
                throw new UnknownException();
            }

            // A null response or an empty body skips all mapping and falls through to the final
            // UnknownException.
            if (response != null && StringUtils.isNotEmpty(strBody)) {
                APIError error = parseError(strBody);
                if (error == null) {
                    throw new UnknownException();
                }

                // A nonzero message index always ends in a throw here. When
                // AppConfig.checksReturnCodes() is on, 1005 gives UserBlockedException and 1001
                // gives an APIException keeping the description and code. 1006 gives
                // SelfExclusionException whatever the flag, and anything else gives an
                // APIException carrying only the index. So the branches below run only for index
                // 0. They check res -3, -4 or -5 for an expired token, then return codes 1006 and
                // 1008, then the South Africa rules.
                if (error.getIndexOfErrorMessage() != 0)
                    if (AppConfig.checksReturnCodes() && error.getReturnCode() == 1005)
                        throw new UserBlockedException();
                    else if (AppConfig.checksReturnCodes() && error.getReturnCode() == 1001)
                        throw new APIException(error.getDescription(), error.getReturnCode());
                    else if (error.getReturnCode() == 1006)
                        throw new SelfExclusionException();
                    else
                        throw new APIException(error.getIndexOfErrorMessage());

                /* Returns Token expired */
                else if (error.getRes() == -3 || error.getRes() == -4 || error.getRes() == -5)
                    throw new UserTokenExpiredException(error.getDescription());
                /* Self exclusion */
                else if (error.getReturnCode() == 1006)
                    throw new SelfExclusionException();
                else if (error.getReturnCode() == 1008)
                    throw new AcceptTermsAndConditionsException();
                /* FOR SA VERSION ONLY */
                else if (AppConfig.isSouthAfrica()) {
                    // Under status 422, return codes -5 to -2 become InvalidZaIdException with the
                    // server description, and any other code is UnknownException. For example, 422
                    // with code -3 gives InvalidZaIdException, while 422 with code -1 gives
                    // UnknownException.
                    if (response.code() == 422) {
                        int returnCode = error.getReturnCode();
                        if (returnCode == -5 || returnCode == -4 || returnCode == -3 || returnCode == -2) {
                            throw new InvalidZaIdException(error.getDescription());
                        } else {
                            throw new UnknownException();
                        }
                    } else if (error.getReturnCode() == -999 && response.code() == 503) {
                        // Only the pair of return code -999 and status 503 means shutdown; -999
                        // with another status falls through to the generic APIException below.
                        throw new SystemShutdownException();
                    } else if (error.getReturnCode() == 273 ||
                            error.getReturnCode() == 270 ||
                            error.getReturnCode() == 271) {
                        // Each of 270, 271 and 273 sets an ActionIds message, so the initial 0 is
                        // never what gets thrown. For example, code 271 yields
                        // PasswordException(description, ActionIds.pwd_cannot_match_3).
                        int errorMessage = 0;
                        switch (error.getReturnCode()) {
                            case 270:
                                errorMessage = ActionIds.pwd_expired;
                                break;
                            case 271:
                                errorMessage = ActionIds.pwd_cannot_match_3;
                                break;
                            case 273:
                                errorMessage = ActionIds.maximum_login;
                                break;
                        }

                        throw new PasswordException(error.getDescription(), errorMessage);
                    }
                }

                // Reaching this point means the index is 0, since the nonzero branch always
                // throws. Any error not matched above becomes an APIException with the server's
                // description and return code.
                if (error.getIndexOfErrorMessage() == 0)
                    throw new APIException(error.getDescription(), error.getReturnCode());
            }
        } else if (e instanceof IOException) {
            // Any IOException that reaches here, such as a failed connection, is reported as
            // ConnectionTimeOutException.
            throw new ConnectionTimeOutException();

        } else if (e instanceof SocketTimeOutException) {
            // This is tested after IOException, so an instance that is also an IOException never
            // reaches it.
            throw new SocketTimeOutException();
        }

        // Reached by any other throwable and by HTTP errors whose response or body is empty.
        throw new UnknownException();
    }

    /**
     * Builds a new parser on every call and reads the body into an APIError. Any Exception,
     * including malformed or non-JSON text, is caught and null is returned instead.
     */
    public static APIError parseError(String strBody) {

        try {
            // Create a custom factories list
            ArrayList factories = new ArrayList<>();

            // Build the final list of factories using the proper priority
            ArrayList finalFactories = new ArrayList<>();
            finalFactories.addAll(factories);
            Collections.reverse(finalFactories);
            finalFactories.addAll(new ArrayList<>());

            // Applies a Date adapter for date strings
            boolean isDefault = true;
            if (isDefault) {
                e.g.c.a dateAdapter = new e.g.c.a("yyyy-MM-dd HH:mm:ss");
                // The same dateAdapter instance is paired with java.util.Date, Timestamp and
                // java.sql.Date, so all three types share the one pattern.
                finalFactories.add(x.d(new e.g.c.j0.a<>(Date.class), dateAdapter));
                finalFactories.add(x.d(new e.g.c.j0.a<>(Timestamp.class), dateAdapter));
                finalFactories.add(x.d(new e.g.c.j0.a<>(java.sql.Date.class), dateAdapter));
            }

            // The parser takes finalFactories as its last argument, so the date entries added
            // above are part of it.
            r gson = new r(
                    u.d,
                    i_2.IDENTITY,
                    new HashMap<>(),
                    false,
                    false,
                    false,
                    true,
                    false,
                    false,
                    false,
                    d0.DEFAULT, finalFactories);

            return gson.d(strBody, APIError.class);
        } catch (Exception e) {
        }

        return null;
    }

}

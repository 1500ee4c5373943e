// Part of the stand-in backend (stubs/backend): a refusal, thrown by routes or by BackendState and
// written by the router as the error body that the app's RetrofitErrorHandler parses into APIError.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** res values that RetrofitErrorHandler reads as "token expired" (UserTokenExpiredException). */
    public static final int RES_TOKEN_UNKNOWN = -3;
    public static final int RES_TOKEN_OTHER_USER = -4;
    public static final int RES_SESSION_ENDED = -5;

    public final int httpStatus;
    public final int res;
    public final int returnCode;

    public ApiError(int httpStatus, int res, int returnCode, String description) {
        super(description);
        this.httpStatus = httpStatus;
        this.res = res;
        this.returnCode = returnCode;
    }

    /** A missing, unknown, foreign or ended token: 401, res -3/-4/-5, return code 0. */
    public static ApiError tokenExpired(int res) {
        return new ApiError(401, res, 0, "Token expired");
    }

    /**
     * A refused request (HTTP 400, res 1). A return code listed in APIError.ERROR_RETURN_CODES
     * (29, 79, 100, 201, 274, 322, 323, 409, 423, 1001, 1005, 1006) makes the app show its own
     * message for it; any other code makes it show the description.
     */
    public static ApiError refused(int returnCode, String description) {
        return new ApiError(400, 1, returnCode, description);
    }

    public static ApiError notFound(String description) {
        return new ApiError(404, 1, 404, description);
    }

    /**
     * The error body, in the fields of the app's APIError (res, returnCode, description); the app
     * derives the message index from returnCode.
     */
    public Map<String, Object> body() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("res", res);
        m.put("returnCode", returnCode);
        m.put("description", getMessage());
        return m;
    }

    public Response toResponse() {
        return Response.json(httpStatus, body());
    }
}

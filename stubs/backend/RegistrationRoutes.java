// Part of the stand-in backend (stubs/backend): the user service's routes for signing up and
// recovering an account (AuthUserAPI): registration in steps (the account form, the SMS code, in
// South Africa the ID check by name, in the Isle of Man the personal details), a new registration
// code, the password reset (a code by SMS, then the new password) and the username recovery. Codes
// and usernames go out as SMS (BackendState.sms). The names of the ID check and the code lifetime
// live under fixtures.json "registration".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RegistrationRoutes implements Routes {

    /** A wrong or unknown code or name: HTTP 422 (the app shows the description, -2..-5: customer care). */
    public static final int RC_WRONG_CODE = 1;
    public static final int RC_NAME_MISMATCH = -2;
    public static final int RC_CODE_NOT_CONFIRMED = -3;
    /** The code was sent (reset step 1). */
    public static final int RC_CODE_SENT = 42;
    /** Phone and ID number of no account (South Africa reset). */
    public static final int RC_WRONG_INFORMATION = 79;
    /** Reset step 2: a wrong code (the description is shown), no code issued (start again). */
    public static final int RC_WRONG_RESET_CODE = 322;
    public static final int RC_START_AGAIN = 323;
    /** Failed username recoveries allowed in the window before the recovery is refused for a while. */
    public static final int RECOVERY_ATTEMPTS = 3;
    public static final long RECOVERY_WINDOW_MILLIS = 15 * 60 * 1000L;

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();
        JsonObject data = backend.fixtures().section("registration");

        // ---- registration ----

        router.post(Service.USER.path("player/{version}/registerstep1"), request -> {
            BackendState.PendingRegistration r = new BackendState.PendingRegistration();
            r.usr = required(request, "usr");
            r.password = required(request, "pwd");
            r.idNumber = request.param("idNumber");
            r.referral = request.param("referral");
            if (!"true".equals(request.param("terms"))) {
                throw ApiError.refused(BackendState.RC_NOT_FOUND, "Please accept the terms and conditions");
            }
            sendRegistrationCode(state, state.startRegistration(r));
            return Response.json(AuthRoutes.result(0, "We have sent you a registration code"));
        });

        router.post(Service.USER.path("player/registerstep1iom"), request -> {
            // RegistrationIoMParams: usr and username, pwd, mail, phone, country, lang
            BackendState.PendingRegistration r = new BackendState.PendingRegistration();
            r.usr = request.param("username", required(request, "usr"));
            r.password = required(request, "pwd");
            for (String field : new String[]{"mail", "phone", "country", "lang"}) {
                String v = request.param(field);
                if (v != null) r.profile.put(field, v);
            }
            taken(state, r.usr);
            taken(state, r.profile.get("mail"));
            taken(state, r.profile.get("phone"));
            state.startRegistration(r).codeConfirmed = true;
            return Response.json(AuthRoutes.result(0, "Account set up"));
        });

        router.post(Service.USER.path("player/registerstep2iom"), request -> {
            // PersonalDetailsRegIoM: fName, lName, dob, nationality, address, city, region,
            // postalCode, usr and username
            BackendState.PendingRegistration r = pending(state, request.param("username", required(request, "usr")));
            JsonObject details = request.jsonObject();
            for (Map.Entry<String, JsonElement> f : details.entrySet()) {
                if (f.getValue().isJsonPrimitive()) r.profile.put(f.getKey(), f.getValue().getAsString());
            }
            r.trueName = (request.param("fName", "") + " " + request.param("lName", "")).trim();
            state.completeRegistration(r);
            return Response.json(AuthRoutes.result(0, "Registered"));
        });

        router.post(Service.USER.path("player/registerstep2"), request -> {
            BackendState.PendingRegistration r = pending(state, required(request, "usr"));
            checkCode(r, request.param("code"));
            state.completeRegistration(r);
            return Response.json(AuthRoutes.result(0, "Registered"));
        });

        router.post(Service.USER.path("player/registerstep2za"), request -> {
            BackendState.PendingRegistration r = pending(state, required(request, "usr"));
            String idNumber = required(request, "idNumber");
            if (r.idNumber != null && !r.idNumber.equals(idNumber)) {
                throw new ApiError(422, 1, RC_WRONG_CODE, "The ID number is not the one you registered with");
            }
            checkCode(r, request.param("otp"));
            r.idNumber = idNumber;
            if (!isZaIdNumber(idNumber)) {
                state.completeRegistration(r);
                return Response.json(AuthRoutes.result(0, "Registered"));
            }
            r.codeConfirmed = true;
            namesFor(r, data);
            Map<String, Object> m = AuthRoutes.result(0, "Please confirm your name");
            m.put("names", r.names);
            return Response.json(m);
        });

        router.post(Service.USER.path("player/registerstep3za"), request -> {
            BackendState.PendingRegistration r = pending(state, required(request, "usr"));
            if (!r.codeConfirmed || r.trueName == null) {
                throw new ApiError(422, 1, RC_CODE_NOT_CONFIRMED, "Please confirm your registration code first");
            }
            if (!r.trueName.equals(request.param("code"))) {
                throw new ApiError(422, 1, RC_NAME_MISMATCH, "The name does not match this ID number");
            }
            // The ID number and the name of the population register agree: the identity is checked.
            r.profile.put("status", "verified");
            state.completeRegistration(r);
            return Response.json(AuthRoutes.result(0, "Registered"));
        });

        router.post(Service.USER.path("player/resendregacode"), request -> {
            BackendState.PendingRegistration r = pending(state, required(request, "usr"));
            String idNumber = request.param("idNumber");
            if (r.idNumber != null && idNumber != null && !idNumber.isEmpty() && !r.idNumber.equals(idNumber)) {
                throw new ApiError(422, 1, RC_WRONG_CODE, "The ID number is not the one you registered with");
            }
            r.code = state.newCode();
            sendRegistrationCode(state, r);
            return Response.json(AuthRoutes.result(0, "We have sent you a new registration code"));
        });

        router.post(Service.USER.path("player/{version}/checkuseriom"), request -> {
            for (String key : new String[]{"usr", "email", "phoneNumber"}) {
                taken(state, request.param(key));
            }
            return Response.json(AuthRoutes.result(0, "Available"));
        });

        // ---- password reset ----

        router.post(Service.USER.path("player/resetcode"), request -> {
            String phone = required(request, "usr");
            BackendState.Player p = player(state, phone);
            String idNumber = request.param("idNumber");
            if (p == null || (idNumber != null && !idNumber.isEmpty() && !idNumber.equals(p.profile.get("idNumber")))) {
                throw ApiError.refused(RC_WRONG_INFORMATION, "No account has this phone and ID number");
            }
            sendResetCode(state, p);
            boolean again = "1".equals(request.param("update"));
            return Response.json(AuthRoutes.result(again ? 0 : RC_CODE_SENT, "We have sent you a reset code"));
        });

        router.post(Service.USER.path("player/{version}/resetpasswordstep1"), request -> {
            BackendState.Player p = player(state, required(request, "usr"));
            String pin = request.param("pin");
            if (p == null || (p.profile.containsKey("pin") && !p.profile.get("pin").equals(pin))) {
                throw ApiError.refused(BackendState.RC_NOT_FOUND, "No account has these details");
            }
            sendResetCode(state, p);
            Map<String, Object> m = AuthRoutes.result(RC_CODE_SENT, "We have sent you a reset code");
            m.put("resCode", 0);
            return Response.json(m);
        });

        router.post(Service.USER.path("player/{version}/resetpasswordtoken"), request -> {
            BackendState.Player p = player(state, required(request, "usr"));
            if (p == null) throw ApiError.refused(BackendState.RC_NOT_FOUND, "No account has these details");
            state.sendSms(p.phone, "Reset your SportPesa password here: " + required(request, "resetUrl")
                    + state.issueResetCode(p));
            return Response.json(AuthRoutes.result(0, "We have sent you a reset link"));
        });

        router.get(Service.USER.path("player/{version}/resetcodeexpiration"), request -> {
            Map<String, Object> m = AuthRoutes.result(0, "OK");
            m.put("expirationTime", data.has("resetCodeSeconds") ? data.get("resetCodeSeconds").getAsInt() : 300);
            return Response.json(m);
        });

        router.post(Service.USER.path("player/{version}/resetpasswordstep2"), request -> {
            String usr = request.param("usr", request.param("username"));
            BackendState.Player p = player(state, usr);
            if (p == null) throw new ApiError(401, 1, RC_START_AGAIN, "Please ask for a reset code again");
            String pwd = required(request, "pwd");
            if (!state.resetPassword(p, request.param("otp"), pwd)) {
                throw new ApiError(401, 1, RC_WRONG_RESET_CODE, "The reset code is not correct");
            }
            return Response.json(AuthRoutes.result(0, "Your password has been changed"));
        });

        // ---- username recovery ----

        router.post(Service.USER.path("player/recoverusername"), request -> {
            String phone = required(request, "phone");
            int failures = state.recentRecoveryFailures(phone, RECOVERY_WINDOW_MILLIS);
            if (failures >= RECOVERY_ATTEMPTS) {
                Map<String, Object> m = AuthRoutes.result(0, "Too many attempts");
                m.put("res", 1);
                m.put("minutes", (int) (RECOVERY_WINDOW_MILLIS / 60000));
                return Response.json(429, m);
            }
            BackendState.Player p = player(state, phone);
            String dob = request.param("dob");
            if (p == null || dob == null || !dob.equals(p.profile.getOrDefault("dateOfBirth", p.profile.get("dob")))) {
                state.failRecovery(phone, RECOVERY_WINDOW_MILLIS);
                throw ApiError.notFound("No account has this phone number and date of birth");
            }
            state.sendSms(p.phone, "Your SportPesa username is " + p.username);
            return Response.json(AuthRoutes.result(0, "We have sent your username by SMS"));
        });
    }

    private static String required(Request request, String name) {
        String v = request.param(name);
        if (v == null || v.isEmpty()) throw ApiError.refused(BackendState.RC_NOT_FOUND, "Missing " + name);
        return v;
    }

    /** The dial code of the served market (South Africa). */
    static final String DIAL_CODE = "27";

    /**
     * The forms one phone number is written in: as given, with the dial code for the leading 0
     * ("0821234567" and "27821234567"), the local form for the dial code, the dial code before the
     * nine digits. The service finds an account or a registration by any of them.
     */
    static List<String> phoneForms(String key) {
        List<String> forms = new ArrayList<>();
        if (key == null || key.isEmpty()) return forms;
        forms.add(key);
        String digits = key.startsWith("+") ? key.substring(1) : key;
        if (digits.matches("0[0-9]{9}")) forms.add(DIAL_CODE + digits.substring(1));
        if (digits.matches(DIAL_CODE + "[0-9]{9}")) {
            forms.add(digits);
            forms.add("0" + digits.substring(DIAL_CODE.length()));
        }
        if (digits.matches("[1-9][0-9]{8}")) forms.add(DIAL_CODE + digits);
        return forms;
    }

    /** The player a username, e-mail or phone (in any of its forms) names, or null. */
    static BackendState.Player player(BackendState state, String key) {
        for (String form : phoneForms(key)) {
            BackendState.Player p = state.findPlayer(form);
            if (p != null) return p;
        }
        return null;
    }

    private static BackendState.PendingRegistration pending(BackendState state, String usr) {
        BackendState.PendingRegistration r = null;
        for (String form : phoneForms(usr)) {
            if (r == null) r = state.pendingRegistration(form);
        }
        if (r == null) throw new ApiError(422, 1, RC_WRONG_CODE, "No registration is under way for " + usr);
        return r;
    }

    private static void taken(BackendState state, String key) {
        if (key != null && !key.isEmpty() && player(state, key) != null) {
            throw ApiError.refused(BackendState.RC_ALREADY_REGISTERED, "Already registered: " + key);
        }
    }

    private static void checkCode(BackendState.PendingRegistration r, String code) {
        if (code == null || !code.equals(r.code)) {
            throw new ApiError(422, 1, RC_WRONG_CODE, "The registration code is not correct");
        }
    }

    private static void sendRegistrationCode(BackendState state, BackendState.PendingRegistration r) {
        state.sendSms(r.usr, "Your SportPesa registration code is " + r.code);
    }

    private static void sendResetCode(BackendState state, BackendState.Player p) {
        state.sendSms(p.phone, "Your SportPesa password reset code is " + state.issueResetCode(p));
    }

    /** A South African ID number: 13 digits with a valid Luhn check digit. */
    static boolean isZaIdNumber(String id) {
        if (id == null || !id.matches("[0-9]{13}")) return false;
        int sum = 0;
        for (int i = 0; i < 13; i++) {
            int d = id.charAt(12 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /**
     * The name the population register holds for this ID number (picked from the fixtures' names by
     * the number) and two other names from the same list; offered in alphabetical order.
     */
    private static void namesFor(BackendState.PendingRegistration r, JsonObject data) {
        JsonArray all = data.has("names") ? data.getAsJsonArray("names") : new JsonArray();
        int sum = 0;
        for (char c : r.idNumber.toCharArray()) sum += c - '0';
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3 && i < all.size(); i++) names.add(all.get((sum + i) % all.size()).getAsString());
        r.trueName = names.isEmpty() ? null : names.get(0);
        Collections.sort(names);
        r.names = names;
    }
}

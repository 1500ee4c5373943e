// Part of the stand-in backend (stubs/backend): the user service's account routes that the auth
// module calls through AuthUserAPI (player/{version}/...): login, logout, keep-alive, profile and its
// changes, password change, terms acceptance, the identity documents and the markets layout. Each
// checks the player's token (except login) and answers from BackendState. Terms versions live
// under fixtures.json "auth".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AuthRoutes implements Routes {

    /** res of a change-password answer whose old password is wrong (ChangePasswordPresenter). */
    public static final int RES_WRONG_OLD_PASSWORD = 32;
    /** The largest identity document the upload takes (the app checks the same size). */
    public static final int MAX_DOCUMENT_BYTES = 2_000_000;
    /** The profile fields that setprofile may change, by their form names. */
    private static final Set<String> PROFILE_FIELDS = Set.of("title", "fName", "mName", "lName", "city",
            "dob", "email", "idNumber", "address", "province", "nationality", "residenceCountry",
            "phone", "county", "postalCode", "country", "lang", "occupation", "streetName", "streetNumber",
            "addressBlock", "subCounty", "postalAddress", "phone1", "phone2");

    @Override
    public void register(Router router, StandInBackend backend) {
        BackendState state = backend.state();
        JsonObject terms = backend.fixtures().section("auth");

        router.post(Service.USER.path("player/{version}/login"), request -> {
            // A phone number in any of its forms names its player (as registration takes it).
            BackendState.Player named = RegistrationRoutes.player(state, request.param("usr"));
            BackendState.Session s = state.login(named != null ? named.username : request.param("usr"), request.param("pwd"));
            return Response.json(login(state, terms, state.player(s.playerId), s.token));
        });

        router.post(Service.USER.path("player/{version}/logout"), request -> {
            BackendState.Session s = state.requireSession(request.param("usr"), request.param("token"));
            state.logout(s.token);
            return Response.json("\"Logged out\"");
        });

        router.post(Service.USER.path("player/{version}/keepalive"), request -> {
            state.requireSession(request.param("usr"), request.param("token"));
            return Response.json(result(0, "OK"));
        });

        router.post(Service.USER.path("player/{version}/profile"), request -> {
            BackendState.Player p = state.requirePlayer(request.param("usr"), request.param("token"));
            Map<String, Object> m = result(0, "OK");
            m.put("profile", profile(p));
            return Response.json(m);
        });

        router.post(Service.USER.path("player/{version}/setprofile"), request -> {
            BackendState.Player p = state.requirePlayer(request.param("usr"), request.param("token"));
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, String> f : request.form.entrySet()) {
                if (!PROFILE_FIELDS.contains(f.getKey())) continue;
                String name = f.getKey().equals("fName") ? "firstName" : f.getKey().equals("lName") ? "lastName" : f.getKey();
                fields.put(name, f.getValue());
            }
            String email = fields.get("email");
            BackendState.Player owner = email == null || email.isEmpty() ? null : state.findPlayer(email);
            if (owner != null && owner.id != p.id) {
                throw ApiError.refused(BackendState.RC_ALREADY_REGISTERED, "This e-mail address belongs to another account");
            }
            state.updateProfile(p, fields);
            return Response.json(result(0, "Your profile has been updated"));
        });

        router.post(Service.USER.path("player/{version}/changepassword"), request -> {
            BackendState.Player p = state.requirePlayer(request.param("usr"), request.param("token"));
            String oldPwd = request.param("oldPwd", "");
            if (!oldPwd.equals(p.password)) {
                Map<String, Object> m = result(0, "The old password is not correct");
                m.put("res", RES_WRONG_OLD_PASSWORD);
                return Response.json(m);
            }
            state.changePassword(p, oldPwd, request.param("newPwd"));
            return Response.json(result(0, "Your password has been changed"));
        });

        router.post(Service.USER.path("player/{version}/acceptterms"), request -> {
            BackendState.Session s = state.requireSession(request.param("usr"), request.param("token"));
            BackendState.Player p = state.player(s.playerId);
            String tc = request.param("tc"), pp = request.param("pp");
            if (tc == null || tc.isEmpty()) throw ApiError.refused(BackendState.RC_NOT_FOUND, "No terms version");
            state.putSetting(p, "tcVersion", tc);
            if (pp != null && !pp.isEmpty()) state.putSetting(p, "ppVersion", pp);
            return Response.json(login(state, terms, p, s.token));
        });

        // The identity documents (VerifyIdentityFragment): each file in base64, at most
        // MAX_DOCUMENT_BYTES; the documents are kept on the player, who is verified once they are
        // all readable.
        router.post(Service.USER.path("player/uploadfiles"), request -> {
            BackendState.Player p = state.requirePlayer(request.param("userId"), request.param("token"));
            JsonArray files = request.json().getAsJsonObject().getAsJsonArray("files");
            if (files == null || files.size() == 0) throw ApiError.refused(BackendState.RC_NOT_FOUND, "No documents");
            Map<String, String> documents = new LinkedHashMap<>();
            for (JsonElement e : files) {
                JsonObject f = e.getAsJsonObject();
                byte[] content = Base64.getMimeDecoder().decode(f.get("file").getAsString());
                if (content.length == 0 || content.length > MAX_DOCUMENT_BYTES) {
                    throw ApiError.refused(BackendState.RC_NOT_FOUND, "Document " + f.get("name").getAsString() + " is empty or too large");
                }
                documents.put("document" + f.get("id").getAsInt(), f.get("name").getAsString());
            }
            documents.put("status", "verified");
            state.updateProfile(p, documents);
            return Response.json(result(0, "Your documents have been received"));
        });

        router.post(Service.USER.path("player/{version}/marketslayout"), request -> {
            BackendState.Player p = state.requirePlayer(request.param("usr"), request.param("token"));
            String layout = request.param("layout");
            if (!"1".equals(layout) && !"2".equals(layout)) {
                throw ApiError.refused(BackendState.RC_NOT_FOUND, "Unknown markets layout " + layout);
            }
            state.putSetting(p, "marketLayout", layout);
            return Response.json(result(0, "OK"));
        });
    }

    /** The plain answer: res, returnCode and a description. */
    public static Map<String, Object> result(int returnCode, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("res", 0);
        m.put("returnCode", returnCode);
        m.put("description", description);
        return m;
    }

    /** The LoginResponse body: the session token, the account and the terms versions. */
    public static Map<String, Object> login(BackendState state, JsonObject terms, BackendState.Player p, String token) {
        String tcLast = terms.has("tcLastVersion") ? terms.get("tcLastVersion").getAsString() : "1";
        String ppLast = terms.has("ppLastVersion") ? terms.get("ppLastVersion").getAsString() : "1";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("userId", String.valueOf(p.id));
        m.put("username", p.username);
        m.put("email", p.email);
        m.put("idNumber", p.profile.get("idNumber"));
        m.put("currency", p.currency);
        m.put("language", p.profile.getOrDefault("lang", "en"));
        m.put("status", p.profile.getOrDefault("status", "unverified"));
        m.put("marketLayout", state.settings(p).getOrDefault("marketLayout", "1"));
        m.put("freeJackpot", p.profile.getOrDefault("freeJackpot", "no free jackpot"));
        m.put("tcVersion", state.settings(p).getOrDefault("tcVersion", tcLast));
        m.put("tcLastVersion", tcLast);
        m.put("ppVersion", state.settings(p).getOrDefault("ppVersion", ppLast));
        m.put("ppLastVersion", ppLast);
        return m;
    }

    /** The UserProfile body: names, contacts and every other profile field by its app name. */
    public static Map<String, Object> profile(BackendState.Player p) {
        Map<String, Object> m = new LinkedHashMap<>(p.profile);
        m.put("fName", p.firstName);
        m.put("lName", p.lastName);
        m.put("email", p.email);
        m.put("mail", p.email);
        m.put("phone", p.phone);
        m.put("username", p.username);
        m.putIfAbsent("status", "unverified");
        return m;
    }
}

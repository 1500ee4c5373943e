// Part of the stand-in backend (stubs/backend): the live feed at the config's liveSocketService, a
// socket.io server (netty-socketio, Engine.IO 3 as socket.io-client 1.0.2 speaks it) on its own port.
// A client joins a room with "subscribe" and leaves it with "unsubscribe" (rooms "sport-<liveSportId>",
// "event-<id>", "event_status-<id>"). A change of a live fixture's score, status or odds is written to
// the backend's fixtures (so that the live routes answer it too) and pushed to the rooms that follow it:
// EVENT_UPDATE (the LiveEvent) to its sport, STATUS_UPDATE (id and state) and MARKET_UPDATE (the
// LiveMarket) to the event.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class LiveSocketRoutes implements Routes {

    /** The feed of each running backend. */
    private static final Map<StandInBackend, Feed> FEEDS = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void register(Router router, StandInBackend backend) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(freePort());
        SocketIOServer server = new SocketIOServer(config);
        server.addEventListener("subscribe", String.class, (client, room, ack) -> client.joinRoom(room));
        server.addEventListener("unsubscribe", String.class, (client, room, ack) -> client.leaveRoom(room));
        server.start();
        backend.setConfig(Service.LIVE_SOCKET.configKey, "http://127.0.0.1:" + config.getPort());
        FEEDS.put(backend, new Feed(backend, server));
    }

    /** The live feed of this backend. */
    public static Feed feed(StandInBackend backend) {
        return FEEDS.get(backend);
    }

    private static int freePort() {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return probe.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in live feed: no free port", e);
        }
    }

    /** Changes of the live fixtures, as the operator's feed reports them. */
    public static final class Feed {
        private final StandInBackend backend;
        private final SocketIOServer server;

        Feed(StandInBackend backend, SocketIOServer server) {
            this.backend = backend;
            this.server = server;
        }

        /** The number of clients in a room ("sport-10"). */
        public int listeners(String room) {
            return server.getRoomOperations(room).getClients().size();
        }

        /** A new score of a live fixture. */
        public void score(long fixtureId, int home, int away) {
            JsonObject live = live(fixtureId);
            synchronized (backend.state()) {
                live.addProperty("scoreHome", home);
                live.addProperty("scoreAway", away);
            }
            pushState(fixtureId);
        }

        /** A new status (LIVE, SUSPENDED, ENDED ...) and period of a live fixture. */
        public void status(long fixtureId, String status, String period) {
            JsonObject live = live(fixtureId);
            synchronized (backend.state()) {
                live.addProperty("status", status);
                live.addProperty("period", period);
            }
            pushState(fixtureId);
        }

        /** New odds of one selection of a live fixture; its market goes to the event's room. */
        public void odds(long fixtureId, long selectionId, String odds) {
            JsonArray markets = fixture(fixtureId).getAsJsonArray("markets");
            for (int i = 0; i < markets.size(); i++) {
                JsonObject selection = Fixtures.byId(markets.get(i).getAsJsonObject().getAsJsonArray("selections"), selectionId);
                if (selection == null) continue;
                synchronized (backend.state()) {
                    selection.addProperty("odds", odds);
                }
                Map<String, Object> market = new SportsbookData(backend.state()).liveMarkets(fixture(fixtureId)).get(i);
                server.getRoomOperations("event-" + fixtureId).sendEvent("MARKET_UPDATE", market);
                return;
            }
            throw ApiError.notFound("No selection " + selectionId + " in " + fixtureId);
        }

        private void pushState(long fixtureId) {
            SportsbookData data = new SportsbookData(backend.state());
            Map<String, Object> event = data.liveEvent(fixture(fixtureId));
            server.getRoomOperations("sport-" + event.get("sportId")).sendEvent("EVENT_UPDATE", event);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", event.get("id"));
            info.put("state", event.get("state"));
            server.getRoomOperations("event_status-" + fixtureId).sendEvent("STATUS_UPDATE", info);
        }

        private JsonObject fixture(long fixtureId) {
            JsonObject f = backend.fixtures().fixture(fixtureId);
            if (f == null || !f.has("live")) throw ApiError.notFound("No live fixture " + fixtureId);
            return f;
        }

        private JsonObject live(long fixtureId) {
            return fixture(fixtureId).getAsJsonObject("live");
        }
    }
}

// Stand-in for the bot-defence SDK's collector: keeps the SDK's reports and answers each with a session (sid, vid) and a token.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.backend.StubBackend.*;

final class CollectorRoutes {
    /** "appId activityType" of each report, oldest first. */
    static final List<String> reports = new ArrayList<>();
    /** Tokens issued, and the x-px-authorization header of the last request that carried one. */
    static final Map<String, String> tokens = new HashMap<>();
    static volatile String lastAuthorization;

    static void register() {
        on("POST api/v1/collector/mobile", OPEN, CollectorRoutes::mobile);
        on("GET api/v1/collector/clientError", OPEN, r -> { reports.add("clientError"); return new Raw(200, JSON, "{}"); });
        on("GET stub/collector", OPEN, r -> o("reports", arr(reports), "lastAuthorization", lastAuthorization,
                "authorizationIssued", lastAuthorization != null && tokens.containsKey(lastAuthorization)));
    }

    /** Notes the SDK's token header of any request to the stand-in. */
    static void seen(Req r) {
        String h = r.header("x-px-authorization");
        if (h != null) lastAuthorization = h;
    }

    static Object mobile(Req r) {
        Map<String, String> f = r.form();
        String appId = f.get("appId");
        if (appId == null || f.get("payload") == null) throw new Fail(400, "400", "appId and payload are required.");
        JsonArray activities = JsonParser.parseString(new String(Base64.getDecoder().decode(f.get("payload")), StandardCharsets.UTF_8)).getAsJsonArray();
        reports.add(appId + " " + s(activities.get(0).getAsJsonObject(), "t"));
        String sid = f.getOrDefault("sid", UUID.randomUUID().toString()), vid = f.getOrDefault("vid", UUID.randomUUID().toString());
        String token = "3:" + UUID.randomUUID();
        tokens.put(token, vid);
        return new Raw(200, JSON, GSON.toJson(o("do", arr(List.of("sid|" + sid, "vid|" + vid, "bake|_px3|330|" + token)))));
    }
}

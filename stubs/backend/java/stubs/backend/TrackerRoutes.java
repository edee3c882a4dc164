// Stand-in for the in-app tracker's collector (WisTracker, base URL from keys-lib's getWisCompanyDomain): keeps page views and events.
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.StubBackend.*;

final class TrackerRoutes {
    static void register() {
        // A page view (GET d?...) or an event (GET t?...) is kept with its parameters; a page view is answered with the
        // in-app actions to show for the page, none here.
        on("GET d", OPEN, r -> { Store.pageViews.add(o("kind", "pageview", "params", params(r), "date", now())); return new Raw(200, JSON, "[]"); });
        on("GET t", OPEN, r -> { Store.pageViews.add(o("kind", "event", "params", params(r), "date", now())); return new Raw(200, JSON, "[]"); });
        on("GET stub/pageviews", OPEN, r -> Store.pageViews);
    }

    static Map<String, String> params(Req r) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : r.query.entrySet()) if (!e.getKey().isEmpty()) out.put(e.getKey(), e.getValue().get(0));
        return out;
    }
}

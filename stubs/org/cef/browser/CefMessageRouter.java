// Stand-in for JCEF's CefMessageRouter: hands its JavaScript function's queries to its handlers.
package org.cef.browser;

import java.util.ArrayList;
import java.util.List;

import org.cef.callback.CefQueryCallback;
import org.cef.handler.CefMessageRouterHandlerAdapter;

public class CefMessageRouter {
    private final CefMessageRouterConfig config;
    private final List<CefMessageRouterHandlerAdapter> handlers = new ArrayList<>();

    private CefMessageRouter(CefMessageRouterConfig config) {
        this.config = config;
    }

    public static CefMessageRouter create(CefMessageRouterConfig config) {
        return new CefMessageRouter(config);
    }

    public void addHandler(CefMessageRouterHandlerAdapter handler, boolean first) {
        handlers.add(first ? 0 : handlers.size(), handler);
    }

    public boolean query(String jsQueryFunction, long queryId, String request, CefQueryCallback callback) {
        // Handlers get a null browser and frame and persistent false, unlike JCEF, which passes
        // the querying browser and frame and the page's persistent flag.
        return config.jsQueryFunction().equals(jsQueryFunction)
                && handlers.stream().anyMatch(handler -> handler.onQuery(null, null, queryId, request, false, callback));
    }

    public record CefMessageRouterConfig(String jsQueryFunction, String jsCancelFunction) {
    }
}

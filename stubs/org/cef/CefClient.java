// Stand-in for JCEF's CefClient: passes the page's queries to its message routers.
package org.cef;

import java.util.ArrayList;
import java.util.List;

import org.cef.browser.CefMessageRouter;
import org.cef.callback.CefQueryCallback;

public class CefClient {
    private final List<CefMessageRouter> routers = new ArrayList<>();
    private long lastQueryId;

    public void addMessageRouter(CefMessageRouter router) {
        routers.add(router);
    }

    // A query that the page makes with the JavaScript function jsQueryFunction.
    public boolean query(String jsQueryFunction, String request, CefQueryCallback callback) {
        long queryId = ++lastQueryId;
        return routers.stream().anyMatch(router -> router.query(jsQueryFunction, queryId, request, callback));
    }
}

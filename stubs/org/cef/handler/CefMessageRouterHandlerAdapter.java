// Stand-in for JCEF's CefMessageRouterHandlerAdapter.
package org.cef.handler;

import org.cef.browser.CefBrowser;
import org.cef.browser.CefFrame;
import org.cef.callback.CefQueryCallback;

public abstract class CefMessageRouterHandlerAdapter {
    /**
     * Abstract here, while JCEF's adapter gives onQuery a body that returns false.
     */
    public abstract boolean onQuery(CefBrowser browser, CefFrame frame, long queryId, String request, boolean persistent, CefQueryCallback callback);
}

// Stand-in for JCEF's CefBrowser.
package org.cef.browser;

public interface CefBrowser {
}

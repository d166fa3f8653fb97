// Stand-in for the IDE's JBCefClient.
package com.intellij.ui.jcef;

import org.cef.CefClient;

public interface JBCefClient {
    CefClient getCefClient();
}

// Stand-in for the IDE's JCEF browser: a label with its address; it loads and renders nothing.
package com.intellij.ui.jcef;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.cef.CefClient;

public class JBCefBrowser {
    private final CefClient cefClient = new CefClient();
    private final JLabel component;

    public JBCefBrowser(String url) {
        component = new JLabel(url);
        component.putClientProperty(JBCefBrowser.class, this);
    }

    public JComponent getComponent() {
        return component;
    }

    public JBCefClient getJBCefClient() {
        return () -> cefClient;
    }
}

/*
 * Stand-in for a browser's applet host, which JDK 17 no longer has. It does the host's part and
 * no more: creates the applet named by the first argument, answers its getParameter calls from
 * the name=value arguments after it, shows it in a Frame sized by the width and height values,
 * calls init() then start(), and on closing the window calls stop() and destroy() and exits.
 */
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Hashtable;

public class AppletViewer implements AppletStub {

    Hashtable parameters = new Hashtable();

    /**
     * Takes the name=value pairs that follow the applet's class name in args.
     */
    public AppletViewer(String[] args) {
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq > 0)
                parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
    }

    public String getParameter(String name) {
        return (String)parameters.get(name);
    }

    public boolean isActive() {
        return true;
    }

    /**
     * Gives null here, where a browser's host gives the URL of the applet's page.
     */
    public URL getDocumentBase() {
        return null;
    }

    public URL getCodeBase() {
        return null;
    }

    /**
     * Gives null here, where a browser's host gives a context. An applet that calls showDocument
     * or getImage through it throws NullPointerException.
     */
    public AppletContext getAppletContext() {
        return null;
    }

    /**
     * Ignores the request, where a browser's host resizes the applet.
     */
    public void appletResize(int width, int height) {
    }

    /**
     * A size that is not a whole number keeps the applet's own default of 300 x 228.
     */
    int size(String name, int size) {
        try {
            return Integer.parseInt(getParameter(name).trim());
        } catch (Exception exception) {
            return size;
        }
    }

    public static void main(String[] args) throws Exception {
        final Applet applet = (Applet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        AppletViewer viewer = new AppletViewer(args);
        applet.setStub(viewer);
        int width = viewer.size("width", 300);
        int height = viewer.size("height", 228);

        Frame frame = new Frame(args[0]);
        frame.setLayout(null);
        frame.addNotify();
        Insets insets = frame.getInsets();
        frame.setSize(width + insets.left + insets.right, height + insets.top + insets.bottom);
        applet.setBounds(insets.left, insets.top, width, height);
        frame.add(applet);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                applet.stop();
                applet.destroy();
                System.exit(0);
            }
        });
        // Shown first, as a page is, so that a window the applet opens in init() stays in front.
        frame.setVisible(true);
        applet.init();
        applet.start();
    }
}

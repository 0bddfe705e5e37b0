/*
 * Stand-in for symantec.itools.lang.Context, from an IDE's runtime library that no registry
 * serves. It holds only the member that Applet1 calls: setApplet keeps the applet it is given.
 */
package symantec.itools.lang;

import java.applet.Applet;

public class Context {

    static Applet applet;

    public static void setApplet(Applet applet) {
        Context.applet = applet;
    }
}

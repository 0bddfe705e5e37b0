/*
 * Starts Applet1 the way its host would and checks the size and default curves of the comparison
 * it lays out. Also checks that a bad size parameter opens a message.
 */
package telrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import appletviewer.AppletViewer;
import org.junit.Test;

public class Applet1Test {

    /** Starts the applet as the host does: parameters through its stub, then init(). */
    static Applet1 start(String[] parameters) {
        Applet1 applet = new Applet1();
        // The stub goes in before init() so the applet's getParameter calls are answered from the
        // name=value strings. start() and the frame are never called here.
        applet.setStub(new AppletViewer(parameters));
        applet.init();
        return applet;
    }

    @Test
    public void startLaysOutTheComparisonAtTheGivenSize() {
        normDistComp comp = start(new String[] {"telrero.Applet1", "width=400", "height=300"}).normDistComp1;
        assertEquals(400, comp.getSize().width);
        assertEquals(300, comp.getSize().height);
        normDist2 plot = comp.normDist1;
        assertEquals(0, plot.getLowLimit(), 0);
        assertEquals(100, plot.getUpLimit(), 0);
        assertEquals(50, plot.getMean1(), 0);
        assertEquals(10, plot.getSd1(), 0);
        assertEquals(50, plot.getMean2(), 0);
        assertEquals(5, plot.getSd2(), 0);
    }

    @Test
    public void aWidthThatIsNotAnIntegerShowsAMessageAndKeepsTheDefault() {
        normDistComp comp = start(new String[] {"telrero.Applet1", "width=abc", "height=300"}).normDistComp1;
        assertTrue(normDistCompTest.closeMessages().indexOf("width") >= 0);
        // 300 is what the comparison keeps when width is unreadable.
        assertEquals(300, comp.getSize().width);
    }
}

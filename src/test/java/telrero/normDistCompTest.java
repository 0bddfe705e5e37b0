/*
 * Drives the comparison's four fields as typing would, by setting text and dispatching a text
 * event. It then reads back the curve values and the text of any message windows, closing them so
 * none carries into the next test.
 */
package telrero;

import static org.junit.Assert.assertEquals;

import RVLS.message;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import org.junit.After;
import org.junit.Test;

public class normDistCompTest {

    /**
     * JUnit builds a new instance per test, so each test starts from a fresh applet with the
     * defaults 50 and 10, and 50 and 5.
     */
    normDistComp comp = Applet1Test.start(new String[] {"telrero.Applet1"}).normDistComp1;

    /** Closes the message windows that are open and returns their texts. */
    static String closeMessages() {
        String texts = "";
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) {
            // getFrames also lists frames already disposed, so only visible message windows are
            // read and closed.
            if (frames[i] instanceof message && frames[i].isVisible()) {
                // The text area is component 0 because message adds it before the button panel.
                texts += ((TextArea)frames[i].getComponent(0)).getText();
                frames[i].dispose();
            }
        }
        return texts;
    }

    @After
    public void tearDown() {
        closeMessages();
    }

    /** Types text into a field: the listener that start() attached handles the change. */
    static void type(TextField field, String text) {
        field.setText(text);
        // dispatchEvent hands the event to the field's listeners at once, so the plot is updated
        // before the next line.
        field.dispatchEvent(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
    }

    @Test
    public void typingAMeanAndSdMovesThatCurveOnAFixedAxis() {
        type(comp.textField1, "60");
        type(comp.textField2, "3");
        type(comp.textField3, "20");
        type(comp.textField4, "7.5");
        normDist2 plot = comp.normDist1;
        assertEquals(60, plot.getMean1(), 0);
        assertEquals(3, plot.getSd1(), 0);
        assertEquals(20, plot.getMean2(), 0);
        assertEquals(7.5, plot.getSd2(), 0);
        assertEquals(0, plot.getLowLimit(), 0);
        assertEquals(100, plot.getUpLimit(), 0);
        assertEquals("", closeMessages());
    }

    @Test
    public void badInputShowsAMessageAndKeepsTheValue() {
        type(comp.textField3, "abc");
        assertEquals("Please enter a number for the mean of Normal Distribution 2.", closeMessages());
        assertEquals(50, comp.normDist1.getMean2(), 0);
        // An empty field, as left while retyping, opens no message.
        type(comp.textField1, "");
        assertEquals("", closeMessages());

        type(comp.textField2, "0");
        // Index 0 means the text starts with this sentence and may go on after it.
        assertEquals(0, closeMessages().indexOf("Please enter a non-zero number for the sd of Normal Distribution 1."));
        assertEquals(10, comp.normDist1.getSd1(), 0);
        // A leading point parses, and the sd is taken.
        type(comp.textField2, ".25");
        assertEquals("", closeMessages());
        assertEquals(.25, comp.normDist1.getSd1(), 0);
    }

    @Test
    public void focusSelectsAllAndLeavingClearsTheSelection() {
        TextField[] fields = {comp.textField1, comp.textField2, comp.textField3, comp.textField4};
        for (int i = 0; i < fields.length; i++) {
            // The focus manager passes no focus to a field that is not shown, so the listener
            // that start() attached is called directly.
            FocusListener listener = fields[i].getFocusListeners()[0];
            listener.focusGained(new FocusEvent(fields[i], FocusEvent.FOCUS_GAINED));
            assertEquals(fields[i].getText(), fields[i].getSelectedText());
            listener.focusLost(new FocusEvent(fields[i], FocusEvent.FOCUS_LOST));
            assertEquals("", fields[i].getSelectedText());
        }
    }
}

/*
 * Builds a read-only text area above a centred OK button and packs the window to their preferred
 * size. The window stays hidden until the caller shows it.
 */
package RVLS;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window that tells the user what was wrong with the input. An applet has no parent frame for a
 * Dialog, so it is a top-level Frame; show() opens it, and OK or the close box closes it.
 */
public class message extends Frame {

    public message(String text) {
        super("Message");
        // With no scroll bars the text area wraps the text at word boundaries.
        TextArea textArea = new TextArea(text, 5, 40, TextArea.SCROLLBARS_NONE);
        textArea.setEditable(false);
        add("Center", textArea);
        
        Button button = new Button("OK");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // dispose, not setVisible(false), frees the window's native resources, and a
                // disposed message reports isVisible false.
                dispose();
            }
        });
        // Inside the panel's flow layout the button keeps its own size instead of stretching along
        // the South edge.
        Panel panel = new Panel();
        panel.add(button);
        add("South", panel);
        
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                dispose();
            }
        });
        pack();
    }
}

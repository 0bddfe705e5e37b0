/*
 * Builds a panel that overlays two normal curves on one normDist2 chart and lets the user edit
 * each curve's mean and sd in text fields below it. start must run after the panel has its final
 * size, since it lays everything out from getSize. Each keystroke goes through SymText to a
 * handler that parses the field and pushes the value to the chart, while SymFocus only selects or
 * clears text as fields gain or lose focus.
 */
package telrero;

import RVLS.message;

import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class normDistComp extends Panel {
    TextField textField2;
    Label label2;
    TextField textField1;
    Label label1;
    TextField textField4;
    Label label4;
    TextField textField3;
    Label label3;
    normDist2 normDist1;
    /**
     * Panel size captured in start; every control position is computed from it.
     */
    int width;
    int height;
    public normDistComp() {
            setLayout(null);
            setSize(300,250);
            setFont(new Font("Dialog", Font.PLAIN, 12));
    }
    
    
    /**
     * Written by both mean handlers with the last value parsed from either field; the sd handlers
     * use a local of the same name instead.
     */
    double mean=50;
    double sd =10;
    

        // adapter class to handle events
    static class SymFocus extends FocusAdapter {
        /**
         * Panel whose fields are compared by identity to route each focus event.
         */
        normDistComp adaptee;
        
        SymFocus(normDistComp adaptee) {
            this.adaptee = adaptee;
        }
        
        public void focusLost(FocusEvent event) {
            Object object = event.getSource();
            if (object == adaptee.textField1)
                adaptee.textField1_FocusLost(event);
            else if (object == adaptee.textField2)
                adaptee.textField2_FocusLost(event);
            else if (object == adaptee.textField3)
                adaptee.textField3_FocusLost(event);
            else if (object == adaptee.textField4)
                adaptee.textField4_FocusLost(event);
        }
        
        public void focusGained(FocusEvent event) {
            Object object = event.getSource();
            if (object == adaptee.textField1)
                adaptee.textField1_FocusGained(event);
            else if (object == adaptee.textField2)
                adaptee.textField2_FocusGained(event);
            else if (object == adaptee.textField3)
                adaptee.textField3_FocusGained(event);
            else if (object == adaptee.textField4)
                adaptee.textField4_FocusGained(event);
        }
        
    }
    
    
    /**
     * Selects the whole entry on focus so typing replaces it.
     */
    void textField1_FocusGained(FocusEvent event) {
        textField1.selectAll();
    }
    
    void textField2_FocusGained(FocusEvent event) {
        textField2.selectAll();
    }
    
    
    
    void textField3_FocusGained(FocusEvent event) {
        textField3.selectAll();
    }
    
    
    void textField4_FocusGained(FocusEvent event) {
        textField4.selectAll();
    }
    
    
    /**
     * Clears the selection when focus leaves.
     */
    void textField1_FocusLost(FocusEvent event) {
        textField1.select(0,0);
    }
    
    
    void textField2_FocusLost(FocusEvent event) {
        textField2.select(0,0);
    }
    
    
    void textField3_FocusLost(FocusEvent event) {
        textField3.select(0,0);
    }
    
    
    void textField4_FocusLost(FocusEvent event) {
        textField4.select(0,0);
    }
    
    // adapter class to handle events
    class SymText implements TextListener {
        /**
         * Routes by source identity; start gives all four fields this same listener instance.
         */
        public void textValueChanged(TextEvent event) {
            Object object = event.getSource();
            if (object == textField1)
                textField1_TextValueChanged(event);
            else if (object == textField2)
                textField2_TextValueChanged(event);
            else if (object == textField3)
                textField3_TextValueChanged(event);
            else if (object == textField4)
                textField4_TextValueChanged(event);
        }
        
    }
    
    
    void textField1_TextValueChanged(TextEvent event) {
        try{
             // Turning off autoSetLimits keeps the 0 to 100 axis from start; otherwise setMean1
             // would rescale the axis to four sds around the curves.
             normDist1.autoSetLimits =false;
            mean=Double.valueOf(textField1.getText().trim()).doubleValue();
            normDist1.setMean1(mean);
            
       }catch(Exception exception){
            // A blank field is passed over silently so the user can clear it before typing; any
            // other unparsable text reports an error and selects it.
            if (!textField1.getText().trim().equals("")){
                message m=new message("Please enter a number for the mean of Normal Distribution 1.");
                m.show();
                textField1.selectAll();
            }
       }
       
    }
    
    void textField2_TextValueChanged(TextEvent event) {
        try{
            normDist1.autoSetLimits =false;
            double sd=Double.valueOf(textField2.getText().trim()).doubleValue();
            // Values under 0.0001 are rejected only when the text has no decimal point: "0" or
            // "-3" show the message, while "0." passes on and setSd1 ignores it because it keeps
            // only positive sds.
            if (sd<0.0001&&textField2.getText().indexOf(".")==(-1)){
                message m=new message("Please enter a non-zero number for the sd of Normal Distribution 1. If your sd is less then 1, enter the decimal numbers start with \".\", for an example .25 .");
                m.show();
                textField2.selectAll();
            }else{
                normDist1.setSd1(sd);
            }
       }catch(Exception exception){
           // Parse failures stay silent if the text has a decimal point, so a partial entry like
           // "." while typing ".25" shows no message.
           if (!textField2.getText().trim().equals("")&&textField2.getText().indexOf(".")==(-1)){
                message m=new message("Please enter a number for the sd of Normal Distribution 1.");
                m.show();
                textField2.selectAll();
           }
       }
       
    }
    
    /**
     * Same rules as the first mean handler, applied to the second curve.
     */
    void textField3_TextValueChanged(TextEvent event) {
       try{
            normDist1.autoSetLimits =false;
            mean=Double.valueOf(textField3.getText().trim()).doubleValue();
            normDist1.setMean2(mean);
            
       }catch(Exception exception){
            if (!textField3.getText().trim().equals("")){
                message m=new message("Please enter a number for the mean of Normal Distribution 2.");
                m.show();
                textField3.selectAll();
            }
       }
       
    }
    
    
    /**
     * Mirrors the first sd handler for the second curve.
     */
    void textField4_TextValueChanged(TextEvent event) {
       try{
             normDist1.autoSetLimits =false;
             double sd=Double.valueOf(textField4.getText().trim()).doubleValue();
             if (sd<0.0001&&textField4.getText().indexOf(".")==(-1)){
                message m=new message("Please enter a non-zero number for the sd of Normal Distribution 2. If your sd is less then 1, enter the decimal numbers start with \".\", for an example .25 .");
                m.show();
                textField4.selectAll();
             }else{
                normDist1.setSd2(sd);
             }
       }catch(Exception exception){
           if (!textField4.getText().trim().equals("")&&textField4.getText().indexOf(".")==(-1)){
                message m=new message("Please enter a number for the sd of Normal Distribution 2.");
                m.show();
                textField4.selectAll();
           }
       }
       
    }
    
    
    public void start() {
       
       // Read before any control is placed; Applet1 sets the bounds before calling start, so these
       // are the final dimensions.
       width=getSize().width;
       height=getSize().height;
      
       label2 = new Label("Sd:");
       // Controls sit in a 175-pixel block centred horizontally: with width 300 the offset is 62,
       // putting Mean at 62, its field at 102, Sd at 152 and the sd field at 172; this red row at
       // height-50 drives curve 1.
       label2.setBounds( (width-175)/2+90, height-50, 20, 20);
       label2.setForeground(Color.red);
       this.add(label2);
        
       textField1 = new TextField("50");
       textField1.setBounds((width-175)/2+40, height-50, 40, 20);
       textField1.setForeground(Color.red);
       this.add(textField1);
       
       textField2 = new TextField("10");
       textField2.setBounds((width-175)/2+110, height-50, 40, 20);
       textField2.setForeground(Color.red);
       this.add(textField2);
       
       label1 = new Label("Mean:");
       label1.setBounds( (width-175)/2, height-50, 40, 20);
       label1.setForeground(Color.red);
       this.add(label1);


       // The blue row 25 pixels lower drives curve 2, with the same column offsets.
       textField3 = new TextField("50");
       textField3.setBounds((width-175)/2+40, height-25, 40, 20);
       textField3.setForeground(Color.blue);
       this.add(textField3);
        
       textField4 = new TextField("5");
       textField4.setBounds((width-175)/2+110, height-25, 40, 20);
       textField4.setForeground(Color.blue);
       this.add(textField4);

       label4 = new Label("Sd:");
       label4.setBounds( (width-175)/2+90, height-25, 20, 20);
       label4.setForeground(Color.blue);
       this.add(label4);
        
       label3 = new Label("Mean:");
       label3.setBounds( (width-175)/2, height-25, 40, 20);
       label3.setForeground(Color.blue);
       this.add(label3);
       
       normDist1 = new normDist2();
       // The chart fills the panel above the two rows, ending at height-55 just above the first
       // row at height-50.
       normDist1.setBounds(10, 10, width-20, height-65);
       this.add(normDist1);
       normDist1.setTitle("");
       // A fixed Ymax of .08 keeps the vertical scale from following the curves' peaks as sds
       // change.
       normDist1.setYmax(.08);
       // Passing false suppresses repaints during setup; each call still runs paramChange, which
       // recomputes the limits while autoSetLimits is on.
       normDist1.setMeanSd1(50.0, 10.0, false);
       normDist1.setMeanSd2(50.0, 5.0, false);
       // Overrides those limits with a fixed 0 to 100 axis of 10 intervals and switches repainting
       // back on.
       normDist1.setLimits(0.0, 100.0, 10, true);
       
       // Listeners are attached only after the chart exists, since every text handler dereferences
       // normDist1; the initial field text was set before, so it reaches no handler.
       SymText lSymText = new SymText();
       textField1.addTextListener(lSymText);
       textField2.addTextListener(lSymText);
       textField3.addTextListener(lSymText);
       textField4.addTextListener(lSymText);
       
       SymFocus aSymFocus = new SymFocus(this);
       textField1.addFocusListener(aSymFocus);
       textField2.addFocusListener(aSymFocus);
       textField3.addFocusListener(aSymFocus);
       textField4.addFocusListener(aSymFocus);
       
       
    }
}

/*
 * Fills the applet with one white comparison panel at the top-left corner, sized from the optional
 * width and height applet parameters and otherwise 300 by 228, then calls start so the panel
 * builds its controls for that size.
 */
package telrero;

import RVLS.message;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;

import symantec.itools.lang.Context;

public class Applet1 extends Applet {

     normDistComp normDistComp1;

    public void init() {
    
      Context.setApplet(this);
    
      setLayout(null);
      setBackground(Color.lightGray);
      setFont(new Font("Dialog", Font.PLAIN, 12));
      int width=300;
      int height=228;
      String w=getParameter("width");
      String h=getParameter("height");
      if (w!=null){
          // Unparsable text shows a message and leaves the default in place.
          try{
              width=Integer.valueOf(w.trim()).intValue();
          }catch(Exception exception){
              message m=new message("Please enter an integer distribution comparison's width which be smaller than the applets' width.");
              m.show();
          }    
      }
      if (h!=null){
          try{
              height=Integer.valueOf(h.trim()).intValue();
          }catch(Exception exception){
              message m=new message("Please enter an integer distribution comparison's heigh which be smaller than the applets' heigh.");
              m.show();
          }    
      }
     normDistComp1 = new normDistComp();
     normDistComp1.setLayout(null);
     // Bounds must be set before start, which lays out the controls from the panel's current size.
     normDistComp1.setBounds(0, 0,width, height);
     normDistComp1.setBackground(Color.white);
     add(normDistComp1);
     normDistComp1.start();
    }

   
}

package telrero;

import RVLS.graphUtilities;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Canvas that draws two normal density curves, red for curve 1 and blue for curve 2, on a shared x
 * axis, with optional shading by cutoffs and an optional y axis.
 */
public class normDist2 extends Canvas {

 /** Sets the mean of normal probability density curve 1
      * @param mean1 the mean of normal probability 1
      */
    public void setMean1(double mean1) {
        this.mean1=mean1;
        paramChange();
    }

     public void setMean2(double mean2) {
        this.mean2=mean2;
        paramChange();
    }

    /** Gets the mean of the normal density 1
      * @return the mean of  the normal density 1
      */
    public double getMean1() {
        return mean1;
    }
    
    /** Gets the mean of the normal density 2
      * @return the mean of  the normal density 2
      */
    public double getMean2() {
        return mean2;
    }

    /** Sets the standard deviation of the normal density 1
      * @param sd1 the standard deviation (spread) of the normal density.
      */
    public void setSd1(double sd1) {
        // A non-positive sd is ignored, so MultConst1 always matches a positive sd1. MultConst1 is
        // the peak density 1/(sqrt(2π)·sd); sd 10 gives about 0.0399.
        if (sd1 > 0) {
            this.sd1 = sd1;
            MultConst1  = 1 / (Math.sqrt(2 * Math.PI) * sd1);
            paramChange();
        }
    }

    /**
     * Same rule as setSd1, for curve 2.
     */
    public void setSd2(double sd2) {
        if (sd2 > 0) {
            this.sd2 = sd2;
            MultConst2 = 1 / (Math.sqrt(2 * Math.PI) * sd2);
            paramChange();
        }
    }
    /** Sets the mean and standard deviation of both curves
      * @param mean : mean of the normal curve
      * @param sd : standard deviation of the normal curve
      */
    public void setMeanSd(double mean, double sd, boolean auRepaint) {
        // The flag is kept and also governs every later setter.
        autoRepaint = auRepaint;
        mean1=mean;
        mean2=mean;
        if (sd > 0) {
            sd1 = sd;
            MultConst1  = 1 / (Math.sqrt(2 * Math.PI) * sd1);
        }
        if (sd > 0) {
            sd2 = sd;
            MultConst2 = 1 / (Math.sqrt(2 * Math.PI) * sd2);
        }
        paramChange();
    }
    
     public void setMeanSd1(double mean1, double sd1, boolean auRepaint) {
        autoRepaint = auRepaint;
        this.mean1=mean1;
        if (sd1 > 0) {
            this.sd1 = sd1;
            MultConst1  = 1 / (Math.sqrt(2 * Math.PI) * sd1);
        }
        paramChange();
    }
    
     public void setMeanSd2(double mean2, double sd2, boolean auRepaint) {
        autoRepaint = auRepaint;
        this.mean2=mean2;
        if (sd2 > 0) {
            this.sd2 = sd2;
            MultConst2 = 1 / (Math.sqrt(2 * Math.PI) * sd2);
        }
        paramChange();
    }
    /** Gets the standard deviation of the normal density
      * @return the standard deviation of the normal density
      */
    public double getSd1() {
        return sd1;
    }
    
    public double getSd2() {
        return sd2;
    }

    /** Sets the shading of the normal density under the curve
      * @param shade the boolean value the controls the shading
      */
    public void setShade(boolean shade) {
        this.shade = shade;
        if(autoRepaint)repaint();
    }

    /** Gets the shading parameter of the density curve
      * @return the shading parameter of the density curve
      */
    public boolean isShade() {
        return shade;
    }
   /** Sets a parameter that determines whether the area under the curve is between upper upper low cutoffs
      * or outside the cut offs
      * @param _between true to shade between the cutoffs
      */
    public void setShadeBetween(boolean _between) {
        shadeBetween = _between;
        if(autoRepaint)repaint();
    }
    /** Returns the parameter that if true shade the area between cutoffs
      */
    public boolean isShadeBetween() {
        return shadeBetween;
    }
    /** Sets a parameter that controls the display of a y axis
      * @param yaxis the boolean that controls display
      */
    public void setYaxis(boolean yaxis) {
        this.yaxis = yaxis;
        if(autoRepaint)repaint();
    }
    /** Returns the parameter that controls display of y axis
      * @return  returns the parameter
      */
    public boolean isYaxis() {
        return yaxis;
    }
    /** Sets the title of plot
      * @param title the title of the plot
      */
    public void setTitle(String title) {
        this.title = title;
        if(autoRepaint)repaint();
    }
    /** Returns the title
     * @return the title of the plot
     */
    public String getTitle() {
        return title;
    }
    /** Sets the upper limit of the plot
      * @param upLimit the upper limit of the plot
      */
    public void setUpLimit(double upLimit) {
        this.upLimit = upLimit;
        range = upLimit- lowLimit;
        if(autoRepaint)repaint();
    }

    /** Gets the upper limit of the plot
      * @return upper limit of the plot
      */
    public double getUpLimit() {
        return upLimit;
    }
    /** Sets the lower limit of the plot
      * @param lowLimit the  lower limit of the plot
      */
    public void setLowLimit(double lowLimit) {
        this.lowLimit = lowLimit;
        range = upLimit- lowLimit;
        // Reset so the first tick label sits on the new lower limit.
        firstTick = lowLimit;
        if(autoRepaint)repaint();
    }
    /** Gets the lower limit of the plot
      * @return lower limit of the plot
      */
    public double getLowLimit() {
        return lowLimit;
    }
    /** Sets the upper cutoff 
      * @param upCutoff area in the tail above this cutoff will be shaded (if shade is true)
      */
    public void setUpCutoff(double upCutoff) {
        this.upCutoff = upCutoff;
        if(autoRepaint)repaint();
    }
    /** Gets the upper cutoff 
      * @return the upper cutoff
      */
    public double getUpCutoff() {
        return upCutoff;
    }
    /** Sets the lower cutoff 
      * @param lowCutoff area in the tail below this cutoff will be shaded (if shaded is true
      * and shadeBetween is false)
      */
    public void setLowCutoff(double lowCutoff) {
        this.lowCutoff = lowCutoff;
        if(autoRepaint)repaint();
    }

    /**
      * Gets the lower cutoff 
      */
    public double getLowCutoff() {
        return lowCutoff;
    }

   /**
      * Sets the fill color 
      */
    public void setFillColor(Color fillColor) {
        // No repaint here; the colour is used on the next paint.
        this.fillColor = fillColor;
    }

    /**
      * Gets thefill color 
      */
    public Color getFillColor() {
        return fillColor;
    }

    /**
       * This function sets the limits and tick count of the x axis<br>
       * @param lowLimit lowest value on x axis
       * @param upLimit Upper limit 
       * @param numTicks number of intervals on the axis (one tick more is drawn)
       * @param autoRepaint flag controlling automatic repaint
       */
    public void setLimits(double lowLimit,double upLimit,int numTicks,boolean autoRepaint){
      this.autoRepaint = autoRepaint;
      this.lowLimit=lowLimit;
      this.upLimit=upLimit;
      this.range = upLimit-lowLimit;
      this.numTicks = numTicks;
      // Step is not set here; paint derives it from the limits while autoSetLimits is true.
      firstTick = lowLimit;
      if(autoRepaint)repaint();
    }

    /**
      * Selects and draws the area under the curve 
      */
    public void setShadedArea(double lowCutoff,double upCutoff) {
        this.lowCutoff = lowCutoff;
        this.upCutoff = upCutoff;
        shade = true;
        if(autoRepaint)repaint();
    }
   /** Sets the automatic repaint flag
      * @param autoRepaint Indicates whether to redraw plot after a parameter
      * changes */
    public void setAutoRepaint(boolean autoRepaint) {
        this.autoRepaint = autoRepaint;
    }

   /**
    * Gets the auto repaint mode
    */
    public boolean isAutoRepaint() {
        return autoRepaint;
    }

    /**
      * Use public method initalize to set parameters
      * A call to initalize sets most parameters
      * Specifically shade = false;
      */
    public void initialize(int _numTicks,double _LL,double _UL, double _mean,double _sd,double _LC,double _UC,boolean _between,String _title,Color _fillColor){
        ndx = 0;
        yaxis = false;
        shade = false;
        title = _title;
        fillColor=_fillColor;
        ndec = 0;
        // The argument counts tick marks; numTicks holds intervals, one fewer, so 9 gives 8.
        numTicks = _numTicks-1;
        pinc =1;
        sd1 = _sd;
        mean1=_mean;
        sd2=_sd;
        mean2=_mean;
        lowLimit=_LL;
        firstTick = _LL;
        upLimit=_UL;
        lowCutoff = _LC;
        upCutoff= _UC;
        shadeBetween = _between;
        range = _UL-_LL;
        w = w-70;
        MultConst1 = 1 / (Math.sqrt(2 * Math.PI) * sd1);
        MultConst2 = 1 / (Math.sqrt(2 * Math.PI) * sd2);
        Ymax = Math.max(MultConst1,MultConst2);
        font = new Font("TimesRoman", Font.PLAIN, 10);
    }

    /**
     * The paint method repaints the component
     * @param g graphics context
      */
    public void paint(Graphics g){
      int y = 0;
      Dimension dim = getSize();
      g.setColor(getBackground());
      g.fillRect(0,0,dim.width,dim.height);
      // 70 px across and 55 px down are kept for labels, and hh is the x-axis baseline. sp2x is
      // data units per pixel: range 100 over w 200 gives 0.5.
      w = getSize().width - 70;
      h = getSize().height-BOTTOM;
      hh = h + 35;
      // With setYmax the vertical scale stays fixed, so curve heights can be compared across sd
      // changes; otherwise the taller peak fills the height.
      if(!setYmax)Ymax = Math.max(MultConst1,MultConst2);
      sp2x = range/w;
      sx2p = 1/sp2x;
      sp2y = Ymax/h;
      sy2p = 1/sp2y;

      g.setColor(Color.black);
      g.setFont(font);
      g.drawLine(HADJ,hh,HADJ + w,hh); // draw axis
      // Space tick marks
      FontMetrics met=g.getFontMetrics(font);
      int fh = met.getAscent();

      // ndx = number of decimals in the tick label
      // c is current tick value
      // range = range of data - not length of axis

      if(autoSetLimits){
        // When autoSetLimits is false, step keeps its last value, initially 1.
        step = (upLimit-lowLimit)/numTicks;
      }
      // Starts one step early because the loop adds step before labelling, so the first label is
      // firstTick.
      double c = firstTick-step;

      int adj=(w-met.stringWidth(title))/2;
      g.drawString(title,HADJ + adj,fh+5);

      // compute y axis, starting at 0
      if(yaxis){
          double[] r=graphUtilities.intlabels(0,Ymax,5);
          // r[0] is used as the label increment. Ticks stop within 5 px of the top, and y keeps
          // the last one drawn for the axis line.
          for(double yy=0;yy<=Ymax+r[0];yy +=r[0]){
            int yt=(int)Math.round(hh-yy*sy2p);
            if (yt <=5)break;
            y=yt;
            g.drawLine(29,y,32,y);
            String num = graphUtilities.format(yy,2);
            int x = HADJ - met.stringWidth(num)-8;
            g.drawString(num,x,y+fh/2);
          }
          // end of y axis
          g.drawLine(XOFFSET-2,y,XOFFSET-2,hh);
      }

      if(autoSetLimits){
          // Label decimals: 0 for whole steps, 1 for fractional steps or a non-integer sd, 2 for
          // steps below 0.05.
          if(step >= 1)ndx = 0;
          if(step  < 1)ndx = 1;
          // test for integer values
          if(Math.floor(sd1) != sd1 || Math.floor(sd2) != sd2)ndx = 1;
          if(step < .05)ndx=2;
      }
      // Pixel offset of the first tick from the lower limit; it is zero whenever firstTick equals
      // lowLimit, as the limit setters keep it.
      double tickAdj = sx2p*(firstTick-lowLimit);
      
      String num = graphUtilities.format(upLimit,ndx);
      float SL = met.stringWidth(num);
      // Every r-th tick is labelled so labels sized like the upper limit's do not overlap: 18 px
      // labels with 20 px spacing give r 1, and with 10 px spacing ceil(18/8) gives 3.
      double tickSpacing = step*sx2p;
      int r = (int)Math.ceil(SL/(tickSpacing-2));
      for(int i = 0;i<=numTicks;i++){
          c += step;
          if(i % r == 0){
          int x = (int)Math.rint(HADJ+sx2p*i*step+tickAdj);
          num = graphUtilities.format(c,ndx);
          g.drawLine(x,hh,x,hh+4);
          SL = met.stringWidth(num);
          adj = (int)Math.rint(SL/2);
          g.drawString(num,x-adj,hh+fh+6);
          }
      }
      drawDist(g);
    }

    /**
     * Paints into an off-screen image and copies it, instead of the default clear-then-paint, so
     * the canvas does not flicker.
     */
    public void update(Graphics g){
        Dimension dim = getSize();
        Image osi = createImage(dim.width,dim.height);
        Graphics osg = osi.getGraphics();
        osg.setColor( getBackground() );
        osg.fillRect( 0,0,dim.width,dim.height );
        osg.setColor( g.getColor() );
        paint(osg);
        osg.dispose();
        g.drawImage(osi,0,0,this);
    }

    public void paramChange(){
        if (autoSetLimits){
            // The axis spans four sd either side of both curves: mean 50 sd 10 and mean 50 sd 5
            // give 10 to 90.
            lowLimit=Math.min(mean1-4*sd1,mean2-4*sd2);
            firstTick=lowLimit;
            upLimit=Math.max(mean1+4*sd1,mean2+4*sd2);
            range=upLimit-lowLimit;
        }
        if(autoRepaint)repaint();
    }

   /**
     * drawdist draws both normal densities with shading
     * @param g graphics context
     */
    public void drawDist(Graphics g){
       
      // Shading stops one pixel above the axis so the axis line stays visible.
      int h1 = hh-1;
      
      // The curve starts at the pixel for mean minus 4 sd, clamped to 0, the pixel of lowLimit.
      // lastX and lastY carry each point to the next segment.
      lastX = (int)Math.rint((mean1-4*sd1-lowLimit)/sp2x);
      lastX = Math.max(0,lastX);
      double density=getDensity1(lowLimit+lastX*sp2x);
      lastY = (int)Math.round(hh-sy2p*density);
      for(int i=lastX; i<w;i=i+pinc){
          
        // Pixel i maps to lowLimit+sp2x*i data units.
        double x = lowLimit+sp2x*i;
         
        // Stops past mean plus 4 sd or at the plot width, whichever comes first.
        if(x>mean1+4*sd1)break;
      
        density=getDensity1(x);
        int y = (int)Math.round(hh-sy2p*density);
        // Set for each segment, since shading leaves the fill colour behind.
        g.setColor(Color.red);
        g.drawLine(XOFFSET+lastX,lastY,XOFFSET+i,y);
        lastX = i;
        lastY = y;
        // Shading draws one vertical line per pixel from the axis to the curve, either between the
        // cutoffs or in the tails outside them.
        if(shade){
            if (shadeBetween){
                if(x>=lowCutoff && x<=upCutoff){
                    g.setColor(fillColor);
                    g.drawLine(XOFFSET+lastX,h1,XOFFSET+lastX,y);
                }
            }else {
                if(x<=lowCutoff || x>=upCutoff){
                    g.setColor(fillColor);
                    g.drawLine(XOFFSET+lastX,h1,XOFFSET+lastX,y);
                }
            }
        }

      }

      // Same drawing as curve 1, using curve 2's parameters.
      lastX = (int)Math.rint((mean2-4*sd2-lowLimit)/sp2x);
      lastX = Math.max(0,lastX);
      
      density=getDensity2(lowLimit+lastX*sp2x);
     
      lastY = (int)Math.round(hh-sy2p*density);
      for(int i=lastX; i<w;i=i+pinc){
        double x = lowLimit+sp2x*i;
        if(x>mean2+4*sd2)break;
       
        
        density=getDensity2(x);
        int y = (int)Math.round(hh-sy2p*density);
       
        g.setColor(Color.blue);
        g.drawLine(XOFFSET+lastX,lastY,XOFFSET+i,y);
        lastX = i;
        lastY = y;
        if(shade){
            if (shadeBetween){
                if(x>=lowCutoff && x<=upCutoff){
                    g.setColor(fillColor);
                    g.drawLine(XOFFSET+lastX,h1,XOFFSET+lastX,y);
                }
            }else {
                if(x<=lowCutoff || x>=upCutoff){
                    g.setColor(fillColor);
                    g.drawLine(XOFFSET+lastX,h1,XOFFSET+lastX,y);
                }
            }
        }

      }
   }

   /**
     * getDensity1 computes the normal density
     * @param x value to compute density
     */
    public double getDensity1(double x){
      // Normal density: at the mean it equals MultConst1, and one sd away it is about 0.607 times
      // that.
      double z = (x-mean1)/sd1;
      return MultConst1 * Math.exp(-(z*z)/2);
    }
    
   /**
    * getDensity2 computes the normal density
    * @param x value to compute density
    */
    public double getDensity2(double x){
      double z = (x-mean2)/sd2;
      return MultConst2 * Math.exp(-(z*z)/2);
    }

    public void setYmax(double ymax){
        Ymax = ymax;
        setYmax = true;
    }

    /**
     * Returns the taller computed peak, not the value given to setYmax.
     */
    public double getYmax(){
        return Math.max(MultConst1,MultConst2);
    }

    protected boolean autoRepaint = true;
    public boolean autoSetLimits = true;
    public boolean setYmax = false;
    protected Color fillColor;
    protected final int BOTTOM = 55;
    protected final int HADJ = 35;
    protected final int XOFFSET = 35;
    protected double mean1;
    protected double sd1;
    protected double mean2;
    protected double sd2;
    protected double lowLimit;
    protected double firstTick;
    protected double upLimit;
    protected double lowCutoff;
    protected double upCutoff;
    protected double MultConst1;
    protected double MultConst2;
    protected double Ymax;
    protected double range;
    protected boolean shade;
    protected int w;
    protected int h;
    protected int pinc;
    protected int lastX;
    protected int lastY;
    protected boolean shadeBetween;
    protected int numTicks;
    protected int ndec;
    protected int hh;
    protected int ndx;
    protected boolean yaxis;
    protected Font font;
    protected String title;
    protected double sx2p;
    protected double sp2x;
    protected double sp2y;
    protected double sy2p;
    protected double step = 1;

    public normDist2() {
           
           // Starts as a standard normal on -4 to 4 with 9 tick marks, shading between the cutoffs
           // once shade is set.
           initialize(9,-4.0,4.0,0.0,1.0,-4.0,4.0,true,"Normal Distribution",Color.blue);
    }
   
}

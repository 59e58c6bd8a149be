/*
 * Launches an application from libs/xbuilder.jar while a splash window with a progress bar is on
 * screen. It loads XBuilder.GUISession through a URLClassLoader and builds it with its public
 * no-argument constructor. Using reflection, it calls go with the progress bar, then
 * showWorkFrame. The splash closes just before showWorkFrame, or after a failure's stack trace is
 * printed.
 */
package ValteNex;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class ValteNex_2 {

  private JProgressBar progressBar;
  private SplashWindowFrame splash;

  JWindow splashScreen;


  public static void main(String[] argv) {
    ValteNex_2 loader = new ValteNex_2();
    loader.start();
  }

  @SuppressWarnings("unchecked")
  public void start() {
    progressBar = new JProgressBar();
    splash = new SplashWindowFrame (progressBar);
    splash.repaint();

    Class c = null;
    Object session = null;
    try {
      URLClassLoader classLoader = URLClassLoader.newInstance(
          new URL[] {
        		  new File (
        				  new StringBuffer()
        				  .append ("libs")
        				  .append (File.separator)
        				  .append ("xbuilder.jar")
        				  .toString()
        			).toURL()
          });

      c = classLoader.loadClass("XBuilder.GUISession");

      Constructor constructor = c.getConstructor();
      session = constructor.newInstance();
    }
    catch (Exception e) {
      e.printStackTrace();
      this.closeSplash();
      return;
    }

    try {
      // getMethod matches parameter types exactly, here the runtime class of the bar, so go must
      // be declared with that exact type.
      Class[] parameterTypes = {progressBar.getClass()};
      Object[] arguments = {progressBar};
      Method go = c.getMethod("go", parameterTypes);
      Method show = c.getMethod("showWorkFrame");

      delay(100);
      go.invoke(session, arguments);
      delay(100);
      this.closeSplash();
      show.invoke(session);
    }
		catch (Exception e) {
      e.printStackTrace();
      this.closeSplash();
    }
  }

   public void closeSplash() {
     this.splash.setVisible (false);
     this.splash.dispose();
   }

  /**
   * Waits on this object's own monitor with a timeout; nothing here calls notify, so it returns
   * after about millis ms, or sooner if interrupted.
   */
  private synchronized void delay(int millis) {
    try {
      wait(millis);
    } catch (InterruptedException ie) {
    }
  }
}

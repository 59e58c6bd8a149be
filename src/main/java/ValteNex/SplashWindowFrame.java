/*
 * Builds a borderless window centred on the screen that shows the picture in libs/splash.gif, with
 * an optional progress bar along the bottom that paints its own text. The constructor blocks until
 * the picture has loaded, passes it to a SplashWindow in the centre, and then shows the window.
 */
package ValteNex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.JProgressBar;
import javax.swing.JWindow;

class SplashWindowFrame extends JWindow {

    SplashWindow sw;
    Image splashIm;

    SplashWindowFrame(JProgressBar pb) {
        super();
        getContentPane().setLayout(new BorderLayout());

        if (pb != null) {
            getContentPane().add(pb, BorderLayout.SOUTH);
            pb.setStringPainted(true);
        }

        // Height adds the bar's preferred height, read once its string is painted, so it sits below the picture.
        setSize(621, 393 + (pb == null ? 0 : pb.getPreferredSize().height));

        Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
        Rectangle frameDim = getBounds();
        // Uses the bounds after setSize, so the window is centred by its full size; for example, a
        // 1920-wide screen gives x = (1920 - 621) / 2 = 649 under integer division.
        setLocation((screenDim.width - frameDim.width) / 2, (screenDim.height - frameDim.height) / 2);

        MediaTracker mt = new MediaTracker(this);
        splashIm = Toolkit.getDefaultToolkit().getImage (
        		new StringBuffer()
        		.append ("libs")
        		.append (File.separator)
        		.append ("splash.gif")
        		.toString()
            );

        mt.addImage(splashIm, 0);
        try {
            // Blocks until the picture has finished loading, so it is ready before the window
            // appears; if the thread is interrupted, the wait ends early and the window shows
            // whatever has loaded.
            mt.waitForID(0);
        } catch (InterruptedException ie) {
        }
        getContentPane().add(new SplashWindow(splashIm), BorderLayout.CENTER);

        setVisible(true);
    }

}

/*
 * Paints a fixed image unscaled at its top-left corner, observing the image so partly loaded data
 * triggers repaints.
 */
package ValteNex;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

class SplashWindow extends JComponent {

    private final Image image;

    SplashWindow(Image image) {
        this.image = image;
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.drawImage(image, 0, 0, this);
    }
}

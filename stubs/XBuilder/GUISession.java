// Stand-in for the XBuilder application, which can't be had here: only the members the
// launcher calls. The build packs it into libs/xbuilder.jar, from which ValteNex_2 loads it.
package XBuilder;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class GUISession {

    private JFrame workFrame;

    public void go(JProgressBar bar) {
        String[] steps = {"Starting session", "Building work frame", "Ready"};
        bar.setMaximum(steps.length);
        for (int i = 0; i < steps.length; i++) {
            bar.setString(steps[i]);
            if (i == 1) {
                workFrame = new JFrame("XBuilder");
                workFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                workFrame.add(new JLabel("XBuilder session (stand-in)", SwingConstants.CENTER));
                workFrame.setSize(800, 600);
                workFrame.setLocationRelativeTo(null);
            }
            bar.setValue(i + 1);
        }
    }

    public void showWorkFrame() {
        workFrame.setVisible(true);
    }
}

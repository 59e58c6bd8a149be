package ValteNex;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

import org.junit.Test;

public class ValteNexTest {

    @Test
    public void splashShowsPictureOverBarCentred() {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        JProgressBar bar = new JProgressBar();
        bar.setSize(621, 20);
        for (JProgressBar pb : new JProgressBar[] {bar, null}) {
            SplashWindowFrame splash = new SplashWindowFrame(pb);
            int height = pb == null ? 393 : 413;
            assertEquals(new Rectangle((screen.width - 621) / 2, (screen.height - height) / 2, 621, height),
                    splash.getBounds());
            assertEquals(621, splash.splashIm.getWidth(null));
            BorderLayout layout = (BorderLayout) splash.getContentPane().getLayout();
            assertTrue(layout.getLayoutComponent(BorderLayout.CENTER) instanceof SplashWindow);
            assertSame(pb, layout.getLayoutComponent(BorderLayout.SOUTH));
            assertTrue(splash.isShowing());
            splash.dispose();
        }
        assertTrue(bar.isStringPainted());
    }

    @Test
    public void startRunsSessionThenShowsWorkFrame() throws Exception {
        JProgressBar bar = launch();
        assertEquals(bar.getMaximum(), bar.getValue());
        assertFalse(bar.getTopLevelAncestor().isDisplayable());
        JFrame work = null;
        for (Window w : Window.getWindows()) {
            if (w instanceof JFrame && w.isShowing()) {
                work = (JFrame) w;
            }
        }
        assertNotNull(work);
        work.dispose();
    }

    @Test
    public void splashStaysOpenWithoutJar() throws Exception {
        File jar = new File("libs", "xbuilder.jar");
        File aside = new File("target", "xbuilder.jar");
        assertTrue(jar.renameTo(aside));
        try {
            Window splash = (Window) launch().getTopLevelAncestor();
            assertTrue(splash.isShowing());
            splash.dispose();
        } finally {
            assertTrue(aside.renameTo(jar));
        }
    }

    private static JProgressBar launch() throws Exception {
        ValteNex_2 launcher = new ValteNex_2();
        launcher.start();
        Field field = ValteNex_2.class.getDeclaredField("progressBar");
        field.setAccessible(true);
        return (JProgressBar) field.get(launcher);
    }
}

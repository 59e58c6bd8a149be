/*
 * Tests the launcher's splash frame and start-up. They check the splash's size and layout with and
 * without a progress bar, a full launch that fills the bar and leaves a work frame showing, and
 * launches where the session class is missing or lacks its method. Each start-up test calls
 * launch, which starts a ValteNex_2 and reads its private progress bar so the bar and its window
 * can be inspected. The tests need a screen and libs/xbuilder.jar.
 */
package ValteNex;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.tools.ToolProvider;

import org.junit.Test;

public class ValteNexTest {

    @Test
    public void splashShowsPictureOverBarCentred() {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        JProgressBar bar = new JProgressBar();
        for (JProgressBar pb : new JProgressBar[] {bar, null}) {
            SplashWindowFrame splash = new SplashWindowFrame(pb);
            // The picture is 393 high and the bar sits under it, so a bar with a preferred height
            // of 14 gives 407; with no bar the frame is just 393.
            int height = 393 + (pb == null ? 0 : pb.getPreferredSize().height);
            // Integer centring: on a 1920-wide screen the frame's x is (1920 - 621) / 2 = 649.
            assertEquals(new Rectangle((screen.width - 621) / 2, (screen.height - height) / 2, 621, height),
                    splash.getBounds());
            assertEquals(621, splash.splashIm.getWidth(null));
            BorderLayout layout = (BorderLayout) splash.getContentPane().getLayout();
            assertTrue(layout.getLayoutComponent(BorderLayout.CENTER) instanceof SplashWindow);
            assertSame(pb, layout.getLayoutComponent(BorderLayout.SOUTH));
            assertTrue(splash.isShowing());
            splash.dispose();
        }
        // The frame must switch on the bar's text so the session's step strings show.
        assertTrue(bar.isStringPainted());
    }

    @Test
    public void startRunsSessionThenShowsWorkFrame() throws Exception {
        JProgressBar bar = launch();
        // A bar at its maximum shows the session's go ran every step before start returned.
        assertEquals(bar.getMaximum(), bar.getValue());
        assertFalse(bar.getTopLevelAncestor().isDisplayable());
        JFrame work = null;
        // The last showing JFrame found is taken as the work frame; the disposed splash is no
        // longer showing.
        for (Window w : Window.getWindows()) {
            if (w instanceof JFrame && w.isShowing()) {
                work = (JFrame) w;
            }
        }
        assertNotNull(work);
        work.dispose();
    }

    @Test
    public void splashClosesWhenSessionFails() throws Exception {
        File jar = new File("libs", "xbuilder.jar");
        File aside = new File("target", "xbuilder.jar");
        File source = new File("target", "GUISession.java");
        // Moving the jar aside makes the session class unloadable, covering the missing-class path
        // first.
        assertTrue(jar.renameTo(aside));
        try {
            assertFalse(launch().getTopLevelAncestor().isDisplayable());
            // A session without go, compiled into a class folder standing where the jar was.
            Files.writeString(source.toPath(), "package XBuilder; public class GUISession {}");
            assertEquals(0, ToolProvider.getSystemJavaCompiler()
                    .run(null, null, null, "-d", jar.getPath(), source.getPath()));
            assertFalse(launch().getTopLevelAncestor().isDisplayable());
        } finally {
            // File.delete only removes empty folders, so the class file goes first, then its
            // package folder, then the folder itself.
            new File(jar, "XBuilder/GUISession.class").delete();
            new File(jar, "XBuilder").delete();
            jar.delete();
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

/*
 * Checks that AwtUtil.center places a component in the middle of a screen size or of another
 * container, clamping at the top-left corner. It also checks the text form of a StandAloneBase
 * left unconfigured.
 */
package inc.chaos.front.awt;

import static org.junit.Assert.assertEquals;

import inc.chaos.gui.skin.main.StandAloneBase;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;

import org.junit.Test;

public class AwtUtilTest {

    @Test
    public void centersAndClampsComponents() {
        Container comp = new Container();
        comp.setSize(800, 600);
        AwtUtil.center(comp, new Dimension(1920, 1080));
        // (1920 - 800) / 2 = 560 and (1080 - 600) / 2 = 240.
        assertEquals(new Point(560, 240), comp.getLocation());

        Container area = new Container();
        area.setSize(400, 300);
        AwtUtil.center(comp, area);
        // The 800x600 component is larger than the 400x300 area, so the offsets -200 and -150 are
        // expected to be clamped to 0.
        assertEquals(new Point(0, 0), comp.getLocation());
    }

    @Test
    public void standAloneBasePrintsItsSkinRoot() {
        // No skin root is set, so the expected text prints it as null.
        assertEquals("<StandAloneBase skinRoot='null' />", new StandAloneBase().toString());
    }
}

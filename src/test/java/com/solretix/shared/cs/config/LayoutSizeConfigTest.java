/*
 * Checks how LayoutSizeConfig picks an image size from the device's screen-size qualifier, and
 * that it rejects JSON with missing entries. sizeFor switches Robolectric's qualifiers before each
 * lookup.
 */
package com.solretix.shared.cs.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutSizeConfigTest {

    private String sizeFor(LayoutSizeConfig config, String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return config.getImageSize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void imageSizeFollowsScreenSize() {
        LayoutSizeConfig config = new LayoutSizeConfig("{\"medium\":\"m\",\"high\":\"h\",\"extraHigh\":\"x\"}");
        // Small screens get the medium entry and normal screens get high; large and xlarge both
        // get extraHigh.
        assertEquals("m", sizeFor(config, "small"));
        assertEquals("h", sizeFor(config, "normal"));
        assertEquals("x", sizeFor(config, "large"));
        assertEquals("x", sizeFor(config, "xlarge"));
    }

    @Test
    public void badJsonIsInvalid() {
        // Only medium is given, so without high and extraHigh the config is marked invalid.
        assertFalse(new LayoutSizeConfig("{\"medium\":\"m\"}").valid);
    }
}

package com.rallevel.calendar.red_skin;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeMetadataTest {
    private static final String SKIN = "com.rallevel.calendar.red_skin";

    @Test
    public void stringsResolveByIdAndByName() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(R.string.theme_version, res.getIdentifier("theme_version", "string", SKIN));
        assertEquals(R.string.status_bar_text_color, res.getIdentifier("status_bar_text_color", "string", SKIN));
        assertEquals("1", res.getString(R.string.theme_version));
        assertEquals("white", res.getString(R.string.status_bar_text_color));
    }
}

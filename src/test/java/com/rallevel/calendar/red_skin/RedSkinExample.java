// Stand-in for the calendar app: looks the skin's resources up by name, as the app does, under Robolectric.
package com.rallevel.calendar.red_skin;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RedSkinExample {
    /**
     * Lookups name this package so they resolve in the skin's namespace.
     */
    private static final String SKIN = "com.rallevel.calendar.red_skin";

    @Test
    public void printSkin() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getIdentifier returns 0 for an unknown name and getString(0) throws, so a missing theme
        // string fails the run here; only the loop below catches that.
        System.out.println("theme_version: " + res.getString(res.getIdentifier("theme_version", "string", SKIN)));
        System.out.println("status_bar_text_color: " + res.getString(res.getIdentifier("status_bar_text_color", "string", SKIN)));
        for (String typeName : System.getProperty("names", "").split(",")) {
            // A limit of 2 keeps any further slashes in the name; "drawable/a/b" gives type
            // "drawable" and name "a/b".
            String[] parts = typeName.trim().split("/", 2);
            if (parts.length < 2) {
                continue;
            }
            String shown;
            try {
                shown = value(res, parts[0], res.getIdentifier(parts[1], parts[0], SKIN));
            } catch (Resources.NotFoundException e) {
                shown = "not in the skin, the app keeps its own";
            }
            System.out.println(typeName.trim() + ": " + shown);
        }
    }

    private static String value(Resources res, String type, int id) {
        switch (type) {
            case "color":
                // This prints all eight ARGB hex digits, so opaque red 0xFFFF0000 prints as
                // #FFFF0000.
                return String.format("#%08X", res.getColor(id, null));
            case "string":
                return res.getString(id);
            default:
                // Any type other than color or string is loaded as a drawable, and only its class
                // name is shown, for example StateListDrawable.
                return res.getDrawable(id, null).getClass().getSimpleName();
        }
    }
}

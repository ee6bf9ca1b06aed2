/*
 * Checks under Robolectric that the skin's resources resolve by name. For each field of R.string,
 * R.color and R.drawable, looking it up by name in the skin package must give the compiled id, and
 * its value must load. Two theme strings must have exact values. Each icon selector must switch
 * between its plain and selected icon as its state changes.
 */
package com.rallevel.calendar.red_skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import java.lang.reflect.Field;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDrawable;

@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {
    private static final String SKIN = "com.rallevel.calendar.red_skin";

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    /**
     * The type name given to getIdentifier is the nested class's simple name (string, color,
     * drawable), which matches the resource type name. lookUp fails the test by throwing
     * NotFoundException, or through its own assertion, when the value cannot load.
     */
    private static void assertEachResolves(Class<?> type, IntConsumer lookUp) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            // R fields are static, so the instance argument is null.
            int id = field.getInt(null);
            assertEquals(field.getName(), id, resources().getIdentifier(field.getName(), type.getSimpleName(), SKIN));
            lookUp.accept(id);
        }
    }

    @Test
    public void themeStringsResolveWithTheirValues() throws IllegalAccessException {
        // Loading every string only proves each one exists; only these two values are compared.
        assertEachResolves(R.string.class, id -> resources().getString(id));
        assertEquals("1", resources().getString(R.string.theme_version));
        assertEquals("white", resources().getString(R.string.status_bar_text_color));
    }

    @Test
    public void everyColourResolves() throws IllegalAccessException {
        assertEachResolves(R.color.class, id -> resources().getColor(id, null));
    }

    @Test
    public void everyDrawableResolves() throws IllegalAccessException {
        assertEachResolves(R.drawable.class, id -> assertNotNull(resources().getDrawable(id, null)));
    }

    @Test
    public void iconSelectorsShowTheSelectedIconWhenSelected() {
        // Each row lists a selector, then the icon shown when it is not selected, then the icon
        // shown when it is selected.
        int[][] selectorPlainSelected = {
            {R.drawable.tab_alarm_selector, R.drawable.alarm_icon, R.drawable.alarm_icon_sel},
            {R.drawable.tab_calendar_selector, R.drawable.cal_icon, R.drawable.cal_icon_sel},
            {R.drawable.tab_huangli_selector, R.drawable.huanli_icon, R.drawable.huangli_icon_sel},
            {R.drawable.tab_setting_selector, R.drawable.setting_icon, R.drawable.setting_icon_sel},
            {R.drawable.tab_tools_selector, R.drawable.tab_tools_icon, R.drawable.tab_tools_icon_sel},
            {R.drawable.edit_birth_selector, R.drawable.edit_birth_icon, R.drawable.edit_birth_icon_sel},
            {R.drawable.edit_coutdown_selector, R.drawable.edit_coutdown_icon, R.drawable.edit_coutdown_icon_sel},
            {R.drawable.edit_memorial_selector, R.drawable.edit_memorial_icon, R.drawable.edit_memorial_icon_sel},
            {R.drawable.edit_schedule_selector, R.drawable.edit_schedule_icon, R.drawable.edit_schedule_icon_select},
        };
        for (int[] icons : selectorPlainSelected) {
            StateListDrawable selector = (StateListDrawable) resources().getDrawable(icons[0], null);
            // With only state_selected set, the selector should pick its selected item.
            selector.setState(new int[] {android.R.attr.state_selected});
            assertEquals(icons[2], createdFrom(selector.getCurrent()));
            // An empty state matches no selected item, so the selector falls back to the plain
            // icon.
            selector.setState(new int[0]);
            assertEquals(icons[1], createdFrom(selector.getCurrent()));
        }
    }

    /**
     * Robolectric's shadow records the resource id the drawable was loaded from, so the current
     * item can be compared with R ids instead of pixels.
     */
    private static int createdFrom(Drawable drawable) {
        return ((ShadowDrawable) Shadow.extract(drawable)).getCreatedFromResId();
    }
}

package com.rallevel.calendar.red_skin;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {
    private static final String SKIN = "com.rallevel.calendar.red_skin";

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    private static void assertEachResolves(Class<?> type, IntConsumer lookUp) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), id, resources().getIdentifier(field.getName(), type.getSimpleName(), SKIN));
            lookUp.accept(id);
        }
    }

    @Test
    public void everyColourResolves() throws IllegalAccessException {
        assertEachResolves(R.color.class, id -> resources().getColor(id, null));
    }
}

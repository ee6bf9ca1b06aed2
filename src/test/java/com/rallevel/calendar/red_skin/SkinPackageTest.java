/*
 * Runs aapt on target/red_skin.apk and checks that every field of every nested R class appears in
 * the resource dump as package:type/name:, so each id the code compiles against is really
 * packaged. The APK must already be built and aapt must be on the PATH.
 */
package com.rallevel.calendar.red_skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class SkinPackageTest {
    @Test
    public void packageHoldsEveryResourceByName() throws Exception {
        // Merging stderr into stdout lets one read drain all of aapt's output before waitFor.
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/red_skin.apk").redirectErrorStream(true).start();
        String dump = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The whole dump is the failure message, so a non-zero exit shows what aapt printed.
        assertEquals(dump, 0, aapt.waitFor());
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The trailing colon stops a prefix match, so cal_icon cannot pass just because
                // cal_icon_sel is present.
                String name = "com.rallevel.calendar.red_skin:" + type.getSimpleName() + "/" + field.getName() + ":";
                assertTrue(name, dump.contains(name));
            }
        }
    }
}

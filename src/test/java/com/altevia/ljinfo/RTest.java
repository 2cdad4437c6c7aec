/*
 * Uses reflection to check that every field in R's nested classes follows one id layout: the high
 * byte is 0x7f, each class owns its own type byte, and entry numbers are unique and dense.
 */
package com.altevia.ljinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

class RTest {
    @Test
    void idsAreLaidOutAsAaptLaysThemOut() throws IllegalAccessException {
        Map<Integer, String> kindOfType = new HashMap<>();
        for (Class<?> kind : R.class.getClasses()) {
            Field[] fields = kind.getFields();
            TreeSet<Integer> entries = new TreeSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(0x7f, id >>> 24, name);
                // Bits 16-23 are the type byte; putIfAbsent returns the class that claimed it
                // first, so two classes sharing a byte fail.
                String owner = kindOfType.putIfAbsent((id >> 16) & 0xff, kind.getSimpleName());
                assertTrue(owner == null || owner.equals(kind.getSimpleName()), name + " has the type byte of " + owner);
                assertTrue(entries.add(id & 0xffff), name + " shares its id");
            }
            // Once every entry is unique, a largest entry of n-1 means exactly 0..n-1; for
            // example, three fields must hold entries 0, 1 and 2.
            assertTrue(entries.isEmpty() || entries.last() == fields.length - 1, kind.getSimpleName() + " entries are not 0..n-1");
        }
        assertEquals(0x7f0b0000, R.string.app_name);
    }
}

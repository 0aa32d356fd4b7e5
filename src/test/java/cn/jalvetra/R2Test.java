/*
 * Reflects over every nested class of R2, looks up R's nested class with the same simple name and
 * compares the int values of same-named public fields. R2 types that R lacks are skipped.
 */
package cn.jalvetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** R2 holds the ids the app was built with: each R2 field that R also holds has R's value. */
public class R2Test {

    @Test
    public void everyR2FieldEqualsTheSameRField() throws Exception {
        List<String> differ = new ArrayList<>();
        List<String> idsNotInR = new ArrayList<>();
        int compared = 0;
        for (Class<?> type : R2.class.getDeclaredClasses()) {
            Class<?> rType;
            try {
                rType = Class.forName("cn.jalvetra.R$" + type.getSimpleName());
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                Field rField;
                try {
                    rField = rType.getField(field.getName());
                } catch (NoSuchFieldException e) {
                    // Only missing ids are counted as failures; other R2 fields absent from R are
                    // skipped.
                    if (type == R2.id.class) {
                        idsNotInR.add(field.getName());
                    }
                    continue;
                }
                compared++;
                if (field.getInt(null) != rField.getInt(null)) {
                    differ.add(type.getSimpleName() + "." + field.getName());
                }
            }
        }
        assertEquals(new ArrayList<String>(), differ);
        assertEquals(new ArrayList<String>(), idsNotInR);
        // Guards against a run that matched nothing: with no id missing, every R2.id field has
        // been compared, so the count reaches at least their number.
        assertTrue(compared >= R2.id.class.getDeclaredFields().length);
    }
}

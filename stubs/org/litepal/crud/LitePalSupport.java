// Stand-in for LitePal's entity base org.litepal.crud.LitePalSupport: save() inserts a new row and
// sets the entity's id, or updates the entity's row when it has one.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            Field id = getClass().getDeclaredField("id");
            id.setAccessible(true);
            String table = LitePal.table(getClass());
            if (id.getLong(this) > 0 && LitePal.database().update(table, values, "id = ?", new String[]{String.valueOf(id.getLong(this))}) > 0) {
                return true;
            }
            long row = LitePal.database().insert(table, null, values);
            id.setLong(this, row);
            return row != -1;
        } catch (ReflectiveOperationException e) {
            // Thrown here, while LitePal's save() returns false on failure.
            throw new RuntimeException(e);
        }
    }
}

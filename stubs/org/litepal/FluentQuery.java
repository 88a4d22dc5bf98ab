// Stand-in for LitePal's org.litepal.FluentQuery: the app's where clause, used as given, with its
// values bound as parameters.
package org.litepal;

import android.database.Cursor;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public <T> List<T> find(Class<T> modelClass) {
        // Always in id order here; LitePal orders only after order().
        return LitePal.query(modelClass, "SELECT * FROM " + LitePal.table(modelClass) + " WHERE " + where + " ORDER BY id", args);
    }

    public int count(Class<?> modelClass) {
        try (Cursor cursor = LitePal.database().rawQuery("SELECT COUNT(*) FROM " + LitePal.table(modelClass) + " WHERE " + where, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}

// Stand-in for LitePal's org.litepal.LitePal: one SQLite database, a table per entity class (its
// int, long and String fields as columns, made on first use), and the static queries the app runs.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    /** Remembers the application's context and forgets the database opened before. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
        database = null;
        tables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, "SELECT * FROM " + table(modelClass) + " ORDER BY id");
    }

    /** The row with that id, or null. */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = query(modelClass, "SELECT * FROM " + table(modelClass) + " WHERE id = ?", String.valueOf(id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database().delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** The class's table, created the first time the class is used. */
    public static String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        // This stub creates each table when its class is first used and never alters it after,
        // while LitePal builds and upgrades tables from the classes listed in litepal.xml.
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
            database().execSQL(sql.append(')').toString());
        }
        return table;
    }

    /** The class's stored fields but id: its own int, long and String fields. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            Class<?> type = field.getType();
            // Only int, long and String fields are stored in this stub, while LitePal also maps
            // boolean, float, double, Date and other field types.
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")
                    && (type == int.class || type == long.class || type == String.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static SQLiteDatabase database() {
        if (database == null) {
            // The database name is fixed in this stub; LitePal reads it from litepal.xml.
            database = appContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    static <T> List<T> query(Class<T> modelClass, String sql, String... args) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                Field id = modelClass.getDeclaredField("id");
                id.setAccessible(true);
                id.setLong(row, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (field.getType() == String.class) {
                        field.set(row, cursor.getString(index));
                    } else if (field.getType() == int.class) {
                        field.setInt(row, cursor.getInt(index));
                    } else {
                        field.setLong(row, cursor.getLong(index));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return rows;
    }
}

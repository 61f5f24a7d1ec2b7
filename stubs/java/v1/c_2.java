package v1;

// Stand-in for androidx.sqlite's framework database wrapper.
public class c_2 implements u1.b_2 {
    public android.database.sqlite.SQLiteDatabase db;

    public void n(String sql) {
        db.execSQL(sql);
    }

    public int b(String table, int conflict, android.content.ContentValues values, String where, Object[] args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = String.valueOf(args[i]);
        }
        return db.updateWithOnConflict(table, values, where, strings, conflict);
    }
}

package u1;

// Stand-in for androidx.sqlite's SupportSQLiteDatabase.
public interface b_2 {
}

// Stand-in for the B4A SQL library: a SQLite database file queried and changed with SQL text.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName, creating the file when createIfNecessary is set. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE;
		if (createIfNecessary)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
	}

	public boolean IsInitialized() {
		return db != null;
	}

	private SQLiteDatabase db() {
		if (db == null)
			throw new RuntimeException("SQL should first be initialized.");
		return db;
	}

	public Cursor ExecQuery(String query) {
		return db().rawQuery(query, null);
	}

	/** The query with its ? placeholders bound to args. */
	public Cursor ExecQuery2(String query, String[] args) {
		return db().rawQuery(query, args);
	}

	public void ExecNonQuery(String statement) {
		db().execSQL(statement);
	}

	/** The statement with its ? placeholders bound to the list's items, each by its type. */
	public void ExecNonQuery2(String statement, List args) {
		SQLiteStatement s = db().compileStatement(statement);
		try {
			for (int i = 0; i < args.getSize(); i++) {
				Object value = args.Get(i);
				int index = i + 1;
				// A byte array falls through to bindString as its toString text. B4A's
				// ExecNonQuery2 stores it as a blob.
				if (value == null)
					s.bindNull(index);
				else if (value instanceof Long || value instanceof Integer)
					s.bindLong(index, ((Number) value).longValue());
				else if (value instanceof Double || value instanceof Float)
					s.bindDouble(index, ((Number) value).doubleValue());
				else
					s.bindString(index, String.valueOf(value));
			}
			s.execute();
		} finally {
			s.close();
		}
	}

	/** The rows of a query, read one row at a time by setting Position. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public int getPosition() {
			return getObject().getPosition();
		}

		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		/** The value of the named column in the current row, as text (null for NULL). */
		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}

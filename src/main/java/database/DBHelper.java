/*
 * Opens a version-1 SQLite database. The first time it is opened, onCreate makes the two tables,
 * and fill copies each matching CSV asset into its table, row by row. Callers run read queries
 * through readColumn, which gets a readable database, collects column 0 and then closes the
 * helper.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The catalogue database: tables product and pricelist, created and filled on first use from the
 * assets product.csv and pricelist.csv (first line: the column names).
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "catalogue.db";

	private final Context context;

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
		this.context = context;
	}

	public SQLiteDatabase readDataBase() {
		return getReadableDatabase();
	}

	/**
	 * The first column of every row that the query returns; the database is closed after.
	 */
	public ArrayList<String> readColumn(String query, String... args) {
		ArrayList<String> values = new ArrayList<String>();
		// getReadableDatabase runs onCreate when the database file does not exist yet, so the
		// first query also loads both CSV assets.
		Cursor cursor = readDataBase().rawQuery(query, args);
		while (cursor.moveToNext()) {
			values.add(cursor.getString(0));
		}
		cursor.close();
		// Closing after every call means the next readColumn reopens the database, and a cursor
		// from readDataBase must not be used after this.
		close();
		return values;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table product (oem_name text, vehicle_type text, vehicle_model text,"
				+ " oldpart_no text, newpart_no text, grade text, size text, frontORrear text,"
				+ " type text, image text)");
		db.execSQL("create table pricelist (newpart_no text, price text)");
		fill(db, "product");
		fill(db, "pricelist");
	}

	private void fill(SQLiteDatabase db, String table) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(
					context.getAssets().open(table + ".csv"), "UTF-8"));
			// The header gives the column names in order, and each data field is matched to a
			// column by its position.
			String[] columns = in.readLine().split(",");
			String line;
			while ((line = in.readLine()) != null) {
				// The limit -1 keeps trailing empty fields, so a,b, yields three values with the
				// last one empty.
				String[] values = line.split(",", -1);
				ContentValues row = new ContentValues();
				for (int i = 0; i < columns.length; i++) {
					row.put(columns[i], values[i]);
				}
				// insertOrThrow throws on a failed insert instead of returning -1. onCreate runs
				// inside the transaction SQLiteOpenHelper opens for it, so an exception rolls the
				// whole creation back.
				db.insertOrThrow(table, null, row);
			}
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the " + table + " asset", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

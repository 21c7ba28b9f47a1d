package com.velrorix.cuneiform;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the characters of LettersTable; choosing one opens its suggestions in LetterDetailActivity.
 */
public class LetterListActivity extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cursor cursor = getContentResolver().query(LetterContentProvider.lettersUri,
				new String[] { "_id", "character" }, null, null, "_id");
		setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, cursor,
				new String[] { "character" }, new int[] { android.R.id.text1 }, 0));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		Cursor cursor = (Cursor) list.getItemAtPosition(position);
		Intent intent = new Intent(this, LetterDetailActivity.class);
		intent.putExtra("item_id", Long.toString(id));
		intent.putExtra("letter", cursor.getString(cursor.getColumnIndexOrThrow("character")));
		startActivity(intent);
	}
}

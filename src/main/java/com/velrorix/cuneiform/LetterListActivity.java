package com.velrorix.cuneiform;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

/**
 * Lists the characters of LettersTable; choosing one opens its suggestions in LetterDetailActivity.
 * Its button restores the default suggestions, once the user has agreed.
 */
public class LetterListActivity extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_letter_list);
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

	/** The restore button's onClick: asks first, and on OK rebuilds SuggestionsTable. */
	public void restoreDefaults(final View view) {
		new AlertDialog.Builder(this).setMessage(R.string.restore_warning_msg)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						getContentResolver().query(LetterContentProvider.restoreUri, null, null, null, null);
						Toast.makeText(getApplicationContext(), R.string.defaults_restored, Toast.LENGTH_LONG).show();
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}
}

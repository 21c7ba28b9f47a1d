package com.velrorix.cuneiform;

import android.app.Fragment;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

/**
 * The suggestions of one letter (arguments item_id and letter), each editable through
 * VelroRixCursorAdapter, and a field that adds a new one.
 */
public class LetterDetailFragment extends Fragment {
	/**
	 * Told of each suggestion added, with the letter it was added for.
	 */
	public interface OnNewSuggestionAddedListener {
		void onNewSuggestionAdded(String word, String letter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_letter_detail, container, false);
		final String itemId = getArguments().getString("item_id");
		final String letter = getArguments().getString("letter");

		Cursor cursor = getActivity().getContentResolver().query(LetterContentProvider.suggestionsUri,
				new String[] { "_id", "for_letter", "suggestion" }, "for_letter = ?",
				new String[] { itemId }, null);
		((ListView) view.findViewById(R.id.suggestion_list)).setAdapter(new VelroRixCursorAdapter(
				getActivity(), R.layout.suggestion_list_item, cursor,
				new String[] { "suggestion" }, new int[] { R.id.suggestion }, 0));

		final EditText newSuggestion = (EditText) view.findViewById(R.id.suggestion_add);
		view.findViewById(R.id.add_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String word = newSuggestion.getText().toString();
				if (word.length() > 0) {
					ContentValues values = new ContentValues();
					values.put("for_letter", itemId);
					values.put("suggestion", word);
					getActivity().getContentResolver().insert(LetterContentProvider.suggestionsUri, values);
					((OnNewSuggestionAddedListener) getActivity()).onNewSuggestionAdded(word, letter);
				}
			}
		});
		return view;
	}
}

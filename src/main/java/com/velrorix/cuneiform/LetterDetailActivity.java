package com.velrorix.cuneiform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * An activity showing the details of a single letter. It contains nothing
 * more than a {@link LetterDetailFragment}.
 */
public class LetterDetailActivity extends Activity implements LetterDetailFragment.OnNewSuggestionAddedListener {
	private final String className = getClass().getName();
	/**
	 * The message is word_added, letter, suggestion_next and word joined by spaces. finish then
	 * returns the user to the previous screen.
	 */
	@Override 
	public void onNewSuggestionAdded(String word, String letter) {
		String msg = getString(R.string.word_added) + " " 
						+ letter + " "
						+ getString(R.string.suggestion_next)+ " "
						+ word;
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
		
		// Close the detail screen once the word has been added.
		this.finish();
		
		}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_letter_detail);

		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// savedInstanceState is non-null when the activity is recreated;
		// the fragment is then re-added to its container automatically.
		if (savedInstanceState == null) {

			// Stage the parms for the fragment by building a bundle
			Bundle arguments = new Bundle();
			// An absent extra gives null, which the fragment receives as it is.
			arguments.putString("item_id",
					getIntent().getStringExtra("item_id"));
			arguments.putString("letter",
					getIntent().getStringExtra("letter"));
			
			// Now build the fragment, and kick it off
			LetterDetailFragment fragment = new LetterDetailFragment();
			fragment.setArguments(arguments);
			// This runs only on first creation. On recreation the fragment manager restores the
			// fragment, so adding it again would duplicate it.
			getFragmentManager().beginTransaction()
					.add(R.id.letter_detail_container, fragment).commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bval;
		
		switch( item.getItemId() ) {
		case android.R.id.home:
			// The Up button navigates back to the letter list.
			NavUtils.navigateUpTo(this, new Intent(this,
					LetterListActivity.class));
			bval = true;
			break;
		default:
			bval = super.onOptionsItemSelected(item); break;
		}
		
		return bval;
	}
}

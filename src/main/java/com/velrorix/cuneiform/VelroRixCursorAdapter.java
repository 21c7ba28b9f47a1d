package com.velrorix.cuneiform;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;

/**
 * A cursor adapter in the manner of SimpleCursorAdapter whose rows carry buttons for
 * updating and deleting a suggestion.
 */
public class VelroRixCursorAdapter extends ResourceCursorAdapter {
    private final String className = getClass().getName();
    /**
     * Constructor for the VelroRixCursorAdapter element
     * @param context Context of the activity or fragment
     * @param layout the id of the layout for each row
     * @param cursor Cursor from which data comes
     * @param from Which columns are retrieved
     * @param to Which views to add the cursor data to
     * @param flags flags passed on to the ResourceCursorAdapter
     */
    public VelroRixCursorAdapter(Context context, int layout, Cursor cursor,
                                  String[] from, int[] to, int flags) {

        super(context, layout, cursor, flags);
        toViewIds = to;
        fromColumns = from;
        // bindView reads columns by these indices, so they are looked up here and again on every
        // cursor swap.
        updateColumnIndices(cursor, from);
    }


    /**
     * We will need to know the column positions of the database fields we're going to be pulling
     * from. This sets that up.
     * @param cursor the cursor we are pulling data from
     * @param from array containing the columns of the cursor we're interested in
     */
    private void updateColumnIndices(Cursor cursor, String[] from) {
        if (cursor != null) {
            int count = from.length;
            // The array is reused when the column count is unchanged.
            if (columnIndices == null || columnIndices.length != count) {
                columnIndices = new int[count];
            }
            for (int i = 0; i < count; i++) {
                // A column name missing from the cursor throws IllegalArgumentException.
                columnIndices[i] = cursor.getColumnIndexOrThrow(from[i]);
            }
        } else {
            // Without a cursor there are no indices to hold.
            columnIndices = null;
        }
    }

    /**
     * Stores the text of the EditText held in the clicked view's tag as the suggestion of the
     * given row, then reloads the suggestions for the current letter.
     *
     * @param v The view this action was selected for
     * @param rowId ID of the row the user wants updating
     *
     */
    private void updateSuggestion(View v, int rowId) {
        ContentResolver cR;
        cR = context.getContentResolver();
        ContentValues values = new ContentValues();

        // If the user has entered a Unicode code point in hex, it is stored as the
        // character it stands for.
        // The view passed in is not checked: the tag set on the button is taken
        // to be the EditText.

        EditText editText = (EditText) v.getTag();
        String editContent = editText.getText().toString();

        // Check whether the user has entered a hex code point; a value above 0x10FFFF is kept as typed
        if (editContent.matches("0[xX][A-Fa-f0-9]{4,6}") && Character.isValidCodePoint(Integer.decode(editContent))) {
            int codePoint = Integer.decode(editContent);
            StringBuilder sb = new StringBuilder(1);
            sb.appendCodePoint(codePoint);
            values.put("suggestion", sb.toString());
        } else {
            values.put("suggestion", editContent);
        }

        // rowId is an int, so the clause holds only digits after "_id=".
        String where = "_id=" + Integer.toString(rowId);

        cR.update(LetterContentProvider.suggestionsUri, values, where, null);

        String[] columnNames = {"_id", "for_letter", "suggestion"};
        // The letter comes from whichever row bindView last bound, as the cursor field is set
        // there.
        String selection = "for_letter = "
                + cursor.getString(cursor.getColumnIndexOrThrow("for_letter"));

        Cursor newCursor = cR.query(LetterContentProvider.suggestionsUri,
                                        columnNames, selection, null, null);
        // changeCursor goes through the overridden swapCursor, so column indices are looked up
        // again, and it closes the old cursor.
        newCursor.moveToFirst();
        this.changeCursor(newCursor);

    }

    /**
     * Deletes the suggestion of the given row, then reloads the suggestions for the current
     * letter.
     *
     * @param rowId ID of the row the user wants deleting
     *
     */
    final void deleteSuggestion(int rowId) {
        ContentResolver cR;
        cR = context.getContentResolver();

        String where = "_id=" + Integer.toString(rowId);

        cR.delete(LetterContentProvider.suggestionsUri, where, null);

        String[] columnNames = {"_id", "for_letter", "suggestion"};
        String selection = "for_letter = "
                + cursor.getString(cursor.getColumnIndexOrThrow("for_letter"));

        // Reloads the same columns and letter as after an update.
        Cursor newCursor = cR.query(LetterContentProvider.suggestionsUri,
                                        columnNames, selection, null, null);
        newCursor.moveToFirst();
        this.changeCursor(newCursor);
    }

    /**
     * Optional converter used by convertToString.
     */
    private CursorToStringConverter cursorToStringConverter;
    /**
     * Indexed in the same order as fromColumns and toViewIds.
     */
    protected int[] columnIndices;
    /**
     * cursor and context are only set in bindView, so the button handlers rely on a bind having
     * run first.
     */
    private Cursor cursor;
    private Context context;

    /**
     * Column used by convertToString when no converter is set; -1 for none.
     */
    private int stringColumnIndex = -1;
    private VelroRixCursorAdapter.ViewBinder viewBinder;
    protected int[] toViewIds;
    String[] fromColumns;

    /**
     * Interface for converting cursor data to Strings, used by convertToString.
     */
    public interface CursorToStringConverter {
        /**
         * Converts the cursor's current row to a text.
         *
         * @param cursor The cursor, which is already moved to the right row
         * @return A text to display.
         */
        CharSequence convert(Cursor cursor);
    }

    /**
     * Binds a string to an image view, as a resource id or else as a URI.
     *
     */

    public void bindImage(ImageView imgView, String str) {
        try {
            // A numeric string is taken as a resource id; anything else is parsed as a URI.
            imgView.setImageResource(Integer.parseInt(str));
        } catch (NumberFormatException nfe) {
            imgView.setImageURI(Uri.parse(str));
        }
    }
    /**
     * Binds a string to a text view.
     *
     */
    public void bindText(TextView textView, String str) {
        textView.setText(str);
    }
    /**
     * Binds the cursor's current row to the row view and its update and delete buttons.
     *
     */

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        VelroRixCursorAdapter.ViewBinder binder = viewBinder;
        final int count = this.toViewIds.length;
        final int[] from = columnIndices;
        final int[] to = this.toViewIds;
        // Kept so the button handlers can reach the content resolver and the current letter.
        this.context = context;
        this.cursor = cursor;


        ImageButton updateButton;
        ImageButton deleteButton;

        updateButton = (ImageButton) view.findViewById(R.id.updateButton);
        updateButton.setOnClickListener(new View.OnClickListener() {

            // The instance initializer captures the row id at bind time, because the shared cursor
            // has moved to other rows by the time of the click.
            private final int rowId;
            {
                rowId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            }

            @Override
            public void onClick(View v) {
                updateSuggestion(v, rowId);
            }
        });
        deleteButton = (ImageButton) view.findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            private final int rowId;
            {
                rowId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            }

            @Override
            public void onClick(View v) {
                deleteSuggestion(rowId);
            }
        });

        for (int i = 0; i < count; i++) {
            View v = view.findViewById(to[i]);
            if (v != null) {
                boolean bound = false;
                if (binder != null) {
                    // When the binder handles a view, the default binding and the button tag below
                    // are both skipped.
                    bound = binder.setViewValue(v, cursor, from[i]);
                }
                if (!bound) {
                    String text = cursor.getString(from[i]);
                    if (text == null) {
                        // A null column is shown as empty text.
                        text = "";
                    }
                    // the update button reads the suggestion from the view in its tag
                    updateButton.setTag(v);
                    // An EditText is a TextView, so it is filled here.
                    if (v instanceof TextView) {
                        bindText((TextView) v, text);
                    } else if (v instanceof ImageView) {
                        bindImage((ImageView) v, text);
                    } else {
                        // Views other than TextView or ImageView cannot be bound by default.
                        throw new IllegalStateException(v.getClass().getName() +
                                " is not a " + " view that can be bounds by this VelroRixCursorAdapter");
                    }
                }
            }
        }
    }

    /**
     * Converts the cursor's current row to a string, through the converter if one is set.
     *
     * @return returns a char sequence to the caller
     */

    @Override
    public CharSequence convertToString(Cursor cursor) {
        // A converter takes precedence, then the chosen column, then the superclass.
        return cursorToStringConverter != null ? cursorToStringConverter.convert(cursor)
            : stringColumnIndex > -1 ? cursor.getString(stringColumnIndex): super.convertToString(cursor);
    }

    /**
     * Interface to allow binding the values to a specific view
     */
    public interface ViewBinder {
        /**
         * Binds the Cursor column defined by the specified index to the specified view.
         *
         *
         * @param view The view to bind data to
         * @param cursor The cursor to get data from
         * @param columnIndex The column at which the data to bind is accessible
         *
         * @return true if the data was bound to the view, false otherwise
         */
        boolean setViewValue(View view, Cursor cursor, int columnIndex);
    }


    /**
     * Looks up the column indices in the new cursor and swaps it in.
     *
     * @return returns the old cursor
     */
    @Override
    public Cursor swapCursor(Cursor cursor) {
        // Indices are updated before the swap so that rebinding triggered by it reads the new
        // cursor's columns.
        updateColumnIndices(cursor, fromColumns);
        return super.swapCursor(cursor);
    }


}

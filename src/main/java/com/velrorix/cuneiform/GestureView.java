package com.velrorix.cuneiform;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.gesture.GestureOverlayView;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * GestureView is the overall gesture layout
 */
public class GestureView extends RelativeLayout implements
		SharedPreferences.OnSharedPreferenceChangeListener, CuneiformListener {
	
	private final String className = getClass().getName();
	
	// system property key for newlines
	private final String lineSeparator = "line.separator";
	
	// Strings for unicode arrow characters
	private final String arrowLeft = String.valueOf('\u2190');
	private final String arrowUp = String.valueOf('\u2191');
	private final String arrowRight = String.valueOf('\u2192');
	private final String arrowDown = String.valueOf('\u2193');
	/**
	 * Marks a tap, gesture 0, in the gesture table; the arrows mark swipes 1 to 4.
	 */
	private final String degreeSign = String.valueOf('\u00B0');
	
	// strings to make preferences code a bit clearer
	private final String prefPortraitBackground = "pref_background_image_portrait";
	private final String prefPortraitBackgroundSize = "pref_background_image_portrait_size";
	private final String prefLandscapeBackground = "pref_background_landscape";
	private final String prefLandscapeBackgroundSize = "pref_background_image_landscape_size";
	private final String prefSize = "pref_size";
	private final String prefStrokeTransparency = "pref_stroke_transparency";
	private final String noneValue = "none";
	
	// The view with the drawable background (behind everything else)
	private GestureView backgroundView;
	
	// GestureOverlayView captures touch events
	private GestureOverlayView overlay;
	
	// The attached listener
	private CuneiformListener listener;
	
	// SharedPreferences
	private SharedPreferences prefs;
	
	// height of the view as a percentage of the available height
	static int sizePercent;
	// If a background image is selected this stores its URI
	private Uri imageUri;
	/**
	 * BitmapFactory inSampleSize for the background image, read per orientation; 1 decodes at full
	 * size.
	 */
	private int sampleSize;
	
	// X and Y coordinates from touch event
	private float downX, upX, downY, upY;
	/**
	 * Mirrors pref_swipe_visible. While it is true, terminator is not null.
	 */
	private boolean swipeVisible = true;

	// the height and width of the view
	private int viewHeight, viewWidth;
	
	// delete, space and period buttons
	private ImageButton deleteButton, spaceButton, periodButton;
	
	// Help toggle button
	private ImageButton helpButton;
	
	// Register select buttons
	private ImageButton firstButton, secondButton, thirdButton, greekButton;
	
	// close and default action buttons
	private ImageButton closeButton, defaultActionButton;
	
	// text views for the various help displays
	private TextView gestureTable, basicsHelpText, buttonsHelpText,
			suggestionsHelpText;
	
	// The gesture terminator object to display the gesture line segment
	private GestureTerminator terminator;
	
	private ThumbView thumbView;
	
	// is the help toggle button open
	private boolean helpOpen = false;
	// is the gesture table visible
	private boolean gestureTableVisible;
	
	/**
	 * First swipe of a pair, 0 to 4, meaningful only while pendingCount is 1.
	 */
	private int pendingKey;
	// How many keystrokes are pending
	private int pendingCount = 0;
	
	/**
	 * Starts in lowercase letters, unlocked. A one-shot register returns after one character:
	 * FIRST_SHIFTED, SECOND and THIRD go back to FIRST, and GREEK_SHIFTED to GREEK. lockState ON
	 * stops that return.
	 */
	private RegisterState registerState = RegisterState.FIRST;
	private RegisterLockState lockState = RegisterLockState.OFF;
	
	/**
	 * Constructor for GestureView
	 * @param context
	 * @param attrs
	 */
	public GestureView(Context context, AttributeSet attrs) {
		// Runs before onFinishInflate, so prefs and terminator exist before the children are
		// looked up. setDefaultValues with false writes the XML defaults only the first time, so
		// values the user has set are kept.
		super(context, attrs);
		
		// Initialise default preferences
		PreferenceManager.setDefaultValues(context, R.xml.preferences, false);
		
		// Get the shared preferences object
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// get notified when a preference is changed
		prefs.registerOnSharedPreferenceChangeListener(this);
		// get the preferred height percentage
		sizePercent = prefs.getInt(prefSize, 32);
		
		// if swipes are enabled
		if (prefs.getBoolean("pref_swipe_visible", true)) {
			// initialise the GestureTerminator
			terminator = new GestureTerminator(context);
			// While swipeVisible is true, terminator is not null. onGesture relies on this.
			swipeVisible = true;
			
			// Set the user preferences
			terminator.setWidth(
					prefs.getInt("pref_stroke_width", 30));
			terminator.setLength(
					prefs.getInt("pref_stroke_length", 40));
			terminator.setHeadLength(
					prefs.getInt("pref_stroke_head_length", 20));
			terminator.setInnerColour(
					prefs.getInt("pref_gesture_colour_inner", Color.CYAN));
			terminator.setOuterColour(
					prefs.getInt("pref_gesture_colour_outer", Color.BLUE));
			terminator.setTransparency(
					prefs.getInt(prefStrokeTransparency, 70));
			
			// Added during construction, before the inflated children, so it comes first in
			// drawing order and later children draw over it.
			addView(terminator);
			terminator.setVisibility(View.VISIBLE);
		} else {
			swipeVisible = false;
		}
	}
	
	/**
	 * Sends the default action to the listener
	 * @param v
	 */
	private void sendDefaultAction(View v) {
		listener.onAction(Actions.DEFAULT_ACTION);
	}

	/**
	 * Inflates and sets up the other views on top of GestureView
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// find the GestureOverlay view (which captures touch events) 
		overlay = (GestureOverlayView) findViewById(R.id.gesture_overlay);
		// Don't show gestures when they're entered
		overlay.setGestureVisible(false);
		
		// the view with the background image
		backgroundView = (GestureView) findViewById(R.id.backgroundView);
		
		// find the ThumbView
		thumbView = (ThumbView) findViewById(R.id.thumb);
		// Registers this view to receive calls from the thumb view.
		thumbView.setGestureViewListener(this);
		
		// Does the user want a background image ?
		String backgroundImage;
		// Each orientation has its own image and sample size keys. The defaults, none and 1, mean
		// a plain colour and a full-size decode.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			backgroundImage = prefs.getString(prefLandscapeBackground, noneValue);
			sampleSize = prefs.getInt(prefLandscapeBackgroundSize, 1);
		} else {
			backgroundImage = prefs.getString(prefPortraitBackground, noneValue);
			sampleSize = prefs.getInt(prefPortraitBackgroundSize, 1);
		}
		if (backgroundImage.equals(noneValue)) {
			backgroundView.setBackgroundColor(
					prefs.getInt("pref_background_colour",
					getResources().getColor(R.color.default_background_colour))
					);
		} else { // the user wants a background image
			imageUri = Uri.parse(backgroundImage);
			InputStream inputStream;
			try {
				inputStream = getContext().getContentResolver()
						.openInputStream(imageUri);
				// create a BitmapFactory.Options object for decode options
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				// inSampleSize 2 decodes at half width and half height, a quarter of the pixels;
				// values below 1 act as 1.
				options.inSampleSize = sampleSize;
				
				// set the background image
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					backgroundView.setBackground(new BitmapDrawable(
							getResources(),
							BitmapFactory.decodeStream(inputStream, null, options)));
				} else {
					backgroundView.setBackgroundDrawable(new BitmapDrawable(
							getResources(),
							BitmapFactory.decodeStream(inputStream, null, options)));
				}
			} catch (FileNotFoundException | SecurityException e) {
				// openInputStream throws these when the stored URI no longer opens, for example
				// after the picture was deleted or the read grant of its pick has ended.
				Toast.makeText(getContext(), R.string.no_picture,
						Toast.LENGTH_LONG).show();
				
				// use the background colour instead
				backgroundView.setBackgroundColor(
						prefs.getInt("pref_background_colour",
						getResources().getColor(R.color.default_background_colour))
						);
			} catch (OutOfMemoryError e) {
				// A large image can exhaust the heap during decode. The error is caught so the
				// view falls back to the background colour instead of stopping.
				Toast.makeText(getContext(), R.string.picture_too_big,
						Toast.LENGTH_LONG).show();
				// use the background colour instead
				backgroundView.setBackgroundColor(
						prefs.getInt("pref_background_colour",
						getResources().getColor(R.color.default_background_colour))
						);
			}
		}
		
		// Set up the OnTouchListener for the GestureOverlay
		overlay.setOnTouchListener(new OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return handleTouch(v, event);
			}
		}); // end gesture overlay OnTouchListener
			
		// set up the register buttons
		firstButton = (ImageButton) findViewById(R.id.firstRegisterButton);
		secondButton = (ImageButton) findViewById(R.id.secondRegisterButton);
		thirdButton = (ImageButton) findViewById(R.id.thirdRegisterButton);
		greekButton = (ImageButton) findViewById(R.id.greekButton);
		
		// the gesture table text view
		gestureTable = (TextView) findViewById(R.id.gestureTableTextView);
		
		// delete, space, period and close buttons
		deleteButton = (ImageButton) findViewById(R.id.deleteButton);
		periodButton = (ImageButton) findViewById(R.id.periodButton);
		spaceButton = (ImageButton) findViewById(R.id.spaceButton);
		closeButton = (ImageButton) findViewById(R.id.closeButton);
		defaultActionButton = (ImageButton) findViewById(R.id.defaultActionButton);
		helpButton = (ImageButton) findViewById(R.id.helpButton);
		
		// Text views for help texts
		basicsHelpText = (TextView) findViewById(R.id.basicsHelpTextView);
		buttonsHelpText = (TextView) findViewById(R.id.buttonsHelpTextView);
		suggestionsHelpText = (TextView) findViewById(R.id.suggestionsHelpTextView);
		
		// set the text size from preferences
		basicsHelpText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 
				prefs.getInt("pref_help_text_size", 16));
		buttonsHelpText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 
				prefs.getInt("pref_help_text_size", 16));
		suggestionsHelpText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 
				prefs.getInt("pref_help_text_size", 16));
		gestureTable.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				prefs.getInt("pref_gesture_text_size", 24));
		
		// set the text colour from preferences
		basicsHelpText.setTextColor(
				prefs.getInt(
				"pref_help_text_colour", 
				getResources().getColor(R.color.default_help_text_colour)
				));
		buttonsHelpText.setTextColor(
				prefs.getInt(
				"pref_help_text_colour", 
				getResources().getColor(R.color.default_help_text_colour)
				));
		suggestionsHelpText.setTextColor(
				prefs.getInt(
				"pref_help_text_colour", 
				getResources().getColor(R.color.default_help_text_colour)
				));
		gestureTable.setTextColor(
				prefs.getInt(
				"pref_help_text_colour", 
				getResources().getColor(R.color.default_help_text_colour)
				));
		
		// Set the text in the basics help text view
		Resources res = getResources();
		// lineSeparator is the key of the system property that gives the newline, so each help
		// string starts on its own line.
		StringBuilder basicsText = new StringBuilder(res.getString(R.string.help_string));
		basicsText.append(System.getProperty(lineSeparator));
		basicsText.append(res.getString(R.string.space_string));
		basicsText.append(System.getProperty(lineSeparator));
		basicsText.append(res.getString(R.string.help_string2));
		basicsText.append(System.getProperty(lineSeparator));
		basicsText.append(res.getString(R.string.help_string3));
		basicsText.append(System.getProperty(lineSeparator));
		basicsText.append(res.getString(R.string.help_string4));
		basicsHelpText.setText(basicsText);
		
		// Set the text in the button help messages
		StringBuilder buttonsText = new StringBuilder(res.getString(R.string.button_help1));
		buttonsText.append(System.getProperty(lineSeparator));
		buttonsText.append(res.getString(R.string.button_help2));
		buttonsText.append(System.getProperty(lineSeparator));
		buttonsText.append(res.getString(R.string.button_help3));
		buttonsText.append(System.getProperty(lineSeparator));
		buttonsText.append(res.getString(R.string.button_help4));
		buttonsText.append(System.getProperty(lineSeparator));
		buttonsText.append(res.getString(R.string.button_help5));
		buttonsText.append(System.getProperty(lineSeparator));
		buttonsText.append(res.getString(R.string.button_help6));
		buttonsHelpText.setText(buttonsText);
		
		// Set the text in the suggestions help message
		StringBuilder suggestionsText =
				new StringBuilder(res.getString(R.string.suggestions_help1));
		suggestionsText.append(System.getProperty(lineSeparator));
		suggestionsText.append(res.getString(R.string.suggestions_help2));
		suggestionsHelpText.setText(suggestionsText);
		
		// hide the gesture table and help texts
		hideHelpTexts();
		
		// Level 1 lights the first register button for FIRST, the state a new view starts in.
		if (registerState == RegisterState.FIRST) {
			firstButton.getDrawable().setLevel(1);
		}
		
		if (registerState == RegisterState.FIRST_SHIFTED) {
			if (lockState == RegisterLockState.ON) {
				firstButton.getDrawable().setLevel(3);
			} else {
				firstButton.getDrawable().setLevel(2);
			}
		}
		
		// Check there's a gesture table
		if (prefs.getBoolean("pref_gesture_table_visible", true)) {
			// The table must be VISIBLE before setGestureTableText is called, because that method
			// writes nothing into a hidden table.
			gestureTableVisible = true;
			gestureTable.setVisibility(VISIBLE);
			// Set the gesture table text
			setGestureTableText(registerState);
		}
		
		// hide or show the thumb view, as appropriate
		if (prefs.getString("pref_mode", "Swipes").equals("Swipes")) {
			// hide the thumb button
			thumbView.setVisibility(View.INVISIBLE);
		} else {
			// Any pref_mode other than Swipes shows the thumb view.
			thumbView.setVisibility(View.VISIBLE);
		}
			
		// Set up the firstButton click listener
		firstButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onFirstRegisterClick(v);
			}
		}); // end first button click listener
		
		// Set up the firstButton long-click listener to remain shifted
		firstButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return onFirstLockClick(v);
			}
		}); // end first button long-click listener
		
		// set up the secondButton click listener
		secondButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onSecondClick(v);
			}
		}); // end second button click listener
		
		// Set up the secondButton long-click listener
		secondButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return onSecondLockClick(v);
			}
		}); // end second button long-click listener
		
		// set up the thirdButton click listener
		thirdButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onThirdClick(v);
			}
		}); // end third button click listener
		
		// Set up the thirdButton long-click listener
		thirdButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return onThirdLockClick(v);
			}
		}); // end third button long-click listener
		
		// set up the greekButton click listener
		greekButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onGreekClick(v);
			}
		}); // end greek button click listener
		
		// Set up the greekButton long-click listener
		greekButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return onGreekLockClick(v);
			}
		}); // end greek button long-click listener
		
		// delete button click listener.
		deleteButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onDeleteClick(v);
			}
		});
		
		// delete button long press listener
		deleteButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return onDeleteLongClick(v);
			}
		});
		
		// period button click listener
		periodButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onPeriodClick(v);
			}
		});
		
		// period button long press listener, etc
		periodButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return onPeriodLongClick(v);
			}
		});
		
		// space button click listener
		spaceButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onSpaceClick(v);
			}
		});

		// space button long press listener
		spaceButton.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return onSpaceLongClick(v);
			}
		});
		
		// Close button click listener
		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onCloseClick(v);
			}
		});
		
		// set the sendDefaultAction button click listener
		defaultActionButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendDefaultAction(v);
			}
		});
		
		// set the help button click listener
		helpButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onHelpToggleClick(v);
			}
		});
		
	} // end of onFinishInflate() method
	
	/**
	 * Handle touch events to the overlay. Works out the swipe direction and
	 * passes it to onGesture.
	 * 
	 * @param v the touched view
	 * @param e motion event (touch)
	 * @return true
	 */
	private boolean handleTouch(View v, MotionEvent e) {
		// getAction is not masked, so secondary-pointer events, moves and cancels all fall to
		// default. Only the start and end points of a touch count, and the path in between is
		// ignored.
		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = e.getX();
				downY = e.getY();
				break;
			case MotionEvent.ACTION_UP:
				upX = e.getX();
				upY = e.getY();
				
				float deltaX = upX - downX;
				float deltaY = upY - downY;

				// swipe was too short, treat it as a tap
				if (Math.abs(deltaX) < 10 && Math.abs(deltaY) < 11) {
					onGesture(0);
					break;
				}

				// horizontal or vertical swipe
				if (Math.abs(deltaX) > Math.abs(deltaY)) {
					if (deltaX < 0) {
						onGesture(4);
					} else {
						onGesture(3);
					}
				} else {
					if (deltaY < 0) {
						onGesture(1);
					} else {
						onGesture(2);
					}
				}
				break;
			// end of ACTION_UP case
			default:
				break;
		} // end of switch (e.getAction())
		// Returns true for every event so the overlay keeps receiving the sequence. Returning
		// false on ACTION_DOWN would mean no ACTION_UP arrives for it.
		return true;
	} // end of handleTouch method
	
	/**
	 * Sets the register to the normal or shifted first chars and updates the
	 * firstButton LevelDrawable
	 * @param v
	 */
	private void onFirstRegisterClick(View v) {
		// Toggles only between FIRST and FIRST_SHIFTED. A click from any other register, or from a
		// locked shift, lands in plain FIRST. On the first button, level 1 marks plain, 2 a
		// one-shot shift and 3 the shift lock.
		resetButtonLevels();
		lockState = RegisterLockState.OFF;

		if (registerState == RegisterState.FIRST) {
			// shifted
			registerState = RegisterState.FIRST_SHIFTED;
			listener.onAction(Actions.FIRST_SHIFT);
			firstButton.getDrawable().setLevel(2);
			setGestureTableText(registerState);
		} else {
			// unshifted
			registerState = RegisterState.FIRST;
			listener.onAction(Actions.FIRST_REGISTER);
			firstButton.getDrawable().setLevel(1);
			setGestureTableText(registerState);
		}
	}
	
	/**
	 * A long press locks capitals: lock ON keeps onCharacterKey from falling back to FIRST.
	 * Returning true consumes the long press, so no click follows it.
	 */
	final boolean onFirstLockClick(View v) {
		resetButtonLevels();
		registerState = RegisterState.FIRST_SHIFTED;
		lockState = RegisterLockState.ON;
		// switch to the locked on shift register
		listener.onAction(Actions.FIRST_SHIFT_LOCK);
		firstButton.getDrawable().setLevel(3);
		setGestureTableText(registerState);
		return true;
	}
	
	/**
	 * Always enters SECOND as one-shot, whatever register was active; one character later
	 * onCharacterKey returns to FIRST.
	 */
	final void onSecondClick(View v) {
		resetButtonLevels();
		registerState = RegisterState.SECOND;
		
		// the second button is a shift up into numbers/symbols register
		lockState = RegisterLockState.OFF;
		listener.onAction(Actions.SECOND_REGISTER);
		secondButton.getDrawable().setLevel(1);
		setGestureTableText(registerState);
	}
	
	/**
	 * Level 2 on the second button marks the locked state, level 1 the one-shot.
	 */
	final boolean onSecondLockClick(View v) {
		// remove any active level drawables and reset active shift states
		resetButtonLevels();
		registerState = RegisterState.SECOND;
		lockState = RegisterLockState.ON;
		
		// switch to the locked on number register
		listener.onAction(Actions.SECOND_REGISTER_LOCK);
		
		// Set the second register LevelDrawable to 2
		secondButton.getDrawable().setLevel(2);
		
		setGestureTableText(registerState);
		return true;
	}
	
	/**
	 * Always enters THIRD as one-shot; one character later onCharacterKey returns to FIRST.
	 */
	final void onThirdClick(View v) {
		resetButtonLevels();
		registerState = RegisterState.THIRD;
		lockState = RegisterLockState.OFF;
		// switch to the third register
		listener.onAction(Actions.THIRD_REGISTER);
		// Set the third button LevelDrawable to 1
		thirdButton.getDrawable().setLevel(1);
		setGestureTableText(registerState);
	}

	
	/**
	 * Level 2 on the third button marks the locked state.
	 */
	final boolean onThirdLockClick(View v) {
		// reset any active shift level drawables and shift modes
		resetButtonLevels();
		registerState = RegisterState.THIRD;
		lockState = RegisterLockState.ON;
		// switch to the locked on third register
		listener.onAction(Actions.THIRD_REGISTER_LOCK);
		// Set the third button LevelDrawable to 2
		thirdButton.getDrawable().setLevel(2);
		setGestureTableText(registerState);
		return true;
	}
	
	/**
	 * GREEK goes to GREEK_SHIFTED. Any other state, GREEK_SHIFTED included, goes to plain GREEK.
	 */
	final void onGreekClick(View v) {
		resetButtonLevels();
		lockState = RegisterLockState.OFF;
		if (registerState == RegisterState.GREEK) {
			registerState = RegisterState.GREEK_SHIFTED;
			listener.onAction(Actions.GREEK_SHIFT);
			greekButton.getDrawable().setLevel(2);
			setGestureTableText(registerState);
		} else {
			registerState = RegisterState.GREEK;
			listener.onAction(Actions.GREEK_REGISTER);
			greekButton.getDrawable().setLevel(1);
			setGestureTableText(registerState);
		}
	}
	
	/**
	 * Locked Greek capitals: lock ON keeps onCharacterKey from dropping back to GREEK.
	 */
	final boolean onGreekLockClick(View v) {
		resetButtonLevels();
		registerState = RegisterState.GREEK_SHIFTED;
		lockState = RegisterLockState.ON;
		// switch to the locked on shift register
		listener.onAction(Actions.GREEK_SHIFT_LOCK);
		// Set the greek button LevelDrawable to 3
		greekButton.getDrawable().setLevel(3);
		setGestureTableText(registerState);
		return true;
	}
	
	/**
	 * With a first swipe pending, a delete tap only cancels that swipe and sends nothing.
	 * pendingCount must be read before resetPending clears it.
	 */
	final void onDeleteClick(View v) {
		// only delete when there isn't an unfinished gesture
		if (pendingCount == 0) {
			listener.onAction(Actions.DELETE);
		}

		resetPending(); // hide the gesture terminator, etc
	}
	
	/**
	 * A long delete always sends, whether or not a swipe is pending.
	 */
	final boolean onDeleteLongClick(View v) {
		resetPending();
		listener.onAction(Actions.LONG_DELETE);
		return true;
	}
	
	/**
	 * Period and space discard any half-entered pair before sending.
	 */
	final void onPeriodClick(View v) {
		// reset any pending gestures
		resetPending();
		listener.onAction(Actions.PERIOD);
	}

	final boolean onPeriodLongClick(View v) {
		resetPending();
		listener.onAction(Actions.LONG_PERIOD);
		return true;
	}
	
	final void onSpaceClick(View v) {
		// reset any gestures pending
		resetPending();
		listener.onAction(Actions.SPACE);
	}
	
	final boolean onSpaceLongClick(View v) {
		// reset any patterns pending
		resetPending();
		listener.onAction(Actions.LONG_SPACE);		
		return true;
	}
	
	/**
	 * No pending swipe is cleared here; onAction CLOSE does that when it is called.
	 */
	final void onCloseClick(View v) {
		// send the close action to the listener
		listener.onAction(Actions.CLOSE);
	}
	
	/**
	 * Set the visibility of the help texts and send actions to the listener
	 * @param v
	 */
	final void onHelpToggleClick(View v) {
		// is the help open?
		if (helpOpen) {
			// helpOpen is flipped only in this method, so help opened or closed through onAction
			// leaves it and the help button level unchanged.
			listener.onAction(Actions.HELP_CLOSE); // send the close action
			helpOpen = false;
			helpButton.getDrawable().setLevel(0);
			hideHelpTexts();
			// When the help is closed, check if the gesture table should be
			// shown
			if (prefs.getBoolean("pref_gesture_table_visible", true)) {
				// The table text is not rebuilt here. It shows whatever setGestureTableText last
				// wrote while the table was visible.
				gestureTable.setVisibility(VISIBLE);
			}
		}
		else {
			listener.onAction(Actions.HELP_OPEN);
			helpOpen = true;
			// Set the help button LevelDrawable to level 1
			helpButton.getDrawable().setLevel(1);
			// default to showing the basics help message
			basicsHelpText.setVisibility(VISIBLE);
			// hide the gesture table while the help is open
			gestureTable.setVisibility(View.INVISIBLE);
		}
		requestLayout(); // lay out again
	}
	
	/**
	 * Set the gesture table text
	 * @param registerState
	 */
	private void setGestureTableText(RegisterState registerState) {
		// Writes only the gesture table text for the given register. Nothing is written while the
		// table is not VISIBLE, so callers must show it first. Each entry is a character followed
		// by its two gestures in order, with the degree sign for a tap. The pair must match
		// onCharacterKey: b shown as down then right is 2 * 5 + 3 = 13, which is b. Landscape rows
		// hold nine entries and portrait rows five.
		StringBuilder sb;
		// only bother setting the main table text if it's visible
		if (gestureTable.getVisibility() == VISIBLE) {
			switch (registerState) {
				case FIRST: // lowercase letters
					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					sb = new StringBuilder("a").append(degreeSign).append(degreeSign);
					sb.append("   b").append(arrowDown).append(arrowRight);
					sb.append("   c").append(arrowRight).append(arrowUp);
					sb.append("   d").append(arrowDown).append(arrowLeft);
					sb.append("   e").append(degreeSign).append(arrowRight);
					sb.append("   f").append(arrowLeft).append(arrowDown);
					sb.append("   g").append(arrowUp).append(arrowLeft);
					sb.append("   h").append(arrowDown).append(degreeSign);
					sb.append("   i").append(degreeSign).append(arrowDown).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("j").append(arrowUp).append(degreeSign);
					sb.append("   k").append(arrowRight).append(arrowDown);
					sb.append("   l").append(arrowDown).append(arrowDown);
					sb.append("   m").append(arrowRight).append(degreeSign);
					sb.append("   n").append(arrowUp).append(arrowUp);
					sb.append("   o").append(degreeSign).append(arrowLeft);
					sb.append("   p").append(arrowUp).append(arrowRight);
					sb.append("   r").append(arrowLeft).append(degreeSign);
					sb.append("   s").append(arrowLeft).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));				
					sb.append("t").append(arrowRight).append(arrowRight);
					sb.append("   u").append(degreeSign).append(arrowUp);
					sb.append("   v").append(arrowDown).append(arrowUp);
					sb.append("   w").append(arrowLeft).append(arrowRight);
					sb.append("   x").append(arrowRight).append(arrowLeft);
					sb.append("   y").append(arrowUp).append(arrowDown);
					sb.append("   z").append(arrowLeft).append(arrowUp).append("   ");
					gestureTable.setText(sb);
					} else { // Portrait
					sb = new StringBuilder("a").append(degreeSign).append(degreeSign);
					sb.append("   b").append(arrowDown).append(arrowRight);
					sb.append("   c").append(arrowRight).append(arrowUp);
					sb.append("   d").append(arrowDown).append(arrowLeft);
					sb.append("   e").append(degreeSign).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("f").append(arrowLeft).append(arrowDown);
					sb.append("   g").append(arrowUp).append(arrowLeft);
					sb.append("   h").append(arrowDown).append(degreeSign);
					sb.append("   i").append(degreeSign).append(arrowDown);
					sb.append("   j").append(arrowUp).append(degreeSign).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("k").append(arrowRight).append(arrowDown);
					sb.append("   l").append(arrowDown).append(arrowDown);
					sb.append("   m").append(arrowRight).append(degreeSign);
					sb.append("   n").append(arrowUp).append(arrowUp);
					sb.append("   o").append(degreeSign).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));				
					sb.append("p").append(arrowUp).append(arrowRight);
					sb.append("   r").append(arrowLeft).append(degreeSign);
					sb.append("   s").append(arrowLeft).append(arrowLeft);
					sb.append("   t").append(arrowRight).append(arrowRight);
					sb.append("   u").append(degreeSign).append(arrowUp).append("   ");
					sb.append(System.getProperty(lineSeparator));				
					sb.append("v").append(arrowDown).append(arrowUp);
					sb.append("   w").append(arrowLeft).append(arrowRight);
					sb.append("   x").append(arrowRight).append(arrowLeft);
					sb.append("   y").append(arrowUp).append(arrowDown);
					sb.append("   z").append(arrowLeft).append(arrowUp).append("   ");					
					gestureTable.setText(sb);
					}
					break;
				case FIRST_SHIFTED: // uppercase letters
					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					sb = new StringBuilder("A").append(degreeSign).append(degreeSign);
					sb.append("   B").append(arrowDown).append(arrowRight);
					sb.append("   C").append(arrowRight).append(arrowUp);
					sb.append("   D").append(arrowDown).append(arrowLeft);
					sb.append("   E").append(degreeSign).append(arrowRight);
					sb.append("   F").append(arrowLeft).append(arrowDown);
					sb.append("   G").append(arrowUp).append(arrowLeft);
					sb.append("   H").append(arrowDown).append(degreeSign);
					sb.append("   I").append(degreeSign).append(arrowDown).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("J").append(arrowUp).append(degreeSign);
					sb.append("   K").append(arrowRight).append(arrowDown);
					sb.append("   L").append(arrowDown).append(arrowDown);
					sb.append("   M").append(arrowRight).append(degreeSign);
					sb.append("   N").append(arrowUp).append(arrowUp);
					sb.append("   O").append(degreeSign).append(arrowLeft);
					sb.append("   P").append(arrowUp).append(arrowRight);
					sb.append("   R").append(arrowLeft).append(degreeSign);
					sb.append("   S").append(arrowLeft).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));				
					sb.append("T").append(arrowRight).append(arrowRight);
					sb.append("   U").append(degreeSign).append(arrowUp);
					sb.append("   V").append(arrowDown).append(arrowUp);
					sb.append("   W").append(arrowLeft).append(arrowRight);
					sb.append("   X").append(arrowRight).append(arrowLeft);
					sb.append("   Y").append(arrowUp).append(arrowDown);
					sb.append("   Z").append(arrowLeft).append(arrowUp).append("   ");
					gestureTable.setText(sb);
					} else { // Portrait
					sb = new StringBuilder("A").append(degreeSign).append(degreeSign);
					sb.append("   B").append(arrowDown).append(arrowRight);
					sb.append("   C").append(arrowRight).append(arrowUp);
					sb.append("   D").append(arrowDown).append(arrowLeft);
					sb.append("   E").append(degreeSign).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("F").append(arrowLeft).append(arrowDown);
					sb.append("   G").append(arrowUp).append(arrowLeft);
					sb.append("   H").append(arrowDown).append(degreeSign);
					sb.append("   I").append(degreeSign).append(arrowDown);
					sb.append("   J").append(arrowUp).append(degreeSign).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("K").append(arrowRight).append(arrowDown);
					sb.append("   L").append(arrowDown).append(arrowDown);
					sb.append("   M").append(arrowRight).append(degreeSign);
					sb.append("   N").append(arrowUp).append(arrowUp);
					sb.append("   O").append(degreeSign).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));				
					sb.append("P").append(arrowUp).append(arrowRight);
					sb.append("   R").append(arrowLeft).append(degreeSign);
					sb.append("   S").append(arrowLeft).append(arrowLeft);
					sb.append("   T").append(arrowRight).append(arrowRight);
					sb.append("   U").append(degreeSign).append(arrowUp).append("   ");
					sb.append(System.getProperty(lineSeparator));				
					sb.append("V").append(arrowDown).append(arrowUp);
					sb.append("   W").append(arrowLeft).append(arrowRight);
					sb.append("   X").append(arrowRight).append(arrowLeft);
					sb.append("   Y").append(arrowUp).append(arrowDown);
					sb.append("   Z").append(arrowLeft).append(arrowUp).append("   ");					
					gestureTable.setText(sb);
					}
					break;
				case SECOND: // symbols and numbers
					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					// "unarrowed" symbols and parentheses
					sb = new StringBuilder(".").append(degreeSign).append(degreeSign);
					sb.append("   :").append(degreeSign).append(arrowUp);
					sb.append("   ;").append(degreeSign).append(arrowDown);
					sb.append("   ,").append(degreeSign).append(arrowRight);
					sb.append("   ?").append(degreeSign).append(arrowLeft);
					sb.append("   (").append(arrowUp).append(degreeSign);
					sb.append("   \\").append(arrowUp).append(arrowUp);
					sb.append("   /").append(arrowUp).append(arrowDown);
					sb.append("   )").append(arrowUp).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// symbols and the first numbers
					sb.append("q").append(arrowUp).append(arrowLeft);
					sb.append("   !").append(arrowDown).append(degreeSign);
					sb.append("   '").append(arrowDown).append(arrowUp);
					sb.append("   \"").append(arrowDown).append(arrowDown);
					sb.append("   -").append(arrowDown).append(arrowRight);
					sb.append("   _").append(arrowDown).append(arrowLeft);
					sb.append("   0").append(arrowRight).append(degreeSign);
					sb.append("   1").append(arrowRight).append(arrowUp);
					sb.append("   2").append(arrowRight).append(arrowDown).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// numbers
					sb.append("3").append(arrowRight).append(arrowRight);
					sb.append("   4").append(arrowRight).append(arrowLeft);
					sb.append("   5").append(arrowLeft).append(degreeSign);
					sb.append("   6").append(arrowLeft).append(arrowUp);
					sb.append("   7").append(arrowLeft).append(arrowDown);
					sb.append("   8").append(arrowLeft).append(arrowRight);
					sb.append("   9").append(arrowLeft).append(arrowLeft).append("   ");
					gestureTable.setText(sb);
					} else { // portrait
					// "unarrowed" symbols
					sb = new StringBuilder(".").append(degreeSign).append(degreeSign);
					sb.append("   :").append(degreeSign).append(arrowUp);
					sb.append("   ;").append(degreeSign).append(arrowDown);
					sb.append("   ,").append(degreeSign).append(arrowRight);
					sb.append("   ?").append(degreeSign).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// parentheses
					sb.append("(").append(arrowUp).append(degreeSign);
					sb.append("   \\").append(arrowUp).append(arrowUp);
					sb.append("   /").append(arrowUp).append(arrowDown);
					sb.append("   )").append(arrowUp).append(arrowRight);
					sb.append("   q").append(arrowUp).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// symbols
					sb.append("!").append(arrowDown).append(degreeSign);
					sb.append("   '").append(arrowDown).append(arrowUp);
					sb.append("   \"").append(arrowDown).append(arrowDown);
					sb.append("   -").append(arrowDown).append(arrowRight);
					sb.append("   _").append(arrowDown).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));			
					// numbers
					sb.append("0").append(arrowRight).append(degreeSign);
					sb.append("   1").append(arrowRight).append(arrowUp);
					sb.append("   2").append(arrowRight).append(arrowDown);
					sb.append("   3").append(arrowRight).append(arrowRight);
					sb.append("   4").append(arrowRight).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("5").append(arrowLeft).append(degreeSign);
					sb.append("   6").append(arrowLeft).append(arrowUp);
					sb.append("   7").append(arrowLeft).append(arrowDown);
					sb.append("   8").append(arrowLeft).append(arrowRight);
					sb.append("   9").append(arrowLeft).append(arrowLeft).append("   ");
					gestureTable.setText(sb);
					}
					break;
				case THIRD: // currency, shift symbol + brackets
					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					// symbols
					sb = new StringBuilder("*").append(degreeSign).append(degreeSign);
					sb.append("   £").append(degreeSign).append(arrowUp);
					sb.append("   $").append(degreeSign).append(arrowDown);
					sb.append("   €").append(degreeSign).append(arrowRight);
					sb.append("   @").append(degreeSign).append(arrowLeft);
					sb.append("   {").append(arrowUp).append(degreeSign);
					sb.append("   +").append(arrowUp).append(arrowUp);
					sb.append("   =").append(arrowUp).append(arrowDown);
					sb.append("   }").append(arrowUp).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// the shift symbol + extra symbols
					sb.append("Q").append(arrowUp).append(arrowLeft);
					sb.append("   ~").append(arrowDown).append(degreeSign);
					sb.append("   ^").append(arrowDown).append(arrowUp);
					sb.append("   #").append(arrowDown).append(arrowDown);
					sb.append("   >").append(arrowDown).append(arrowRight);
					sb.append("   <").append(arrowDown).append(arrowLeft);
					sb.append("   &").append(arrowRight).append(degreeSign);
					sb.append("   |").append(arrowRight).append(arrowUp);
					sb.append("   ±").append(arrowRight).append(arrowDown).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// brackets and the remaining characters
					sb.append("]").append(arrowRight).append(arrowRight);
					sb.append("   [").append(arrowRight).append(arrowLeft);
					sb.append("   %").append(arrowLeft).append(degreeSign);
					sb.append("   u").append(arrowLeft).append(arrowUp);
					sb.append("   u").append(arrowLeft).append(arrowDown);
					sb.append("   u").append(arrowLeft).append(arrowRight);
					sb.append("   u").append(arrowLeft).append(arrowLeft).append("   ");
					gestureTable.setText(sb);
					} else { // portrait
					// the symbols
					sb = new StringBuilder("*").append(degreeSign).append(degreeSign);
					sb.append("   £").append(degreeSign).append(arrowUp);
					sb.append("   $").append(degreeSign).append(arrowDown);
					sb.append("   €").append(degreeSign).append(arrowRight);
					sb.append("   @").append(degreeSign).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// other symbols
					sb.append("{").append(arrowUp).append(degreeSign);
					sb.append("   +").append(arrowUp).append(arrowUp);
					sb.append("   =").append(arrowUp).append(arrowDown);
					sb.append("   }").append(arrowUp).append(arrowRight).append("   ");	
					sb.append("Q").append(arrowUp).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// more symbols
					sb.append("~").append(arrowDown).append(degreeSign);
					sb.append("   ^").append(arrowDown).append(arrowUp);
					sb.append("   #").append(arrowDown).append(arrowDown);
					sb.append("   >").append(arrowDown).append(arrowRight);
					sb.append("   <").append(arrowDown).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					// more brackety symbols
					sb.append("&").append(arrowRight).append(degreeSign);
					sb.append("   |").append(arrowRight).append(arrowUp);
					sb.append("   ±").append(arrowRight).append(arrowDown);
					sb.append("   ]").append(arrowRight).append(arrowRight);
					sb.append("   [").append(arrowRight).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("%").append(arrowLeft).append(degreeSign);
					sb.append("   u").append(arrowLeft).append(arrowUp);
					sb.append("   u").append(arrowLeft).append(arrowDown);
					sb.append("   u").append(arrowLeft).append(arrowRight);
					sb.append("   u").append(arrowLeft).append(arrowLeft).append("   ");
					gestureTable.setText(sb);
					}
					break;
				case GREEK:
					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					sb = new StringBuilder("\u03b1").append(degreeSign).append(degreeSign);
					sb.append("   \u03b2").append(arrowDown).append(arrowRight);
					sb.append("   \u03b3").append(arrowDown).append(arrowUp);
					sb.append("   \u03b4").append(arrowDown).append(arrowLeft);
					sb.append("   \u03b5").append(degreeSign).append(arrowRight);
					sb.append("   \u03b6").append(arrowLeft).append(degreeSign);
					sb.append("   \u03b7").append(degreeSign).append(arrowLeft);
					sb.append("   \u03b8").append(arrowDown).append(degreeSign);
					sb.append("   \u03b9").append(degreeSign).append(arrowDown).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03ba").append(arrowRight).append(arrowLeft);
					sb.append("   \u03bb").append(arrowDown).append(arrowDown);
					sb.append("   \u03bc").append(arrowUp).append(degreeSign);
					sb.append("   \u03bd").append(arrowUp).append(arrowUp);
					sb.append("   \u03be").append(arrowUp).append(arrowDown);
					sb.append("   \u03bf").append(arrowRight).append(arrowRight);
					sb.append("   \u03c0").append(arrowUp).append(arrowLeft);
					sb.append("   \u03c1").append(arrowUp).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03c3").append(arrowRight).append(degreeSign);
					sb.append("   \u03c2").append(arrowRight).append(arrowDown);
					sb.append("   \u03c4").append(arrowRight).append(arrowUp);
					sb.append("   \u03c5").append(degreeSign).append(arrowUp);
					sb.append("   \u03c6").append(arrowLeft).append(arrowUp);
					sb.append("   \u03c7").append(arrowLeft).append(arrowDown);
					sb.append("   \u03c8").append(arrowLeft).append(arrowRight);
					sb.append("   \u03c9").append(arrowLeft).append(arrowLeft).append("   ");
					gestureTable.setText(sb);
					} else { // portrait
					sb = new StringBuilder("\u03b1").append(degreeSign).append(degreeSign);
					sb.append("   \u03b2").append(arrowDown).append(arrowRight);
					sb.append("   \u03b3").append(arrowDown).append(arrowUp);
					sb.append("   \u03b4").append(arrowDown).append(arrowLeft);
					sb.append("   \u03b5").append(degreeSign).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03b6").append(arrowLeft).append(degreeSign);
					sb.append("   \u03b7").append(degreeSign).append(arrowLeft);
					sb.append("   \u03b8").append(arrowDown).append(degreeSign);
					sb.append("   \u03b9").append(degreeSign).append(arrowDown);
					sb.append("   \u03ba").append(arrowRight).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03bb").append(arrowDown).append(arrowDown);
					sb.append("   \u03bc").append(arrowUp).append(degreeSign);
					sb.append("   \u03bd").append(arrowUp).append(arrowUp);
					sb.append("   \u03be").append(arrowUp).append(arrowDown);
					sb.append("   \u03bf").append(arrowRight).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03c0").append(arrowUp).append(arrowLeft);
					sb.append("   \u03c1").append(arrowUp).append(arrowRight);
					sb.append("   \u03c3").append(arrowRight).append(degreeSign);
					sb.append("   \u03c2").append(arrowRight).append(arrowDown);
					sb.append("   \u03c4").append(arrowRight).append(arrowUp).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03c5").append(degreeSign).append(arrowUp);
					sb.append("   \u03c6").append(arrowLeft).append(arrowUp);
					sb.append("   \u03c7").append(arrowLeft).append(arrowDown);
					sb.append("   \u03c8").append(arrowLeft).append(arrowRight);
					sb.append("   \u03c9").append(arrowLeft).append(arrowLeft).append("   ");
					gestureTable.setText(sb);
					}
					break;
				case GREEK_SHIFTED:
					// final sigma has no uppercase form, so the capital sigma is shown twice
					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					sb = new StringBuilder("\u0391").append(degreeSign).append(degreeSign);
					sb.append("   \u0392").append(arrowDown).append(arrowRight);
					sb.append("   \u0393").append(arrowDown).append(arrowUp);
					sb.append("   \u0394").append(arrowDown).append(arrowLeft);
					sb.append("   \u0395").append(degreeSign).append(arrowRight);
					sb.append("   \u0396").append(arrowLeft).append(degreeSign);
					sb.append("   \u0397").append(degreeSign).append(arrowLeft);
					sb.append("   \u0398").append(arrowDown).append(degreeSign);
					sb.append("   \u0399").append(degreeSign).append(arrowDown).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u039a").append(arrowRight).append(arrowLeft);
					sb.append("   \u039b").append(arrowDown).append(arrowDown);
					sb.append("   \u039c").append(arrowUp).append(degreeSign);
					sb.append("   \u039d").append(arrowUp).append(arrowUp);
					sb.append("   \u039e").append(arrowUp).append(arrowDown);
					sb.append("   \u039f").append(arrowRight).append(arrowRight);
					sb.append("   \u03a0").append(arrowUp).append(arrowLeft);
					sb.append("   \u03a1").append(arrowUp).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03a3").append(arrowRight).append(degreeSign);
					sb.append("   \u03a3").append(arrowRight).append(arrowDown);
					sb.append("   \u03a4").append(arrowRight).append(arrowUp);
					sb.append("   \u03a5").append(degreeSign).append(arrowUp);
					sb.append("   \u03a6").append(arrowLeft).append(arrowUp);
					sb.append("   \u03a7").append(arrowLeft).append(arrowDown);
					sb.append("   \u03a8").append(arrowLeft).append(arrowRight);
					sb.append("   \u03a9").append(arrowLeft).append(arrowLeft).append("   ");
					gestureTable.setText(sb);
					} else { // portrait
					sb = new StringBuilder("\u0391").append(degreeSign).append(degreeSign);
					sb.append("   \u0392").append(arrowDown).append(arrowRight);
					sb.append("   \u0393").append(arrowDown).append(arrowUp);
					sb.append("   \u0394").append(arrowDown).append(arrowLeft);
					sb.append("   \u0395").append(degreeSign).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u0396").append(arrowLeft).append(degreeSign);
					sb.append("   \u0397").append(degreeSign).append(arrowLeft);
					sb.append("   \u0398").append(arrowDown).append(degreeSign);
					sb.append("   \u0399").append(degreeSign).append(arrowDown);
					sb.append("   \u039a").append(arrowRight).append(arrowLeft).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u039b").append(arrowDown).append(arrowDown);
					sb.append("   \u039c").append(arrowUp).append(degreeSign);
					sb.append("   \u039d").append(arrowUp).append(arrowUp);
					sb.append("   \u039e").append(arrowUp).append(arrowDown);
					sb.append("   \u039f").append(arrowRight).append(arrowRight).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03a0").append(arrowUp).append(arrowLeft);
					sb.append("   \u03a1").append(arrowUp).append(arrowRight);
					sb.append("   \u03a3").append(arrowRight).append(degreeSign);
					sb.append("   \u03a3").append(arrowRight).append(arrowDown);
					sb.append("   \u03a4").append(arrowRight).append(arrowUp).append("   ");
					sb.append(System.getProperty(lineSeparator));
					sb.append("\u03a5").append(degreeSign).append(arrowUp);
					sb.append("   \u03a6").append(arrowLeft).append(arrowUp);
					sb.append("   \u03a7").append(arrowLeft).append(arrowDown);
					sb.append("   \u03a8").append(arrowLeft).append(arrowRight);
					sb.append("   \u03a9").append(arrowLeft).append(arrowLeft).append("   ");
					gestureTable.setText(sb);
					}
					break;
				default: gestureTable.setText(new StringBuilder("Cuneiform")); break;
			}
		}
	} // end of setGestureTableText method
	
	/**
	 * Hides the gesture table and the help text views
	 */
	private void hideHelpTexts() {
		// Also hides the gesture table, so every caller that wants the table afterwards re-shows
		// it itself. INVISIBLE keeps each view's space in the layout.
		gestureTable.setVisibility(INVISIBLE);
		basicsHelpText.setVisibility(INVISIBLE);
		buttonsHelpText.setVisibility(INVISIBLE);
		suggestionsHelpText.setVisibility(INVISIBLE);
	}

	/**
	 * Called when a swipe is detected. The first swipe of a pair is stored,
	 * the second is combined with it into a character code.
	 * @param gest int from 0 to 4 representing the swipe direction
	 * (0 for a tap).
	 */
	public void onGesture(int gest) {
		// pendingCount is only ever 0 or 1. It is raised only from 0 and cleared on the second
		// gesture, so every third gesture starts a new pair. gest must be 0 to 4. A larger value
		// either takes the combined index outside 0 to 24, where onCharacterKey throws
		// IllegalArgumentException, or lands on another pair's character.
		if (pendingCount > 0) { // this gesture is being combined with another
			pendingCount = 0;
			// Combines the pair into one index from 0 to 24: first swipe times five plus the
			// second. For example, up (1) then right (3) gives 1 * 5 + 3 = 8, which is 'p' in the
			// first register. Two taps give 0, which is 'a'.
			onCharacterKey((pendingKey * 5) + gest);
			// The terminator is shown after onCharacterKey because a one-shot register reset
			// inside it goes through resetPending, which hides the terminator.
			if (swipeVisible) {
				terminator.setVisibility(View.VISIBLE);
				// pendingKey still holds the first swipe here, so the terminator receives both
				// directions of the pair.
				terminator.setGestureDirection(pendingKey, gest);
			}
		} else { // first gesture of a pair
			pendingCount++;
			pendingKey = gest;
			if (swipeVisible) {
				terminator.setVisibility(View.VISIBLE);
				// -1 stands in for a first direction while only one swipe of the pair exists.
				terminator.setGestureDirection(-1, gest);
			}
		}
	} // end of onGesture method
	
	/**
	 * Resets the pending count and sets the terminator visibility to INVISIBLE
	 */
	private void resetPending() {
		// terminator is null when swipes were off at construction and have not been turned on
		// since.
		pendingCount = 0;
		
		// set the terminator graphic to invisible
		if (terminator != null) {
			terminator.setVisibility(INVISIBLE);
		}
	}

	/**
	 * switch on imeOptions to get the correct icon for the sendDefaultAction button
	 */
	public void setModeIcon(Resources resources, int imeOptions) {
		// imeOptions branch for the button icon; a set no-enter-action flag
		// falls through to the default icon
		switch (imeOptions & (EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_MASK_ACTION)) {
			// Masking keeps only the action bits and the no-enter-action flag. IME_ACTION_SEARCH
			// combined with another flag such as IME_FLAG_NO_EXTRACT_UI still matches the search
			// case. IME_ACTION_DONE and IME_ACTION_NONE take the default icon.
			case EditorInfo.IME_ACTION_GO:
				defaultActionButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_next));
				break;
			case EditorInfo.IME_ACTION_SEARCH:
				defaultActionButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_search));
				break;
			case EditorInfo.IME_ACTION_SEND:
				defaultActionButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_send_now));
				break;
			case EditorInfo.IME_ACTION_NEXT:
				defaultActionButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_forward));
				break;
			default:
				defaultActionButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_drawer));
				break;
		} // end of defaultActionButton ImageDrawable setting
	} // end of setModeIcon method
	
	/**
	 * Mirrors actions into the view state. Any action without a case here, such as DEFAULT_ACTION,
	 * PERIOD, LONG_PERIOD or SET_TEXT_SIZE, throws IllegalArgumentException, so those must not be
	 * passed in.
	 */
	@Override
	public void onAction(Actions action) {
		switch (action) {
			case SPACE: resetPending(); break;
			case RESET_GESTURE_COUNT: resetPending(); break;
			// Leaves the view in the one-shot shifted first register, unlocked, so the next letter
			// comes out as a capital.
			case LONG_SPACE:
				// reset any patterns pending
				resetPending();
				
				// reset the register state, etc
				registerState = RegisterState.FIRST_SHIFTED;
				lockState = RegisterLockState.OFF;
				
				// remove any shift level drawables and set the first button
				resetButtonLevels();
				firstButton.getDrawable().setLevel(2);
				setGestureTableText(registerState);
				break;
			case FIRST_REGISTER:
				registerState = RegisterState.FIRST;
				lockState = RegisterLockState.OFF;
				resetButtonLevels();
				firstButton.getDrawable().setLevel(1);
				setGestureTableText(registerState);
				break;
			case FIRST_SHIFT:
				registerState = RegisterState.FIRST_SHIFTED;
				lockState = RegisterLockState.OFF;
				resetButtonLevels();
				firstButton.getDrawable().setLevel(2);
				setGestureTableText(registerState);
				break;
			case FIRST_SHIFT_LOCK:
				registerState = RegisterState.FIRST_SHIFTED;
				lockState = RegisterLockState.ON;
				resetButtonLevels();
				firstButton.getDrawable().setLevel(3);
				setGestureTableText(registerState);
				break;
			case SECOND_REGISTER:
				registerState = RegisterState.SECOND;
				lockState = RegisterLockState.OFF;
				resetButtonLevels();
				secondButton.getDrawable().setLevel(1);
				setGestureTableText(registerState);
				break;
			case SECOND_REGISTER_LOCK:
				registerState = RegisterState.SECOND;
				lockState = RegisterLockState.ON;
				resetButtonLevels();
				secondButton.getDrawable().setLevel(2);
				setGestureTableText(registerState);
				break;
			case THIRD_REGISTER:
				registerState = RegisterState.THIRD;
				lockState = RegisterLockState.OFF;
				resetButtonLevels();
				thirdButton.getDrawable().setLevel(1);
				setGestureTableText(registerState);
				break;
			case THIRD_REGISTER_LOCK:
				registerState = RegisterState.THIRD;
				lockState = RegisterLockState.ON;
				resetButtonLevels();
				thirdButton.getDrawable().setLevel(2);
				setGestureTableText(registerState);
				break;
			case GREEK_REGISTER:
				registerState = RegisterState.GREEK;
				lockState = RegisterLockState.OFF;
				resetButtonLevels();
				greekButton.getDrawable().setLevel(1);
				setGestureTableText(registerState);
				break;
			case GREEK_SHIFT:
				registerState = RegisterState.GREEK_SHIFTED;
				lockState = RegisterLockState.OFF;
				resetButtonLevels();
				greekButton.getDrawable().setLevel(2);
				setGestureTableText(registerState);
				break;
			case GREEK_SHIFT_LOCK:
				registerState = RegisterState.GREEK_SHIFTED;
				lockState = RegisterLockState.ON;
				resetButtonLevels();
				greekButton.getDrawable().setLevel(3);
				setGestureTableText(registerState);
				break;
			case DELETE: resetPending(); break;
			case LONG_DELETE: resetPending(); break;
			case RETURN: resetPending(); break;
			case CLOSE: resetPending(); break;
				
			// open help menu and set the view to at least 50% size
			case HELP_OPEN:
				// The 50 applies only when pref_size is below 50. With 30 stored, sizePercent
				// becomes 50; with 60 it is left as it is.
				if (prefs.getInt(prefSize, 30) < 50) {
					// the help view should always be at least 50% high
					sizePercent = 50;
				} // otherwise, the current preference size is preserved
				// hide the other help texts
				hideHelpTexts();
				// make the basics help text visible
				basicsHelpText.setVisibility(VISIBLE);
				
				// signal to re-layout the view
				requestLayout();
				break;
				
			// close help menu and reset the view to the preferred size
			case HELP_CLOSE:
				// hideHelpTexts also hides the table, so the table is shown again only if its
				// preference allows.
				sizePercent = prefs.getInt(prefSize, 30);
				hideHelpTexts();
				if (prefs.getBoolean("pref_gesture_table_visible", true)) {
					gestureTable.setVisibility(VISIBLE);
				}
				// signal to re-layout the view
				requestLayout();
				break;
				
			// make the basics help text visible and everything else hidden
			case HELP_BASICS:
				hideHelpTexts();
				basicsHelpText.setVisibility(VISIBLE);
				
				// signal to re-layout the view
				requestLayout();
				break;
				
			// make the button help text visible and everything else hidden
			case HELP_BUTTONS:
				hideHelpTexts();
				buttonsHelpText.setVisibility(VISIBLE);
				// signal to re-layout the view
				requestLayout();
				break;
				
			// make the suggestions help text visible and everything else hidden
			case HELP_SUGGESTIONS:
				hideHelpTexts();
				suggestionsHelpText.setVisibility(VISIBLE);
				// signal to re-layout the view
				requestLayout();
				break;
			
			default: throw new IllegalArgumentException();
		}
	}
	
	public void onCharacterKey(int primaryCode) {
		// primaryCode arrives as the 0 to 24 pair index and leaves offset by register: FIRST 0-24,
		// FIRST_SHIFTED 25-49, SECOND 50-74, THIRD 75-99, GREEK 100-124, GREEK_SHIFTED 125-149.
		// code is the character value passed to the listener. Any index outside 0 to 24 throws
		// IllegalArgumentException.
		int code;

		switch (registerState) {
			case FIRST:
			case FIRST_SHIFTED:
				switch (primaryCode) {
					case 0: code = 97; break; // a
					case 1: code = 117; break; // u
					case 2: code = 105; break; // i
					case 3: code = 101; break; // e
					case 4: code = 111; break; // o
					case 5: code = 106; break; // j
					case 6: code = 110; break; // n
					case 7: code = 121; break; // y
					case 8: code = 112; break; // p
					case 9: code = 103; break; // g
					case 10: code = 104; break; // h
					case 11: code = 118; break; // v
					case 12: code = 108; break; // l
					case 13: code = 98; break; // b
					case 14: code = 100; break; // d
					case 15: code = 109; break; // m
					case 16: code = 99; break; // c
					case 17: code = 107; break; // k
					case 18: code = 116; break; // t
					case 19: code = 120; break; // x
					case 20: code = 114; break; // r
					case 21: code = 122; break; // z
					case 22: code = 102; break; // f
					case 23: code = 119; break; // w
					case 24: code = 115; break; // s
					default: throw new IllegalArgumentException();
				}
				// Uppercase the keycode if required
				if (registerState == RegisterState.FIRST_SHIFTED) {
					// Lowercase and uppercase Latin letters differ by 32, so 'p' 112 becomes 'P'
					// 80, and index 8 becomes 33.
					code -= 32;
					primaryCode += 25;
					
					// reset the shift level if required
					if (lockState == RegisterLockState.OFF) {
						// This is a one-shot shift: after one capital the register falls back to
						// FIRST unless the lock is on.
						registerState = RegisterState.FIRST;
						// In case buttons were active other than the 1st
						resetButtonLevels();
						// Set the current register LevelDrawable to 1
						firstButton.getDrawable().setLevel(1);
						setGestureTableText(registerState);
					}
				}
				// In the Latin and Greek branches the one-shot reset happens before the listener
				// is called. In SECOND and THIRD it happens after.
				listener.onCursorMoved(code, primaryCode);
				break;
				
			case SECOND:
				switch (primaryCode) {
					case 0: code = 46; break; // .
					case 1: code = 58; break; // :
					case 2: code = 59; break; // ;
					case 3: code = 44; break; // ,
					case 4: code = 63; break; // ?
					case 5: code = 40; break; // (
					case 6: code = 92; break; // backslash
					case 7: code = 47; break; // /
					case 8: code = 41; break; // )
					case 9: code = 113; break; // q
					case 10: code = 33; break; // !
					case 11: code = 39; break; // '
					case 12: code = 34; break; // "
					case 13: code = 45; break; // -
					case 14: code = 95; break; // _
					case 15: code = 48; break; // 0
					case 16: code = 49; break; // 1
					case 17: code = 50; break; // 2
					case 18: code = 51; break; // 3
					case 19: code = 52; break; // 4
					case 20: code = 53; break; // 5
					case 21: code = 54; break; // 6
					case 22: code = 55; break; // 7
					case 23: code = 56; break; // 8
					case 24: code = 57; break; // 9
					default: throw new IllegalArgumentException();
				}
				// SECOND is one-shot too. Unless locked, a single symbol returns to FIRST rather
				// than to the register used before.
				primaryCode += 50;
				listener.onCursorMoved(code, primaryCode);
				
				if (lockState == RegisterLockState.OFF) {
					registerState = RegisterState.FIRST;
					// In case buttons were active other than the 1st
					resetButtonLevels();
					// Set the current register LevelDrawable to 1
					firstButton.getDrawable().setLevel(1);
					setGestureTableText(registerState);
				}
				break;
				
			case THIRD:
				switch (primaryCode) {
					case 0: code = 42; break; // *
					case 1: code = 163; break; // pound
					case 2: code = 36; break; // dollar
					case 3: code = 8364; break; // euro
					case 4: code = 64; break; // @
					case 5: code = 123; break; // {
					case 6: code = 43; break; // +
					case 7: code = 61; break; // =
					case 8: code = 125; break; // }
					case 9: code = 81; break; // Q shift
					case 10: code = 126; break; // ~
					case 11: code = 94; break; // ^
					case 12: code = 35; break; // #
					case 13: code = 62; break; // >
					case 14: code = 60; break; // <
					case 15: code = 38; break; // &
					case 16: code = 124; break; // |
					case 17: code = 177; break; // plusminus
					case 18: code = 93; break; // ]
					case 19: code = 91; break; // [
					case 20: code = 37; break; // %
					// control codes 22 to 25
					case 21: code = 22; break;
					case 22: code = 23; break;
					case 23: code = 24; break;
					case 24: code = 25; break;
					default: throw new IllegalArgumentException();
				}
				primaryCode += 75;
				listener.onCursorMoved(code, primaryCode);
				
				if (lockState == RegisterLockState.OFF) {
					registerState = RegisterState.FIRST;
					// In case buttons were active other than the 1st
					resetButtonLevels();
					// Set the current register LevelDrawable to 1
					firstButton.getDrawable().setLevel(1);
					setGestureTableText(registerState);
				}
				break;
				
			case GREEK:
			case GREEK_SHIFTED:
				switch (primaryCode) {
					case 0: code = 945; break; // alpha
					case 1: code = 965; break; // upsilon
					case 2: code = 953; break; // iota
					case 3: code = 949; break; // epsilon
					case 4: code = 951; break; // eta
					case 5: code = 956; break; // mu
					case 6: code = 957; break; // nu
					case 7: code = 958; break; // xi
					case 8: code = 961; break; // rho
					case 9: code = 960; break; // pi
					case 10: code = 952; break; // theta
					case 11: code = 947; break; // gamma
					case 12: code = 955; break; // lambda
					case 13: code = 946; break; // beta
					case 14: code = 948; break; // delta
					case 15: code = 963; break; // sigma
					case 16: code = 964; break; // tau
					case 17: code = 962; break; // sigma final 
					case 18: code = 959; break; // omicron
					case 19: code = 954; break; // kappa
					case 20: code = 950; break; // zeta
					case 21: code = 966; break; // phi
					case 22: code = 967; break; // chi
					case 23: code = 968; break; // psi
					case 24: code = 969; break; // omega
					default: throw new IllegalArgumentException();
				}
				// Lowercase Greek letters also sit 32 above their capitals: alpha 945 becomes 913,
				// and index 0 becomes 125 once shifted.
				primaryCode += 100;
				
				// Uppercase the keycode if required
				if (registerState == RegisterState.GREEK_SHIFTED) {
					primaryCode += 25;
					code -= 32;
					
					// final sigma has no uppercase form, use the capital sigma
					if (code == 930) {
						code = 931;
					}
					// reset the shift level if required
					if (lockState == RegisterLockState.OFF) {
						// Unlike the other one-shot registers, a shifted Greek letter drops back
						// to GREEK, not to FIRST.
						registerState = RegisterState.GREEK;
						// In case buttons were active other than the greek one
						resetButtonLevels();
						// Set the current register LevelDrawable to 1
						greekButton.getDrawable().setLevel(1);
						setGestureTableText(registerState);
					}
				}
				listener.onCursorMoved(code, primaryCode);
				break;
				
			default: throw new IllegalArgumentException();
		} // registerState switch
	} // end of onCharacterKey method

	/**
	 * Height is the given height times the pref_size percentage, default 32: 1200 px at 32 gives
	 * 384 px. Multiplying before dividing keeps integer precision, and EXACTLY fixes that height
	 * for the children. sizePercent is read from prefs where the view is made and when pref_size
	 * changes; the help raises it to 50 while it is open.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// calculate preferred size
		int usedHeight = MeasureSpec.getSize(heightMeasureSpec) * sizePercent / 100;
		int portion = MeasureSpec.makeMeasureSpec(usedHeight, MeasureSpec.EXACTLY);
		// set the size
		super.onMeasure(widthMeasureSpec, portion);
	}

	/**
	 * OnSharedPreferenceChangeListener method
	 * @param sharedPreferences
	 * @param key
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Runs for every key written to the default preferences; keys without a branch are
		// ignored. The pref_text_size branch calls listener without a null check.
		prefs = sharedPreferences;
		// Device and preference specific size setting
		if (key.equals(prefSize)) {
			sizePercent = sharedPreferences.getInt(prefSize, 32);
			requestLayout();
		} else if (key.equals("pref_gesture_table_visible")) {
			gestureTableVisible = sharedPreferences.getBoolean("pref_gesture_table_visible", true);
			hideHelpTexts();
			if (gestureTableVisible) {
				gestureTable.setVisibility(VISIBLE);
			} else {
				gestureTable.setVisibility(INVISIBLE);
			}
			requestLayout();
		} else if (key.equals("pref_background_colour")) {
			// Update the background colour
			backgroundView.setBackgroundColor(
					prefs.getInt(
					"pref_background_colour",
					getResources().getColor(R.color.default_background_colour)
					)
					);
		} else if (key.equals("pref_gesture_text_size")) {
			gestureTable.setTextSize(
				TypedValue.COMPLEX_UNIT_SP,
				prefs.getInt("pref_gesture_text_size", 24)
			);
		} else if (key.equals("pref_help_text_size")) {
			basicsHelpText.setTextSize(
					TypedValue.COMPLEX_UNIT_SP,
					prefs.getInt("pref_help_text_size", 16)
				);
			buttonsHelpText.setTextSize(
					TypedValue.COMPLEX_UNIT_SP,
					prefs.getInt("pref_help_text_size", 16)
				);
			suggestionsHelpText.setTextSize(
					TypedValue.COMPLEX_UNIT_SP,
					prefs.getInt("pref_help_text_size", 16)
				);
		} else if (key.equals("pref_help_text_colour")) {
			// set the text colour from preferences
			basicsHelpText.setTextColor(
					prefs.getInt(
					"pref_help_text_colour", 
					getResources().getColor(R.color.default_help_text_colour)
					));
			buttonsHelpText.setTextColor(
					prefs.getInt(
					"pref_help_text_colour", 
					getResources().getColor(R.color.default_help_text_colour)
					));
			suggestionsHelpText.setTextColor(
					prefs.getInt(
					"pref_help_text_colour", 
					getResources().getColor(R.color.default_help_text_colour)
					));
			gestureTable.setTextColor(
					prefs.getInt(
					"pref_help_text_colour", 
					getResources().getColor(R.color.default_help_text_colour)
					));
		} else if (key.equals("pref_text_size")) {
			// Send the SET_TEXT_SIZE action so the text size is updated live
			listener.onAction(Actions.SET_TEXT_SIZE);
		} else if (key.equals("pref_stroke_width")) {
			if (terminator != null) {
				// Set the gesture stroke width from user preferences
				terminator.setWidth(
					prefs.getInt("pref_stroke_width", 30)
				);
			}
		} else if (key.equals("pref_stroke_length")) {
			if (terminator != null) {
				// Set the gesture stroke length from user preferences
				terminator.setLength(
					prefs.getInt("pref_stroke_length", 40)
				);
			}
		} else if (key.equals("pref_stroke_head_length")) {
			if (terminator != null) {
				// Set the gesture stroke arrowhead length from user preferences
				terminator.setHeadLength(
					prefs.getInt("pref_stroke_head_length", 20)
				);
			}
		} else if (key.equals("pref_swipe_visible")) {
			// Check if swipes should be enabled
			if (prefs.getBoolean(key, true)) {
				if (terminator == null) {
					// initialise the GestureTerminator
					terminator = new GestureTerminator(getContext());
				}
				
				swipeVisible = true;
				// Uses the size from the last onSizeChanged, since that may not fire again for a
				// view already laid out. Before the first layout both values are 0.
				terminator.setFinishX(viewWidth / 2);
				terminator.setFinishY(viewHeight / 2);
				// Set the user preferences
				terminator.setWidth(
						prefs.getInt("pref_stroke_width", 30));
				terminator.setLength(
						prefs.getInt("pref_stroke_length", 40));
				terminator.setHeadLength(
						prefs.getInt("pref_stroke_head_length", 20));
				terminator.setInnerColour(
						prefs.getInt("pref_gesture_colour_inner", Color.CYAN));
				terminator.setOuterColour(
						prefs.getInt("pref_gesture_colour_outer", Color.BLUE));
				terminator.setTransparency(
						prefs.getInt(prefStrokeTransparency, 70));
				
				// addView throws if the view already has a parent, so this relies on the disable
				// branch having removed it.
				addView(terminator);
				terminator.setVisibility(View.VISIBLE);
			} else {
				swipeVisible = false;
				// The object is kept after removal, so turning swipes back on reuses it.
				// swipeVisible false keeps onGesture from touching it.
				removeView(terminator);
			}
		} else if (key.equals("pref_gesture_colour_inner")) {
			if (terminator != null) {
				// Set the gesture stroke inner colour from user preferences
				terminator.setInnerColour(
					prefs.getInt("pref_gesture_colour_inner", Color.CYAN));
			}
		} else if (key.equals("pref_gesture_colour_outer")) {
			if (terminator != null) {
				// Set the gesture stroke outer colour from user preferences
				terminator.setOuterColour(
					prefs.getInt("pref_gesture_colour_outer", Color.BLUE));
			}
		} else if (key.equals(this.prefStrokeTransparency)) {
			if (terminator != null) {
				terminator.setTransparency(
						prefs.getInt(prefStrokeTransparency, 70));
			}
		} else if (key.equals(prefPortraitBackground)) {
			// A portrait image change applies now only in portrait; in landscape it is picked up
			// by onFinishInflate.
			if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
				String backgroundImage = prefs.getString(prefPortraitBackground, noneValue);
				// check if "none" was selected
				if (backgroundImage.equals(noneValue)) {
					backgroundView.setBackgroundColor(
							prefs.getInt("pref_background_colour",
							getResources().getColor(R.color.default_background_colour))
					);
				} else { // the user wants a background image
					imageUri = Uri.parse(backgroundImage);
					InputStream inputStream;
					try {
						inputStream = getContext().getContentResolver()
								.openInputStream(imageUri);
						// create a BitmapFactory.Options object for decode options
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = false;
						sampleSize = prefs.getInt(prefPortraitBackgroundSize, 1);
						options.inSampleSize = sampleSize;
						
						// set the background image
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							backgroundView.setBackground(new BitmapDrawable(
									getResources(),
									BitmapFactory.decodeStream(inputStream, null, options)));
						} else {
							backgroundView.setBackgroundDrawable(new BitmapDrawable(
									getResources(),
									BitmapFactory.decodeStream(inputStream, null, options)));
						}
					} catch (FileNotFoundException | SecurityException e) {
						Toast.makeText(getContext(), R.string.no_picture,
								Toast.LENGTH_LONG).show();
						
						// use the background colour instead
						backgroundView.setBackgroundColor(
								prefs.getInt("pref_background_colour",
								getResources().getColor(R.color.default_background_colour))
								);
					} catch (OutOfMemoryError e) {
						Toast.makeText(getContext(), R.string.picture_too_big,
								Toast.LENGTH_LONG).show();
						// use the background colour instead
						backgroundView.setBackgroundColor(
								prefs.getInt("pref_background_colour",
								getResources().getColor(R.color.default_background_colour))
								);
					}
				}
			} // set up portrait background
		} else if (key.equals(prefLandscapeBackground)) {
			// A landscape image change applies now only in landscape; in portrait it is picked up
			// by onFinishInflate.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				String backgroundImage = prefs.getString(prefLandscapeBackground, noneValue);
				// check if "none" was selected
				if (backgroundImage.equals(noneValue)) {
					backgroundView.setBackgroundColor(
							prefs.getInt("pref_background_colour",
							getResources().getColor(R.color.default_background_colour))
					);
				} else { // the user wants a background image
					imageUri = Uri.parse(backgroundImage);
					InputStream inputStream;
					try {
						inputStream = getContext().getContentResolver()
								.openInputStream(imageUri);
						// create a BitmapFactory.Options object for decode options
						BitmapFactory.Options options = new BitmapFactory.Options();
						sampleSize = prefs.getInt(prefLandscapeBackgroundSize, 1);
						options.inSampleSize = sampleSize;
						options.inJustDecodeBounds = false;
						
						// set the background image
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							backgroundView.setBackground(new BitmapDrawable(
									getResources(),
									BitmapFactory.decodeStream(inputStream, null, options)));
						} else {
							backgroundView.setBackgroundDrawable(new BitmapDrawable(
									getResources(),
									BitmapFactory.decodeStream(inputStream, null, options)));
						}
					} catch (FileNotFoundException | SecurityException e) {
						Toast.makeText(getContext(), R.string.no_picture,
								Toast.LENGTH_LONG).show();
						
						// use the background colour instead
						backgroundView.setBackgroundColor(
								prefs.getInt("pref_background_colour",
								getResources().getColor(R.color.default_background_colour))
								);
					} catch (OutOfMemoryError e) {
						Toast.makeText(getContext(), R.string.picture_too_big,
								Toast.LENGTH_LONG).show();
						// use the background colour instead
						backgroundView.setBackgroundColor(
								prefs.getInt("pref_background_colour",
								getResources().getColor(R.color.default_background_colour))
								);
					}
				}
			} // set up landscape background
		}
	} // end of onSharedPreferenceChanged method

	/**
	 * Stores the view size and centres the gesture terminator.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The finish point sits at the centre: 720 x 384 gives 360, 192. The size is also kept in
		// viewWidth and viewHeight for when swipes are enabled later.
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		if (terminator != null) {
			// set so the terminator starts from the correct place
			terminator.setFinishX(w / 2);
			terminator.setFinishY(h / 2);
		}
	} // end of onSizeChanged method
	
	/**
	 * Calls arriving through the CuneiformListener interface feed the first argument into
	 * onGesture as a gesture code 0 to 4, and target is not used. The same method on the outgoing
	 * listener carries a character code and index instead.
	 */
	@Override
	public void onCursorMoved(int gesture, int target) {
		onGesture(gesture);
	} // end of onCursorMoved method
	
	
	// sets the listener that receives actions and characters
	public void setCuneiformListener(CuneiformListener listener) {
		// Must be set before any button press, touch or pref_text_size change, since listener is
		// used without a null check.
		this.listener = listener;
	} // end of setCuneiformListener method
	
	
	/**
	 * Helper method to reset pending gestures and set all the level
	 * drawables back to zero
	 */
	private void resetButtonLevels() {
		// Every register change goes through here, so switching register also discards a
		// half-entered pair and hides the terminator.
		resetPending();
		firstButton.getDrawable().setLevel(0);
		secondButton.getDrawable().setLevel(0);
		thirdButton.getDrawable().setLevel(0);
		greekButton.getDrawable().setLevel(0);
	}
} // end of GestureView class

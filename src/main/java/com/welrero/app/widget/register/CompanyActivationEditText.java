/*
 * Six-box code entry that can also type a given code into the boxes and show an error look.
 * startTyping stores the code and posts typeRunnable, which at each step focuses the next box and
 * writes one character. That write reaches onTextChanged, which marks the box filled and moves
 * focus on. onKey overwrites filled boxes with digits and steps back on delete. Every text change
 * sends the joined code to an ActivationEditText.OnCodeChangeListener. showError sets errorState,
 * and the next delete key or clearInputs returns the boxes to their normal colors.
 */
package com.welrero.app.widget.register;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welrero.app.R;

public class CompanyActivationEditText extends LinearLayout implements TextWatcher, View.OnKeyListener
{
	/**
	 * Holds the Activity context, unwrapped from Hilt's fragment wrapper in initView. It also
	 * supplies resources for every drawable lookup.
	 */
	private Context context;
	private EditText firstInput;
	private EditText secondInput;
	private EditText thirdInput;
	private EditText fourthInput;
	private EditText fifthInput;
	private EditText sixthInput;

	private LinearLayout inputsLayout;
	private Typeface typeface;
	private ActivationEditText.OnCodeChangeListener textChangeListener;
	/**
	 * Remaining characters for typeRunnable, consumed from the front. fullCode keeps the whole
	 * string so the runnable knows when to stop.
	 */
	private String code;
	private String fullCode;
	/**
	 * Box that setText writes next, counted from 0; each setText call adds one.
	 */
	private int index = 0;
	private long typingDelay = 500;
	private boolean instantTyping = false;
	/**
	 * Set by showError and cleared by resetErrorState or clearInputs. Delete keys check it, so the
	 * error look is undone once, on the first delete.
	 */
	private boolean errorState = false;

	private Handler handler = new Handler();
	/**
	 * For "123456" this runs six times. Each run writes one character and raises index, and it
	 * reposts until index equals fullCode.length().
	 */
	private Runnable typeRunnable = new Runnable() {
		@Override
		public void run() {
			setText(getCharOfCode());
			if (index < fullCode.length()) {
				if (instantTyping) {
					handler.postDelayed(typeRunnable, 0);
				} else {
					handler.postDelayed(typeRunnable, typingDelay);
				}
			}
		}
	};

	public CompanyActivationEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0, 0);
	}

	/**
	 * Returns the first remaining character and drops it from code; for example "905" gives "9"
	 * and leaves "05". An empty code makes substring(0, 1) throw.
	 */
	private String getCharOfCode() {
		String c = code.substring(0, 1);
		code = code.substring(1);
		return c;
	}

	private void resetErrorIfSet() {
		if (errorState) {
			resetErrorState();
		}
	}

	/**
	 * Gives all six boxes the filled drawable and black text, not the empty drawable that
	 * clearInputs uses.
	 */
	private void resetErrorState() {
		errorState = false;
		setInputsBackground(R.drawable.company_activation_filled_rectangle_drawable);
		setInputsTextColor(Color.BLACK);
	}

	private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		View v = View.inflate(context, R.layout.layout_company_activation_edittext, this);
		// getCurrentFocusedEditText casts this field to Activity, so Hilt's fragment wrapper is replaced
		// by its base context before it is stored.
		if (context instanceof FragmentContextWrapper) {
			this.context = ((FragmentContextWrapper) context).getBaseContext();
		} else {
			this.context = context;
		}

		// The font is loaded from assets once and shared by all six boxes.
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Bold.ttf");

		firstInput = v.findViewById(R.id.edt_input1);
		secondInput = v.findViewById(R.id.edt_input2);
		thirdInput = v.findViewById(R.id.edt_input3);
		fourthInput = v.findViewById(R.id.edt_input4);
		fifthInput = v.findViewById(R.id.edt_input5);
		sixthInput = v.findViewById(R.id.edt_input6);
		inputsLayout = v.findViewById(R.id.linearLayoutActivation);

		firstInput.setTypeface(typeface);
		secondInput.setTypeface(typeface);
		thirdInput.setTypeface(typeface);
		fourthInput.setTypeface(typeface);
		fifthInput.setTypeface(typeface);
		sixthInput.setTypeface(typeface);

		// Boxes start with the empty-rectangle drawable; onTextChanged switches each one to the
		// filled drawable when it receives a character.
		setInputsBackground(R.drawable.company_activation_rectangle_drawable);

		firstInput.addTextChangedListener(this);
		secondInput.addTextChangedListener(this);
		thirdInput.addTextChangedListener(this);
		fourthInput.addTextChangedListener(this);
		fifthInput.addTextChangedListener(this);
		sixthInput.addTextChangedListener(this);

		firstInput.setOnKeyListener(this);
		secondInput.setOnKeyListener(this);
		thirdInput.setOnKeyListener(this);
		fourthInput.setOnKeyListener(this);
		fifthInput.setOnKeyListener(this);
		sixthInput.setOnKeyListener(this);

		firstInput.requestFocus();
	}

	/**
	 * Fetches the drawable from resources separately for each box.
	 */
	private void setInputsBackground(int drawableID) {
		firstInput.setBackground(context.getResources().getDrawable(drawableID));
		secondInput.setBackground(context.getResources().getDrawable(drawableID));
		thirdInput.setBackground(context.getResources().getDrawable(drawableID));
		fourthInput.setBackground(context.getResources().getDrawable(drawableID));
		fifthInput.setBackground(context.getResources().getDrawable(drawableID));
		sixthInput.setBackground(context.getResources().getDrawable(drawableID));
	}

	private void setInputsTextColor(int color) {
		firstInput.setTextColor(color);
		secondInput.setTextColor(color);
		thirdInput.setTextColor(color);
		fourthInput.setTextColor(color);
		fifthInput.setTextColor(color);
		sixthInput.setTextColor(color);
	}

	/**
	 * Focus is set before setText because onTextChanged finds the changed box through the current
	 * focus. That way this box is marked filled and focus moves on to the next one.
	 */
	private void setText(String s) {
		if (index == 0) {
			firstInput.requestFocus();
			firstInput.setText(s);
			firstInput.setSelection(firstInput.getText().length());
		} else if (index == 1) {
			secondInput.requestFocus();
			secondInput.setText(s);
			secondInput.setSelection(secondInput.getText().length());
		} else if (index == 2) {
			thirdInput.requestFocus();
			thirdInput.setText(s);
			thirdInput.setSelection(thirdInput.getText().length());
		} else if (index == 3) {
			fourthInput.requestFocus();
			fourthInput.setText(s);
			fourthInput.setSelection(fourthInput.getText().length());
		} else if (index == 4) {
			fifthInput.requestFocus();
			fifthInput.setText(s);
			fifthInput.setSelection(fifthInput.getText().length());
		} else if (index == 5) {
			sixthInput.requestFocus();
			sixthInput.setText(s);
			sixthInput.setSelection(sixthInput.getText().length());
		}

		index++;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (textChangeListener != null) {
			// Called for every edit in any box, including programmatic ones, so the listener sees
			// partial codes and the empty states during clearInputs.
			textChangeListener.onCodeChange(getText());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * get current focused EditText in this activity
	 */
	public EditText getCurrentFocusedEditText() {
		// Returns null when nothing has focus or a non-EditText view has it; onTextChanged then
		// does nothing.
		View view = ((Activity) context).getCurrentFocus();
		if (view == null) {
			return null;
		}
		if (view instanceof EditText) {
			return (EditText) view;
		}

		return null;
	}

	public String getText() {
		// Empty or hidden boxes add nothing. With the sixth box gone, a fully typed five-character
		// code gives five characters.
		return firstInput.getText().toString() + secondInput.getText().toString() + thirdInput.getText().toString() +
				fourthInput.getText().toString() + fifthInput.getText().toString() + sixthInput.getText().toString();
	}

	public void startTyping(String code, boolean typeInstant) {
		this.fullCode = code;
		// A five-character code hides the sixth box and sets the weight sum to 5 so the other
		// boxes share the row; other lengths keep all six.
		if(code.length() == 5)
		{
			inputsLayout.setWeightSum(5f);
			sixthInput.setVisibility(GONE);
		}
		this.code = code;
		// Removes pending steps from an earlier call so two sequences don't write into the boxes
		// at once.
		handler.removeCallbacks(typeRunnable);
		instantTyping = typeInstant;
		// Instant typing still posts, with zero delay, so each character is written in its own
		// turn of the message loop.
		if (typeInstant) {
			handler.postDelayed(typeRunnable, 0);
		} else {
			handler.postDelayed(typeRunnable, typingDelay);
		}
	}

	/**
	 * errorState is cleared as well, so the next delete key does not run resetErrorState.
	 */
	public void clearInputs() {
		errorState = false;
		firstInput.setText("");
		secondInput.setText("");
		thirdInput.setText("");
		fourthInput.setText("");
		fifthInput.setText("");
		sixthInput.setText("");

		firstInput.requestFocus();

		setInputsTextColor(Color.BLACK);
		setInputsBackground(R.drawable.company_activation_rectangle_drawable);
	}

	public void showError() {
		// The error drawable and error text color go on all six boxes and stay until a delete key
		// or clearInputs.
		errorState = true;
		setInputsBackground(R.drawable.company_activation_error_filled_drawable);
		setInputsTextColor(Color.parseColor("#FFE0212B"));
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			return false;
		}
		if (v == null || !(v instanceof EditText)) {
			return false;
		}

		EditText editText = (EditText) v;
		int length = editText.length();
		int viewID = editText.getId();

		// Any delete key first lifts the error state. The later per-box resetErrorIfSet calls then
		// find errorState false and do nothing.
		if (keyCode == KeyEvent.KEYCODE_DEL) {
			resetErrorIfSet();
			// Delete on the first box always empties it and restyles it as empty, since there is
			// no earlier box to step back to.
			if (viewID == R.id.edt_input1) {
				resetErrorIfSet();
				firstInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
				firstInput.setText("");
			} else if (viewID == R.id.edt_input2) {
				resetErrorIfSet();
				// If this box is empty, or the caret is before its character, delete acts on the
				// previous box: it is emptied, given the empty drawable and focused. Otherwise
				// this box is emptied in place.
				if (length == 0 || (length > 0 && secondInput.getSelectionStart() == 0)) {
					firstInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					firstInput.setText("");
					firstInput.requestFocus();
				} else {
					secondInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					secondInput.setText("");
				}
			} else if (viewID == R.id.edt_input3) {
				resetErrorIfSet();
				if (length == 0 || (length > 0 && thirdInput.getSelectionStart() == 0)) {
					secondInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					secondInput.setText("");
					secondInput.requestFocus();
				} else {
					thirdInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					thirdInput.setText("");
				}
			} else if (viewID == R.id.edt_input4) {
				resetErrorIfSet();
				if (length == 0 || (length > 0 && fourthInput.getSelectionStart() == 0)) {
					thirdInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					thirdInput.setText("");
					thirdInput.requestFocus();
				} else {
					fourthInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					fourthInput.setText("");
				}
			} else if (viewID == R.id.edt_input5) {
				resetErrorIfSet();
				if (length == 0 || (length > 0 && fifthInput.getSelectionStart() == 0)) {
					fourthInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					fourthInput.setText("");
					fourthInput.requestFocus();
				} else {
					fifthInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					fifthInput.setText("");
				}
			} else if (viewID == R.id.edt_input6) {
				resetErrorIfSet();
				if (length == 0 || (length > 0 && sixthInput.getSelectionStart() == 0)) {
					fifthInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					fifthInput.setText("");
					fifthInput.requestFocus();
				} else {
					sixthInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_rectangle_drawable));
					sixthInput.setText("");
				}
			}
		} else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
			// A digit on a box that already has a character replaces it and moves focus on; the
			// sixth box is only replaced. Empty boxes are left to normal input, which
			// onTextChanged handles.
			String data = String.valueOf(event.getDisplayLabel());
			if (viewID == R.id.edt_input1) {
				if (length > 0) {
					firstInput.setText(data);
					secondInput.requestFocus();
					secondInput.setSelection(secondInput.getText().length());
				}
			} else if (viewID == R.id.edt_input2) {
				if (length > 0) {
					secondInput.setText(data);
					thirdInput.requestFocus();
					thirdInput.setSelection(thirdInput.getText().length());
				}
			} else if (viewID == R.id.edt_input3) {
				if (length > 0) {
					thirdInput.setText(data);
					fourthInput.requestFocus();
					fourthInput.setSelection(fourthInput.getText().length());
				}
			} else if (viewID == R.id.edt_input4) {
				if (length > 0) {
					fourthInput.setText(data);
					fifthInput.requestFocus();
					fifthInput.setSelection(fifthInput.getText().length());
				}
			} else if (viewID == R.id.edt_input5) {
				if (length > 0) {
					fifthInput.setText(data);
					sixthInput.requestFocus();
					sixthInput.setSelection(sixthInput.getText().length());
				}
			} else if (viewID == R.id.edt_input6) {
				if (length > 0) {
					sixthInput.setText(data);
					sixthInput.setSelection(sixthInput.getText().length());
				}
			}
		}

		// Returning false also lets the EditText's default key handling run.
		return false;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The watcher is shared by all six boxes, so the changed box is taken to be the focused
		// one. Only one inserted character with nothing replaced counts.
		if (before == 0 && count == 1) //if text add and count equals 1
		{
			EditText editText = getCurrentFocusedEditText();
			if (editText == null) {
				return;
			}
			int length = editText.length();
			int viewID = editText.getId();

			if (viewID == R.id.edt_input1) {
				if (length > 0) {
					firstInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_filled_rectangle_drawable));
					secondInput.requestFocus();
					secondInput.setSelection(secondInput.getText().length());
				}
			} else if (viewID == R.id.edt_input2) {
				if (length > 0) {
					secondInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_filled_rectangle_drawable));
					thirdInput.requestFocus();
					thirdInput.setSelection(thirdInput.getText().length());
				}
			} else if (viewID == R.id.edt_input3) {
				if (length > 0) {
					thirdInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_filled_rectangle_drawable));
					fourthInput.requestFocus();
					fourthInput.setSelection(fourthInput.getText().length());
				}
			} else if (viewID == R.id.edt_input4) {
				if (length > 0) {
					fourthInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_filled_rectangle_drawable));
					fifthInput.requestFocus();
					fifthInput.setSelection(fifthInput.getText().length());
				}
			} else if (viewID == R.id.edt_input5) {
				if (length > 0) {
					fifthInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_filled_rectangle_drawable));
					sixthInput.requestFocus();
					sixthInput.setSelection(sixthInput.getText().length());
				}
			} else if (viewID == R.id.edt_input6) {
				// The last box only gets the filled drawable; focus stays on it.
				if (length > 0) {
					sixthInput.setBackground(context.getResources().getDrawable(R.drawable.company_activation_filled_rectangle_drawable));
				}
			}
		}
	}

	public void setOnTextChangeListener(ActivationEditText.OnCodeChangeListener textChangeListener) {
		this.textChangeListener = textChangeListener;
	}
}

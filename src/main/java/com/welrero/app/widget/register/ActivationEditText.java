/*
 * Shows a row of five single-character EditText boxes, inflated from a layout, as one code field.
 * All five boxes share this view as TextWatcher and OnKeyListener, so the handlers find the box by
 * view id or by the Activity's current focus, not by the callback arguments. Typing one character
 * moves focus to the next box, and delete keys clear a box and step back. Each text change sends
 * the joined code to an OnCodeChangeListener. A Handler-driven runnable can fill the boxes one
 * character at a time through the shared index and code fields.
 */
package com.welrero.app.widget.register;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welrero.app.R;

public class ActivationEditText extends LinearLayout implements TextWatcher, View.OnKeyListener
{
	/**
	 * Only getCurrentFocusedEditText reads this, and it casts it to Activity, so the view must be
	 * inflated with an Activity context or that cast throws.
	 */
	private Context context;
	private EditText firstInput;
	private EditText secondInput;
	private EditText thirdInput;
	private EditText fourthInput;
	private EditText fifthInput;

	private OnCodeChangeListener textChangeListener;
	/**
	 * Characters still to be typed by typeRunnable; getCharOfCode removes one from the front on
	 * each call.
	 */
	private String code;
	private boolean instantTyping = false;
	/**
	 * Box that setText writes next, counted from 0; each setText call adds one, so at 5 or above
	 * setText writes nothing.
	 */
	private int index = 0;
	private long typingDelay = 500;

	private Handler handler = new Handler();
	/**
	 * Writes the next character, then reposts itself while index is at most 4. Starting from 0 it
	 * runs five times, one per box, and stops after the run that raises index to 5. With
	 * instantTyping each step is still posted, just with no delay.
	 */
	private Runnable typeRunnable = new Runnable() {
		@Override
		public void run() {
			setText(getCharOfCode());
			if (index <= 4) {
				if(instantTyping)
				{
					handler.postDelayed(typeRunnable, 0);
				}
				else
				{
					handler.postDelayed(typeRunnable, typingDelay);
				}
			}
		}
	};

	public ActivationEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView(context, attrs, 0, 0);
	}

	/**
	 * Splits off the first character of code and keeps the rest; for example "4821" returns "4"
	 * and leaves "821". code must be non-empty, because substring(0, 1) throws on an empty string.
	 */
	private String getCharOfCode()
	{
		String c = code.substring(0, 1);
		code = code.substring(1);
		return c;
	}

	private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		View v = View.inflate(context, R.layout.layout_activation_edittext, this);
		this.context = context;

		firstInput = v.findViewById(R.id.edt_input1);
		secondInput = v.findViewById(R.id.edt_input2);
		thirdInput = v.findViewById(R.id.edt_input3);
		fourthInput = v.findViewById(R.id.edt_input4);
		fifthInput = v.findViewById(R.id.edt_input5);

		setErrorBorderColor(false);

		firstInput.addTextChangedListener(this);
		secondInput.addTextChangedListener(this);
		thirdInput.addTextChangedListener(this);
		fourthInput.addTextChangedListener(this);
		fifthInput.addTextChangedListener(this);

		firstInput.setOnKeyListener(this);
		secondInput.setOnKeyListener(this);
		thirdInput.setOnKeyListener(this);
		fourthInput.setOnKeyListener(this);
		fifthInput.setOnKeyListener(this);

		firstInput.requestFocus();
	}

	/**
	 * Writes s into the box chosen by index, focuses it and puts the caret after the text. It then
	 * advances index even when index is already past the last box.
	 */
	private void setText(String s)
	{
		if(index == 0)
		{
			firstInput.setText(s);
			firstInput.requestFocus();
			firstInput.setSelection(firstInput.getText().length());
		}
		else if(index == 1)
		{
			secondInput.setText(s);
			secondInput.requestFocus();
			secondInput.setSelection(secondInput.getText().length());
		}
		else if(index == 2)
		{
			thirdInput.setText(s);
			thirdInput.requestFocus();
			thirdInput.setSelection(thirdInput.getText().length());
		}
		else if(index == 3)
		{
			fourthInput.setText(s);
			fourthInput.requestFocus();
			fourthInput.setSelection(fourthInput.getText().length());
		}
		else if(index == 4)
		{
			fifthInput.setText(s);
			fifthInput.requestFocus();
			fifthInput.setSelection(fifthInput.getText().length());
		}

		index++;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Fires for every change in any box, including setText calls from clearAll and onKey, so
		// the listener also sees partial and empty codes.
		if(textChangeListener != null)
		{
			textChangeListener.onCodeChange(getText());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	/** get current focused EditText in this activity */
	public EditText getCurrentFocusedEditText()
	{
		// Returns null when nothing has focus or a non-EditText view has it; onTextChanged then
		// does nothing.
		View view = ((Activity)context).getCurrentFocus();
		if (view == null)
		{
			return null;
		}
		if (view instanceof EditText)
		{

			return (EditText)view;
		}

		return null;
	}

	public String getText()
	{
		// Empty boxes add nothing, so position is lost: "1", "", "3", "", "" gives "13". Only a
		// length of 5 shows that every box is filled.
		return firstInput.getText().toString() + secondInput.getText().toString() + thirdInput.getText().toString() + fourthInput.getText().toString() + fifthInput.getText().toString();
	}

	public void clearAll()
	{
		firstInput.setText("");
		secondInput.setText("");
		thirdInput.setText("");
		fourthInput.setText("");
		fifthInput.setText("");

		// Focus goes back to the first box so new input starts there.
		firstInput.requestFocus();
	}

	private boolean errorBorder;

	public boolean isErrorBorder()
	{
		return errorBorder;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		// Only key-down is handled; the matching key-up returns early, so each press acts once.
		if (event.getAction() != KeyEvent.ACTION_DOWN)
		{
			return false;
		}
		if(v == null || !(v instanceof EditText))
		{
			return false;
		}

		EditText editText = (EditText) v;
		int length = editText.length();
		int viewID = editText.getId();
		if (keyCode == KeyEvent.KEYCODE_DEL)
		{
			if(viewID == R.id.edt_input1)
			{
				// nothing comes before the first input
			}
			else if(viewID == R.id.edt_input2)
			{
				// Delete on an empty box, or with the caret before its character, clears the
				// previous box and focuses it; otherwise it clears this box. The first box has no
				// earlier box, so delete there is left to normal editing.
				if (length == 0 || (length > 0 && secondInput.getSelectionStart() == 0))
				{
					firstInput.setText("");
					firstInput.requestFocus();
				}
				else
				{
					secondInput.setText("");
				}
			}
			else if(viewID == R.id.edt_input3)
			{
				if(length == 0 || (length > 0 && thirdInput.getSelectionStart() == 0))
				{
					secondInput.setText("");
					secondInput.requestFocus();
				}
				else
				{
					thirdInput.setText("");
				}
			}
			else if(viewID == R.id.edt_input4)
			{
				if (length == 0 || (length > 0 && fourthInput.getSelectionStart() == 0))
				{
					thirdInput.setText("");
					thirdInput.requestFocus();
				} else
				{
					fourthInput.setText("");
				}
			}
			else if(viewID == R.id.edt_input5)
			{
				if (length == 0 || (length > 0 && fifthInput.getSelectionStart() == 0))
				{
					fourthInput.setText("");
					fourthInput.requestFocus();
				} else
				{
					fifthInput.setText("");
				}
			}
		} else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
		{
			// A digit key on a box that already holds a character overwrites it with the key's
			// label and moves focus to the next box. The fifth box is only overwritten. Empty
			// boxes are left to normal input, which onTextChanged handles.
			String data = String.valueOf(event.getDisplayLabel());
			if (viewID == R.id.edt_input1)
			{
				if (length > 0)
				{
					firstInput.setText(data);
					secondInput.requestFocus();
					secondInput.setSelection(secondInput.getText().length());
				}
			}
			else if (viewID == R.id.edt_input2)
			{
				if (length > 0)
				{
					secondInput.setText(data);
					thirdInput.requestFocus();
					thirdInput.setSelection(thirdInput.getText().length());
				}
			}
			else if (viewID == R.id.edt_input3)
			{
				if (length > 0)
				{
					thirdInput.setText(data);
					fourthInput.requestFocus();
					fourthInput.setSelection(fourthInput.getText().length());
				}
			}
			else if (viewID == R.id.edt_input4)
			{
				if (length > 0)
				{
					fourthInput.setText(data);
					fifthInput.requestFocus();
					fifthInput.setSelection(fifthInput.getText().length());
				}
			}
			else if (viewID == R.id.edt_input5)
			{
				if (length > 0)
				{
					fifthInput.setText(data);
					fifthInput.setSelection(fifthInput.getText().length());
				}
			}
		}

		// Returning false also lets the EditText's own key handling run.
		return false;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Only one inserted character with nothing replaced counts, so deletions and
		// multi-character pastes don't move focus. Because the watcher is shared, the focused box
		// is taken to be the one that changed.
		if (before == 0 && count == 1) //if text add and count equals 1
		{
			EditText editText = getCurrentFocusedEditText();
			if (editText == null) {
				return;
			}
			int length = editText.length();
			int viewID = editText.getId();

			if (viewID == R.id.edt_input1)
			{
				if (length > 0)
				{
					secondInput.requestFocus();
					secondInput.setSelection(secondInput.getText().length());
				}
			}
			else if (viewID == R.id.edt_input2)
			{
				if (length > 0)
				{
					thirdInput.requestFocus();
					thirdInput.setSelection(thirdInput.getText().length());
				}
			}
			else if (viewID == R.id.edt_input3)
			{
				if(length > 0)
				{
					fourthInput.requestFocus();
					fourthInput.setSelection(fourthInput.getText().length());
				}
			}
			else if (viewID == R.id.edt_input4)
			{
				if(length > 0)
				{
					fifthInput.requestFocus();
					fifthInput.setSelection(fifthInput.getText().length());
				}
			}
		}
	}

	/**
	 * Switches all five boxes between the two drawables and records the choice for isErrorBorder.
	 * initView calls it with false to set the normal look.
	 */
	public void setErrorBorderColor(boolean show)
	{
		if(show)
		{
			firstInput.setBackgroundResource(R.drawable.activation_rectangle_drawable_selected);
			secondInput.setBackgroundResource(R.drawable.activation_rectangle_drawable_selected);
			thirdInput.setBackgroundResource(R.drawable.activation_rectangle_drawable_selected);
			fourthInput.setBackgroundResource(R.drawable.activation_rectangle_drawable_selected);
			fifthInput.setBackgroundResource(R.drawable.activation_rectangle_drawable_selected);
			errorBorder = true;
		}
		else
		{
			firstInput.setBackgroundResource(R.drawable.activation_rectangle_drawable);
			secondInput.setBackgroundResource(R.drawable.activation_rectangle_drawable);
			thirdInput.setBackgroundResource(R.drawable.activation_rectangle_drawable);
			fourthInput.setBackgroundResource(R.drawable.activation_rectangle_drawable);
			fifthInput.setBackgroundResource(R.drawable.activation_rectangle_drawable);
			errorBorder = false;
		}
	}

	public void setOnTextChangeListener(OnCodeChangeListener textChangeListener)
	{
		this.textChangeListener = textChangeListener;
	}

	public interface OnCodeChangeListener
	{
		void onCodeChange(String changedCode);
	}
}

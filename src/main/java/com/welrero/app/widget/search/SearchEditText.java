/*
 * An AppCompatEditText that loads a TrueType font from the app's assets in its XML constructor and
 * applies it as the typeface of every instance.
 */
package com.welrero.app.widget.search;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SearchEditText extends AppCompatEditText{

	public SearchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFont();
	}

	private void setFont(){
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
		setTypeface(tf);
	}

}

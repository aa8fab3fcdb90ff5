/*
 * Draws an ExtendedCheckBox3 as a list row: the parent constructor builds the star checkbox and
 * the first two text lines inside the vertical layout mLl, and this constructor appends the third
 * text beneath them. isBigText chooses between the big and normal bottom styles, matching the
 * parent's styles.
 */
package com.mitaria.utils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaria.dict.english.thai.R;

public class ExtendedCheckBox3ListView extends ExtendedCheckBoxListView
{

	private TextView		mText3;
	
	public ExtendedCheckBox3ListView(Context context, ExtendedCheckBox3 item3, boolean isBigText)
	{
		super(context, item3, isBigText);

		// Add Text3
		if (item3.getText3() != null && item3.getText3().length() > 0)
		{
			// mText3 is only created for a non-empty text3, so on rows without one setText3 and
			// getText3 throw NullPointerException.
			mText3 = new TextView(context);
			mText3.setText(item3.getText3());
			mLl.addView(mText3, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			mText3.setClickable(false);
			mText3.setFocusable(false);
			mText3.setFocusableInTouchMode(false);
			mText3.setTextSize(14);
			if (isBigText) 
				mText3.setTextAppearance(context, R.style.text_bottom_big);
			else mText3.setTextAppearance(context, R.style.text_bottom);
			// Bottom padding is 6, not the 2 used on the upper lines, which leaves extra space
			// under the last line.
			mText3.setPadding(6, 6, 6, 6);
		}
	}

	public void setText3(String text3)
	{
		mText3.setText(text3);
	}
	
	public String getText3()
	{
		return mText3.getText().toString();
	}

}

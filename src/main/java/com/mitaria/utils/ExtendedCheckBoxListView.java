package com.mitaria.utils;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaria.dict.english.thai.R;

public class ExtendedCheckBoxListView extends LinearLayout
{
	/**
	 * TextView#1 of CheckBoxList
	 */
	private TextView		mText;
	/**
	 * TextView#2 of CheckBoxList
	 */
	private TextView		mText2;
	/**
	 * CheckBox of CheckBoxList
	 */
	private CheckBox		mCheckBox;
	/**
	 * Data item shown by this view
	 */
	private ExtendedCheckBox mItem;
	/**
	 * LinearLayout containing both TextView's
	 */
	protected LinearLayout	mLl;
	
	/**
	 * Constructor
	 * @param context Context to render views in
	 * @param item Item<String, String, Boolean> containing Checkbox information 
	 */
	public ExtendedCheckBoxListView(Context context, ExtendedCheckBox item, boolean isBigText)
	{
		super(context);
		
		this.setOrientation(HORIZONTAL);
		mItem = item;
		
		// Create CheckBox
		mCheckBox = new CheckBox(context);
		// The check mark is drawn with a star drawable, so the checkbox marks a favorite.
		mCheckBox.setButtonDrawable(R.drawable.checkbox_star);
		mCheckBox.setPadding(0, 0, 20, 0);
		mCheckBox.setChecked(item.getChecked());
		
		mCheckBox.setOnClickListener(new OnClickListener()
		{

			// By the time onClick runs, the CheckBox has already toggled itself, so
			// getCheckBoxState() returns the new state.
			public void onClick(View v)
			{
				// The data item is updated first because the favorites add/remove below depends on
				// its state.
				mItem.setChecked(getCheckBoxState());
				
				// A click only works on ExtendedCheckBox3 items because of these casts.
				if(mItem.getChecked())
					FavoritesManager.addToFavorites((ExtendedCheckBox3)mItem);
				else FavoritesManager.removeFromFavorites((ExtendedCheckBox3)mItem);
			}
			
		});
		
		this.addView(mCheckBox, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// A focusable child in a ListView row stops the row from getting item clicks, so focus is
		// turned off here.
		mCheckBox.setFocusable(false);
		mCheckBox.setFocusableInTouchMode(false);
		
		// Create LinearLayout
		mLl = new LinearLayout(context);
		// Vertical so that the texts stack under each other, to the right of the checkbox.
		mLl.setOrientation(VERTICAL);
		this.addView(mLl, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// Add Text#1
		mText = new TextView(context);
		mText.setText(item.getText());
		mLl.addView(mText, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Not clickable or focusable, so row clicks still reach the list.
		mText.setClickable(false);
		mText.setFocusable(false);
		mText.setFocusableInTouchMode(false);
		if(isBigText)
			mText.setTextAppearance(context, R.style.text_top_big);
		else mText.setTextAppearance(context, R.style.text_top);
		mText.setPadding(6, 6, 6, 2);
		
		// Add Text#2
		mText2 = new TextView(context);
		mText2.setText(item.getText2());
		mLl.addView(mText2, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		mText2.setClickable(false);
		mText2.setFocusable(false);
		mText2.setFocusableInTouchMode(false);
		if (isBigText) 
			mText2.setTextAppearance(context, R.style.text_middle_big);
		else mText2.setTextAppearance(context, R.style.text_middle);
		mText2.setPadding(6, 6, 6, 2);
	}

	/**
	 * Set text from TextView#1
	 * @param text String to assign
	 */
	public void setText(String text)
	{
		mText.setText(text);
	}
	/**
	 * Returns text from TextView#1
	 * @return TextView#1's text
	 */
	public String getText()
	{
		return mText.getText().toString();
	}
	
	/**
	 * Set text from TextView#2
	 * @param text2 String to assign
	 */
	public void setText2(String text2)
	{
		mText2.setText(text2);
	}
	/**
	 * Returns text from TextView#2
	 * @return TextView#2's text
	 */
	public String getText2()
	{
		return mText2.getText().toString();
	}

	/**
	 *	Toggles CheckBox's state 
	 */
	public void toggleCheckBoxState()
	{
		setCheckBoxState(!getCheckBoxState());
	}
	
	/**
	 * Sets CheckBox's state 
	 */
	public void setCheckBoxState(boolean bChecked)
	{
		mCheckBox.setChecked(bChecked);
		// Keeps the view and its data item in step. Unlike a click, this does not change
		// FavoritesManager.
		mItem.setChecked(bChecked);
	}

	/**
	 * Returns CheckBox's state
	 * @return CheckBox's state
	 */
	public boolean getCheckBoxState()
	{
		return mCheckBox.isChecked();
	}
}

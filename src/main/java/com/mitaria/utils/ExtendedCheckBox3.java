/*
 * Adds a third text string to the two texts and checked flag that ExtendedCheckBox keeps.
 */
package com.mitaria.utils;

/**
 * Implements basic data-structure of Checkbox
 * @see ExtendedCheckBox
 */
public class ExtendedCheckBox3 extends ExtendedCheckBox
{
	
	private String mText3;
	
	public ExtendedCheckBox3(String text, String text2, String text3, boolean checked)
	{
		super(text, text2, checked);
		mText3 = text3;
	}

	public String getText3()
	{
		return mText3;
	}

	public void setText3(String text3)
	{
		mText3 = text3;
	}
	
}

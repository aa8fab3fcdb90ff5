package com.mitaria.utils;

/**
 * Implements basic data-structure of Checkbox: two text lines and a checked state
 */
public class ExtendedCheckBox
{
	private String mText;
	private String mText2;
	private boolean mChecked;

	public ExtendedCheckBox(String text, String text2, boolean checked)
	{
		mText = text;
		mText2 = text2;
		mChecked = checked;
	}

	public String getText()
	{
		return mText;
	}

	public String getText2()
	{
		return mText2;
	}

	public boolean getChecked()
	{
		return mChecked;
	}

	public void setChecked(boolean checked)
	{
		mChecked = checked;
	}

}

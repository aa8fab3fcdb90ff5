/*
 * Supplies list rows for ExtendedCheckBox3 items by wrapping each item in a new
 * ExtendedCheckBox3ListView.
 */
package com.mitaria.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ExtendedCheckBox3ListAdapter extends ExtendedCheckBoxListAdapter
{

	public ExtendedCheckBox3ListAdapter(Context context, boolean isBigText)
	{
		super(context, isBigText);
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is ignored, so every call builds a new row; each item in mItems must be an
		// ExtendedCheckBox3, or the cast throws ClassCastException.
		return new ExtendedCheckBox3ListView(mContext,
				(ExtendedCheckBox3) mItems.get(position), mIsBigText);
	}
	
}

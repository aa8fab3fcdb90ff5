/*
 * Adapts a list of ExtendedCheckBox items, kept in the order added, to a list view. getView
 * ignores convertView and builds a new row for every call, so each row reflects its item's current
 * state, and each row gets the same bigger-text flag.
 */
package com.mitaria.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are ExtendedCheckBoxListView's
 */
public class ExtendedCheckBoxListAdapter extends BaseAdapter
{
	protected Context mContext;
	protected List<ExtendedCheckBox> mItems = new ArrayList<ExtendedCheckBox>();
	protected boolean mIsBigText;

	public ExtendedCheckBoxListAdapter(Context context, boolean isBigText)
	{
		mContext = context;
		mIsBigText = isBigText;
	}

	public void addItem(ExtendedCheckBox item)
	{
		mItems.add(item);
	}

	public int getCount()
	{
		return mItems.size();
	}

	public Object getItem(int position)
	{
		return mItems.get(position);
	}

	public long getItemId(int position)
	{
		// The position doubles as the id, since items carry no id of their own.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		return new ExtendedCheckBoxListView(mContext, mItems.get(position), mIsBigText);
	}

}

/*
 * Backs a ListView of installed apps. It keeps the list it was given as allItems and shows a
 * separate copy, items. Each row's icon, label and checkbox are filled from the AppInfo at that
 * position, and a recycled row view is reused when one is passed in.
 */
package app.core.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralazo.xndr.R;

import java.util.ArrayList;
import java.util.List;

import app.core.main.model.AppInfo;

public final class AppListAdapter extends BaseAdapter {
	public final Context context;
	public final List<AppInfo> allItems;
	/**
	 * This is a copy taken at construction, and rows and positions come from it. Adding to or
	 * removing from one list does not change the other, though both hold the same AppInfo objects.
	 */
	public final List<AppInfo> items;

	public AppListAdapter(Context context, List<AppInfo> apps) {
		this.context = context;
		this.allItems = apps;
		this.items = new ArrayList<>(apps);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
		}
		AppInfo app = items.get(position);
		((ImageView) view.findViewById(R.id.app_icon)).setImageDrawable(app.icon);
		((TextView) view.findViewById(R.id.app_label)).setText(app.label);
		((CheckBox) view.findViewById(R.id.app_selected)).setChecked(app.isActive);
		return view;
	}
}

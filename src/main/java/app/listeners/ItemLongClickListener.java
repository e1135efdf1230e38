/*
 * Sends each long press on an adapter item to MainActivity.onAppLongClicked, passing the stored
 * activity, the pressed view and its position.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dralazo.xndr.activities.MainActivity;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
		MainActivity.onAppLongClicked(activity, v, position);
		// Returning false reports the long click as not consumed.
		return false;
	}

	public final MainActivity activity;

	public ItemLongClickListener(MainActivity activity) {
		this.activity = activity;
	}
}

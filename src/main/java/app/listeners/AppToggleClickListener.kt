/*
 * Flips the active flag of the tapped row in the activity's app adapter, redraws the list and has
 * the activity refresh its selection, so a second tap undoes the first.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.dralazo.xndr.activities.MainActivity

class AppToggleClickListener(private val activity: MainActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        MainActivity.getAppAdapter(activity).items[position].isActive =
            !MainActivity.getAppAdapter(activity).items[position].isActive
        MainActivity.getAppAdapter(activity).notifyDataSetChanged()
        activity.refreshSelection()
    }
}

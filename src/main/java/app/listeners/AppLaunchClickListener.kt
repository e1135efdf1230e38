/*
 * Handles a tap on a row of the app list shown in a dialog. The dialog closes first, then the
 * row's package is launched if it is still installed, or the row is dropped from the list if not.
 * Before launching, every app in the activity's main adapter is marked inactive and the selection
 * is refreshed.
 */
package app.listeners

import android.app.AlertDialog
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import app.core.main.adapters.AppListAdapter
import app.core.main.model.AppInfo
import app.core.main.utils.AppActions
import com.dralazo.xndr.activities.MainActivity

class AppLaunchClickListener(
    private val activity: MainActivity,
    private val dialog: AlertDialog,
    private val adapter: AppListAdapter
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.dismiss()

        val app: AppInfo = adapter.items[position]
        val packageName: String = app.packageName
        val intent = MainActivity.getLaunchIntent(activity)
        if (AppActions.isAppInstalled(activity.applicationContext, packageName)) {
            intent!!.setPackage(packageName)
            val appAdapter = MainActivity.getAppAdapter(activity)
            for (it: AppInfo in appAdapter.allItems) {
                it.isActive = false
            }
            appAdapter.notifyDataSetChanged()
            activity.refreshSelection()
            activity.startActivity(intent)
        } else {
            Toast.makeText(
                activity.applicationContext,
                "App not exist",
                Toast.LENGTH_SHORT
            ).show()
            // position indexes adapter.items, the same list the tapped row was read from, so
            // exactly that row is removed before the redraw.
            adapter.items.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }
}

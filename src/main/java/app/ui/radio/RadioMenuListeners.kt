package app.ui.radio

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import app.client.core.ui.menu.MainMenuItem
import com.melvetia.mytv.R
import com.melvetia.mytv.ui.menu.MainMenuAdapter
import com.melvetia.mytv.ui.radio.RadioFragment

/**
 * The radio screen's main menu: TV goes back to the TV screen. The graph gives the radio screen no
 * way to the other screens, so their entries (and Radio itself) do nothing here.
 */
class MainMenuItemClickListener(val fragment: RadioFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.adapter.getItem(position) as MainMenuItem
        if (item.titleRes == R.string.main_menu_tv) NavHostFragment.findNavController(fragment).navigateUp()
    }
}

/** When the main menu takes focus, its Radio entry is the highlighted one. */
class MainMenuFocusListener(val fragment: RadioFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val adapter = (v as? ListView)?.adapter as? MainMenuAdapter ?: return
        if (hasFocus) {
            adapter.selectedItem = adapter.items.indexOfFirst { it.titleRes == R.string.main_menu_radio }
            adapter.notifyDataSetChanged()
        }
    }
}

package app.client.core.ui.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ArrayAdapterBase
import app.data.model.Portal2
import app.databinding.ItemPortalBinding
import com.melvetia.mytv.R

/** The stored portals, a row each: name and address (the address hidden when it is not to be shown). */
class PortalAdapter(context: Context, @JvmField val portals: List<Portal2>) : ArrayAdapterBase<Portal2>(context, portals) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemPortalBinding = convertView?.tag as ItemPortalBinding?
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_portal, parent, false)
        binding.root.tag = binding
        val portal = portals[position]
        binding.portalNameText.text = portal.name
        binding.portalUrlText.text = if (portal.urlVisible != false) portal.url else HIDDEN_URL
        return binding.root
    }

    companion object {
        const val HIDDEN_URL = "********************"
    }
}

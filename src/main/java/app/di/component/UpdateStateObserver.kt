package app.di.component

import android.app.Dialog
import android.view.LayoutInflater
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.download.util.extractFileName
import com.melvetia.mytv.ui.update.UpdateViewModel
import kotlinx.coroutines.launch
import app.data.model.Resource
import app.data.model.Status
import app.databinding.UpdateDialogBinding
import com.melvetia.mytv.MainActivity
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.update.UpdateApp
import com.melvetia.mytv.ui.releasenotes.ReleaseNote
import com.melvetia.mytv.ui.releasenotes.ReleaseNoteAdapter

/** The update check's result: a newer version than the one installed shows the update dialog with its release notes; its Update downloads and offers to install it. */
class UpdateStateObserver(val activity: MainActivity) : Observer<Resource<UpdateApp>> {
    override fun onChanged(resource: Resource<UpdateApp>) {
        val update = resource.data ?: return
        if (resource.status != Status.SUCCESS || (update.latestVersionCode ?: 0) <= installedVersionCode()) return
        val binding: UpdateDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.update_dialog, null, false)
        binding.titleText.text = activity.getString(R.string.update_available, update.latestVersion)
        binding.releaseNotesListView.adapter = ReleaseNoteAdapter(activity, update.releaseNotes.orEmpty().map(::ReleaseNote))
        val dialog = Dialog(activity, R.style.DialogTheme)
        dialog.setContentView(binding.root)
        binding.updateButton.setOnClickListener {
            dialog.dismiss()
            val viewModel = ViewModelProvider(activity).get(UpdateViewModel::class.java)
            val name = update.url.orEmpty().extractFileName().ifEmpty { "mytv-${update.latestVersion}.apk" }
            activity.lifecycleScope.launch { UpdateDialogCoroutine(UpdateFile(viewModel, name), activity, update).run() }
        }
        dialog.show()
        binding.updateButton.requestFocus()
    }

    private fun installedVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(activity.packageName, 0))
}

package app.di.component

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.UpdateDialogBinding
import app.download.util.toDownloadFile
import com.melvetia.mytv.MainActivity
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.update.UpdateApp
import com.melvetia.mytv.ui.update.UpdateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.files.storage.StorageResolver
import lib.files.storage.location.StorageLocation
import lib.files.storage.request.FileRequest
import unnamed.ClickActionListener

/** The file an update goes into (its name in Downloads), and the view model that downloads it. */
class UpdateFile(@JvmField val host: UpdateViewModel, @JvmField val path: String)

/**
 * The update dialog's Update: downloads the release's APK into Downloads with its progress in the
 * download snackbar, then asks to install it (ClickActionListener 0 opens the file).
 */
class UpdateDialogCoroutine(@JvmField val holder: UpdateFile, val activity: MainActivity, val update: UpdateApp) {
    suspend fun run() {
        val snackbar = activity.downloadSnackbar
        holder.host.progress.observe(activity) { percent ->
            snackbar.binding.downloadProgress.progress = percent
            snackbar.binding.messageText.text = activity.getString(R.string.download_progress, percent)
        }
        snackbar.snackbar.show()
        val file = StorageResolver.resolve(FileRequest(holder.path, null, null, null, 14), StorageLocation.DOWNLOADS)
        val partial = file.toDownloadFile()
        try {
            withContext(Dispatchers.IO) {
                holder.host.updateRepository.download(update.url.orEmpty(), partial) { holder.host.progress.postValue(it) }
                file.delete()
                check(partial.renameTo(file)) { "Cannot write $file" }
            }
        } catch (e: Exception) {
            snackbar.snackbar.dismiss()
            Toast.makeText(activity, activity.getString(R.string.download_failed, e.message), Toast.LENGTH_LONG).show()
            return
        }
        showInstallPrompt()
    }

    /** The prompt to install the downloaded release; closing it hides the snackbar. */
    private fun showInstallPrompt() {
        val binding: UpdateDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.update_dialog, null, false)
        binding.titleText.text = activity.getString(R.string.update_downloaded, update.latestVersion)
        binding.releaseNotesListView.visibility = View.GONE
        binding.updateButton.setText(R.string.install)
        val dialog = Dialog(activity, R.style.DialogTheme)
        dialog.setContentView(binding.root)
        dialog.setOnDismissListener { activity.downloadSnackbar.snackbar.dismiss() }
        val install = ClickActionListener(0, this)
        binding.updateButton.setOnClickListener {
            install.onClick(it)
            dialog.dismiss()
        }
        dialog.show()
        binding.updateButton.requestFocus()
    }
}

package app.snackbar

import android.view.View
import app.databinding.SnackbarDownloadAppBinding
import com.google.android.material.snackbar.Snackbar

/** The snackbar that shows a download's progress, with its binding. */
class DownloadSnackbar(val snackbar: Snackbar, val binding: SnackbarDownloadAppBinding)

/** The activity's content view, where snackbars are shown. */
class RootHolder(val view: View)

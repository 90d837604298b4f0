package com.melvetia.mytv.ui.vod

import android.text.Editable
import android.text.TextWatcher
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import com.melvetia.mytv.ui.tv.adultPin
import com.melvetia.mytv.utils.showToast
import com.melvetia.mytv.view.dialog.PinDialog

/** Checks the adult PIN as it is typed: four digits equal to MYTV's adult_pin open the film category. */
class PinTextWatcher(
    val fragment: VodFragment,
    val dialog: PinDialog,
    val category: MovieCategoryItem,
    val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        if (text.length < 4) return
        val pin = fragment.adultPin()
        dialog.dialog.dismiss()
        if (text == pin) {
            VodFragment.loadMoviesForCategory(fragment, category, position)
        } else {
            fragment.showToast(fragment.getString(R.string.wrong_pin))
        }
    }
}

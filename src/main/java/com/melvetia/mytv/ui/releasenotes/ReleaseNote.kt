package com.melvetia.mytv.ui.releasenotes

/** One line of an update's release notes. */
data class ReleaseNote(val note: String) {
    override fun toString() = note
}

/*
 * A Runnable that does nothing, with one shared JVM-static instance so callers need not create
 * their own.
 */
package com.melvetia.mytv.ui.tv

class EmptyRunnable : Runnable {
    override fun run() {}

    companion object {
        @JvmField
        val instance = EmptyRunnable()
    }
}

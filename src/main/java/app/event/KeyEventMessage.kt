package app.event

import android.view.KeyEvent

/** A key press of the remote, posted on EventBus by MainActivity for the screens that subscribe. */
class KeyEventMessage(@JvmField val keyCode: Int, @JvmField val keyEvent: KeyEvent?)

package com.melvetia.mytv.event

import android.view.KeyEvent

/** A remote-control key the activity posts on EventBus for the screen that has it. */
data class KeyEventMessage(val keyCode: Int, val keyEvent: KeyEvent?)

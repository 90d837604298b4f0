/*
 * A CountDownTimer whose onTick and onFinish are empty, so starting it triggers no callbacks'
 * work.
 */
package com.melvetia.mytv.ui.tv

import android.os.CountDownTimer

class DelayCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
    }
}

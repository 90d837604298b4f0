package com.melvetia.mytv.utils.animation

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.melvetia.mytv.R
import javax.inject.Inject

/** The animations the TV screen plays: showAnimation slides a list in from the left. */
class Animations @Inject constructor(context: Context) {
    val showAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.show_list)
}

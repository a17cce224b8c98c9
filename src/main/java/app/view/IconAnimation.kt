package app.view

import android.view.View
import android.view.animation.AnimationUtils
import com.nornezo.aifox.R

/** Keeps an icon pulsing (the scale_now animation) to draw the eye to it. */
fun View.animateIcon() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_now))
}

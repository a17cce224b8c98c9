package com.nornezo.aifox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.nornezo.aifox.R
import com.nornezo.aifox.video.AudioState
import app.player.AudioController
import app.util.StringDecoder

class AudioPlayerBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AudioController {

    private lateinit var stateIcon: ImageView
    private lateinit var timeText: TextView

    var playerState: AudioState = AudioState.DEFAULT
    private var duration: Long = 0L
    private var position: Long = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_audio_play, this, true)
        bindViews()
    }

    private fun bindViews() {
        stateIcon = findViewById(R.id.tv_sound_state)
        timeText = findViewById(R.id.tv_sound_time)
    }

    override fun setCurrentPosition(position: Long) {
        timeText.text = formatTime(position)
    }

    override fun setDuration(duration: Long) {
        this.duration = duration
    }

    override fun setState(state: AudioState) {
        playerState = state
    }

    override fun refresh() {
        when (playerState) {
            AudioState.PLAYING -> {
                stateIcon.setImageResource(R.drawable.vector_ic_sound_playing)
                timeText.visibility = View.VISIBLE
            }
            AudioState.LOADING -> {
                stateIcon.setImageResource(R.drawable.vector_ic_sound_loading)
                timeText.visibility = View.INVISIBLE
            }
            AudioState.DEFAULT -> {
                stateIcon.setImageResource(R.drawable.vector_ic_sound_stop)
                timeText.text = formatTime(duration)
                timeText.visibility = View.INVISIBLE
            }
        }
    }

    private fun formatTime(millis: Long): String {
        val totalSeconds = millis / 1000
        return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), totalSeconds)
    }
}

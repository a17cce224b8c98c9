package app.player

import com.nornezo.aifox.video.AudioState

/**
 * A view that VoicePlayer drives: it receives the playback state and position and redraws on refresh().
 */
interface AudioController {
    fun setCurrentPosition(position: Long)

    fun setDuration(duration: Long)

    fun setState(state: AudioState)

    fun refresh()
}

package com.nornezo.aifox.video

/**
 * Playback state of a voice message, shown by AudioStateView and AudioPlayerBar.
 */
enum class AudioState {
    DEFAULT,
    LOADING,
    PLAYING
}

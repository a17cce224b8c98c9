package app.player

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.core.view.doOnLayout

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import androidx.media3.common.util.UnstableApi

import androidx.annotation.OptIn

import androidx.media3.database.StandaloneDatabaseProvider

import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor

import java.io.File

import app.util.StringDecoder

@OptIn(markerClass = [UnstableApi::class])
class VideoPlayer(
    private val context: Context,
    private val resizeByLayout: Boolean = true
) {

    /* =========================================================
     * State
     * ========================================================= */

    private var player: ExoPlayer? = null
    private var released = false
    private var paused = false
    private var muted = true
    private var currentWindow = -1

    val isMuted get() = muted
    val isPlaying get() = player?.isPlaying == true
    fun isResizeByLayout() = resizeByLayout

    /* =========================================================
     * Callbacks
     * ========================================================= */

    private var onReadyCallback: (() -> Unit)? = null
    private var onEndedCallback: (() -> Unit)? = null

    fun getOnReadyCallback(): (() -> Unit)? = onReadyCallback

    fun getOnEndedCallback(): (() -> Unit)? = onEndedCallback

    fun setOnReadyCallback(callback: (() -> Unit)?) {
        onReadyCallback = callback
    }

    fun setOnEndedCallback(callback: (() -> Unit)?) {
        onEndedCallback = callback
    }

    private fun onReady(window: Int) {}

    private fun onEnded(window: Int) {
    }

    /* =========================================================
     * Public API
     * ========================================================= */

    fun loadMediaAtIndex(
        mediaPath: String,
        windowIndex: Int,
        videoView: TextureView,
        looping: Boolean = true,
        autoPlay: Boolean = true
    ) {
        if (released) return
        release()
        currentWindow = windowIndex
        loadMedia(mediaPath, videoView, looping, autoPlay)
    }

    fun setMuted(mute: Boolean) {
        muted = mute
        player?.volume = if (mute) 0f else 1f
    }

    fun setVideoSurfaceTexture(surface: SurfaceTexture) {
        player?.setVideoSurface(Surface(surface))
    }

    fun play() {
        if (!released) player?.play()
    }

    fun pause() {
        if (released || paused) return
        player?.pause()
        paused = true
    }

    fun resume() {
        if (released || !paused) return
        player?.play()
        paused = false
    }

    fun close() {
        if (released) return
        release()
        released = true
        paused = false
        muted = true
    }

    /* =========================================================
     * Core
     * ========================================================= */
    private fun loadMedia(
        path: String,
        videoView: TextureView,
        looping: Boolean = true,
        autoPlay: Boolean = true
    ) {
        if (released) return
        try {
            val source =
                if (path.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    val httpFactory =
                        DefaultHttpDataSource.Factory()
                            .setAllowCrossProtocolRedirects(true)
                            .setConnectTimeoutMs(10_000)
                            .setReadTimeoutMs(10_000)

                    DefaultMediaSourceFactory(
                        CacheDataSource.Factory()
                            .setCache(getOrCreateCache(context))
                            .setUpstreamDataSourceFactory(httpFactory)
                            .setFlags(
                                2
                            )
                    )

                } else {

                    DefaultMediaSourceFactory(
                        DefaultDataSource.Factory(context)
                    )
                }

            videoView.visibility = View.GONE

            val exo = ExoPlayer.Builder(context)
                .setRenderersFactory(createMediaSourceFactory(context))
                .setMediaSourceFactory(source)
                .build()

            exo.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    when (playbackState) {

                        Player.STATE_IDLE -> {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        Player.STATE_BUFFERING -> {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        Player.STATE_READY -> {
                            onReadyCallback?.invoke()
                            val format = player?.videoFormat
                            val videoW = format?.width ?: 0
                            val videoH = format?.height ?: 0

                            if (videoW > 0 && videoH > 0) {
                                if (isResizeByLayout()) {
                                    fitLayout(videoView, videoW, videoH)
                                } else {
                                    scaleTransform(videoW, videoH, videoView)
                                }
                            }

                            if (!exo.isPlaying && autoPlay && !paused) {
                                videoView.visibility = View.VISIBLE
                                player?.play()
                            }

                            onReady(currentWindow)
                        }

                        Player.STATE_ENDED -> {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            onEnded(currentWindow)
                            onEndedCallback?.invoke()
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    onPlayerError2(error)
                }
            })

            exo.setVideoTextureView(videoView)

            exo.repeatMode =
                if (looping)
                    Player.REPEAT_MODE_ALL
                else
                    Player.REPEAT_MODE_OFF

            exo.setMediaItem(MediaItem.fromUri(path))
            exo.prepare()

            if (muted) exo.volume = 0f
            else exo.volume = 1f

            if (!exo.isPlaying && autoPlay) {
                videoView.visibility = View.VISIBLE
                player?.play()
            }

            player = exo


        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            close()
        }
    }

    private fun onPlayerError2(error: PlaybackException) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        when (error.errorCode) {
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            else -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    private fun release() {
        player?.let {
            try {
                it.stop()
                it.release()
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        player = null
        currentWindow = -1
        paused = false
    }

    /* =========================================================
     * Layout Mode
     * ========================================================= */

    private fun fitLayout(videoView: TextureView, videoW: Int, videoH: Int) {
        if (videoView.width == 0) return videoView.doOnLayout { fitLayout(videoView, videoW, videoH) }
        val containerW = videoView.width
        val containerH = (videoH * (containerW.toFloat() / videoW)).toInt()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val lp = videoView.layoutParams
        lp.width = containerW
        lp.height = containerH

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        videoView.layoutParams = lp
    }

    /* =========================================================
     * Scale Mode
     * ========================================================= */

    // Scales the view around its center so the video fills it, cropping the overflow.
    private fun scaleTransform(videoWidth: Int, videoHeight: Int, videoView: TextureView) {
        if (videoWidth <= 0 || videoHeight <= 0) return

        val viewW = videoView.width.toFloat()
        val viewH = videoView.height.toFloat()

        val scaleX: Float
        val scaleY: Float

        if (viewW > 0 && viewH > 0) {
            val videoRatio = videoWidth.toFloat() / videoHeight
            val viewRatio = viewW / viewH
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            if (viewRatio < videoRatio) {
                scaleX = videoRatio / viewRatio
                scaleY = 1f
            } else {
                scaleX = 1f
                scaleY = viewRatio / videoRatio
            }
        } else {
            scaleX = 1f
            scaleY = 1f
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val matrix = Matrix().apply {
            setScale(
                scaleX,
                scaleY,
                viewW / 2f,
                viewH / 2f
            )
        }

        videoView.setTransform(matrix)
        videoView.postInvalidate()
    }

    /* =========================================================
     * Reset
     * ========================================================= */

    fun resetState() {
        try {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /* =========================================================
     * Companion
     * ========================================================= */

    companion object {
        private val TAG =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private const val MAX_CACHE_BYTES = 500L * 1024L * 1024L

        private var sharedCache: SimpleCache? = null

        @OptIn(markerClass = [UnstableApi::class])
        private fun createMediaSourceFactory(context: Context): RenderersFactory {
            val factory = DefaultRenderersFactory(context)
            factory.setEnableDecoderFallback(true)
            return factory
        }

        /* =========================================================
         * Cache
         * ========================================================= */

        @Synchronized
        private fun getOrCreateCache(context: Context): SimpleCache {
            if (sharedCache == null) {
                val cacheDir = File(
                    context.cacheDir,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                val databaseProvider = StandaloneDatabaseProvider(context)

                sharedCache = SimpleCache(
                    cacheDir,
                    LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                    databaseProvider
                )
            }

            return sharedCache!!
        }
    }
}

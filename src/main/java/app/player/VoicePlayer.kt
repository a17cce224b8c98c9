package app.player

import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.robot.ChatConfig
import app.ui.LocaleHelper
import app.util.StringDecoder
import app.robot2.VoiceGenerator
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.network.indata.InVoice
import com.nornezo.aifox.video.AudioState
import androidx.media3.common.util.UnstableApi
import androidx.annotation.OptIn
import java.io.File

class VoicePlayer {
    private var player: ExoPlayer? = null
    private var audioPath: String? = null
    private var listener: AudioController? = null

    private var handler: Handler? = null
    private var positionMs: Long = 1000L

    // Reports the playback position to the listener once per second while playing.
    private val ticker = object : Runnable {
        override fun run() {
            val activePlayer = player ?: return
            if (activePlayer.isPlaying) {
                listener?.setCurrentPosition(positionMs)
                handler?.postDelayed(this, 1000L)
                positionMs += 1000L
            }
        }
    }

    @OptIn(markerClass = [UnstableApi::class])
    fun initPlayer() {
        if (player != null) return
        val factory = DefaultDataSource.Factory(Utils.getApp())
        val factoryMs = DefaultMediaSourceFactory(factory)
        val attrs = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        player = ExoPlayer.Builder(Utils.getApp())
            .setMediaSourceFactory(factoryMs)
            .setAudioAttributes(attrs, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
        handler = Handler(Looper.getMainLooper())
        player?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                listener?.let {
                    if (player?.playbackState == Player.STATE_READY) {
                        it.setState(if (isPlaying) AudioState.PLAYING else AudioState.DEFAULT)
                        it.refresh()
                    }
                }
                if (isPlaying) {
                    positionMs = 0L
                    handler?.removeCallbacks(ticker)
                    handler?.post(ticker)
                } else {
                    handler?.removeCallbacks(ticker)
                    if (player?.playbackState == Player.STATE_ENDED) reset()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                listener?.let {
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            it.setState(AudioState.LOADING)
                            it.refresh()
                        }
                        Player.STATE_READY -> {
                            it.setState(if (player?.isPlaying == true) AudioState.PLAYING else AudioState.DEFAULT)
                            it.refresh()
                        }
                        Player.STATE_ENDED -> {
                            handler?.removeCallbacks(ticker)
                            reset()
                        }
                    }
                }
            }
        })
    }

    fun startPlayback() {
        audioPath?.let { path ->
            player?.stop()
            player?.clearMediaItems()
            player?.setMediaItem(MediaItem.fromUri(path))
            player?.prepare()
            player?.play()
        }
    }

    fun checkMembership(): Boolean {
        if (MembershipChecker.isMember(ChatConfig.isSupported)) return true
        val intent = Intent(Utils.getApp(), MemberCenterActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getApp().startActivity(intent)
        return false
    }

    fun prepareRequest(path: String, controller: AudioController) {
        if (!AppUtils.isAppForeground()) {
            controller.setState(AudioState.DEFAULT)
            controller.refresh()
            return
        }
        initPlayer()
        reset()
        audioPath = path
        listener = controller
    }

    fun playGenerated(aiResponseContent: String, voiceId: Int, index: Int, controller: AudioController) {
        if (controller == listener) {
            reset()
            return
        }
        val audioName = VoiceGenerator.buildAudioFileName(index, voiceId)
        val path = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath + "/$audioName" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val file = File(path)
        prepareRequest(path, controller)
        if (file.exists()) {
            startPlayback()
            return
        }
        if (!checkMembership()) return
        val inVoice = InVoice(voiceId, aiResponseContent)
        controller.setState(AudioState.LOADING)
        controller.refresh()
        VoiceGenerator.generateAudio(
            inVoice, path,
            onSuccess = { onInVoiceSuccess(it) },
            onError = { onInVoiceFailure(controller) }
        )
    }

    private fun onInVoiceSuccess(filePath: String) {
        startPlayback()
    }

    private fun onInVoiceFailure(controller: AudioController) {
        controller.setState(AudioState.DEFAULT)
        controller.refresh()
        ToastUtils.showShort(R.string.audio_failed_generation)
        reset()
    }

    fun playVoiceTrack(textContent: String, voiceId: Int, controller: AudioController) {
        if (controller == listener) {
            reset()
            return
        }
        val currentLang = LocaleHelper.getSavedLanguage()
        val path = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${currentLang}_$voiceId" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val file = File(path)
        prepareRequest(path, controller)
        if (file.exists()) {
            startPlayback()
            return
        }
        if (!checkMembership()) return
        val inVoice = InVoice(voiceId, textContent)
        controller.setState(AudioState.LOADING)
        controller.refresh()
        VoiceGenerator.generateAudio(
            inVoice, path,
            onSuccess = { onVoiceFileSuccess(it) },
            onError = { onVoiceFileFailure(controller) }
        )
    }

    private fun onVoiceFileSuccess(filePath: String) {
        startPlayback()
    }

    private fun onVoiceFileFailure(controller: AudioController) {
        controller.setState(AudioState.DEFAULT)
        controller.refresh()
        ToastUtils.showShort(R.string.audio_failed_generation)
        reset()
    }

    fun playTrack(aiResponseContent: String, index: Int, voiceId: Int, controller: AudioController) {
        if (controller == listener) {
            reset()
            return
        }
        val path = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$index" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val file = File(path)
        prepareRequest(path, controller)
        if (file.exists()) {
            startPlayback()
            return
        }
        if (!checkMembership()) return
        val inVoice = InVoice(voiceId, aiResponseContent)
        controller.setState(AudioState.LOADING)
        controller.refresh()
        VoiceGenerator.generateAudio(
            inVoice, path,
            onSuccess = { onVoiceIdSuccess(it) },
            onError = { onVoiceIdFailure(controller) }
        )
    }

    private fun onVoiceIdSuccess(filePath: String) {
        startPlayback()
    }

    private fun onVoiceIdFailure(controller: AudioController) {
        controller.setState(AudioState.DEFAULT)
        controller.refresh()
        ToastUtils.showShort(R.string.audio_failed_generation)
        reset()
    }

    fun reset() {
        listener?.setState(AudioState.DEFAULT); listener?.refresh()
        player?.stop()
        handler?.removeCallbacks(ticker)
        audioPath?.let { VoiceGenerator.reserveCallback(it) }
        audioPath = null
        listener = null
    }

    companion object {
        @Volatile
        private var instance: VoicePlayer? = null

        @JvmStatic
        fun getInstance(): VoicePlayer {
            return instance ?: synchronized(this) {
                instance ?: VoicePlayer().also { instance = it }
            }
        }
    }
}

package com.nornezo.aifox.fragment

import android.view.View
import chat.ChatMessage
import app.robot.AppPrefs
import app.robot2.ApiClient
import app.robot2.RobotService
import app.ui.VoiceRecorder
import app.util.StringDecoder
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.model.AIGirlHint
import com.nornezo.aifox.network.indata.InVoiceRecognize
import com.nornezo.aifox.network.output.OutVoiceRecognize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GirlsChatFragment {

    /**
     * Runs [deleteMessages] for [message] on the chat request and hands the
     * returned start and count to the UI thread.
     * @param fragment the fragment whose chat is changed
     * @param message  the message passed to the chat request
     */
    suspend fun loadMessageRange(fragment: GirlsChatFragment, message: ChatMessage) {
        val (start, count) = getChatRequestForLoad(fragment).deleteMessages(message)
        withContext(Dispatchers.Main) {
            deleteMessagesNotifier(start, count, fragment)
        }
    }

    /**
     * Sends the base64 audio from [VoiceRecorder] to the server for speech-to-text recognition.
     * On success, updates the send-text field via [recognizedTextUpdater];
     * shows a toast when the recognized text is empty and logs failures.
     * No-op when [VoiceRecorder.outputBase64] is null.
     * @param fragment the fragment that initiated the recording
     */
    suspend fun recognizeVoice(fragment: GirlsChatFragment) {
        val base64 = VoiceRecorder.outputBase64 ?: return
        try {
            val response = ApiClient.getServiceFor(RobotService::class.java)
                .voiceRecognize(InVoiceRecognize(StringDecoder.decode(byteArrayOf(), byteArrayOf()), base64)).execute()
            val responseBody = response.body()
            if (!response.isSuccessful || responseBody == null) return
            val dat = responseBody.data ?: return
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dat.text
            if (dat.text.isNullOrEmpty()) return ToastUtils.showShort(R.string.no_context)
            withContext(Dispatchers.Main) {
                recognizedTextUpdater(fragment, dat)
            }
        } catch (e: Exception) {
            LogUtils.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }

    /**
     * Calls [sendCallback], then populates the send-text input with
     * [recognize]'s recognized text.
     * No-op if the fragment is not added or its view has been destroyed.
     */
    private fun recognizedTextUpdater(fragment: GirlsChatFragment, recognize: OutVoiceRecognize) {
        if (!fragment.isAdded || fragment.view == null) return
        sendCallback(fragment)
        fragment.binding.etSend.setText(recognize.text ?: "")
    }

    /**
     * Stores [hint] for the current robot's id via [AppPrefs],
     * then refreshes the hint visibility icon on the UI thread.
     */
    suspend fun applyHint(fragment: GirlsChatFragment, hint: AIGirlHint) {
        AppPrefs.setHintFor(fragment.getRobotConfig().id, hint)
        withContext(Dispatchers.Main) {
            this@GirlsChatFragment.updateHintVisibility(fragment, hint)
        }
    }

    /**
     * Shows or hides the hint reminder icon (ivRemind) based on
     * [AIGirlHint.isShownValue].
     */
    private fun updateHintVisibility(fragment: GirlsChatFragment, hint: AIGirlHint) {
        fragment.binding.ivRemind.visibility = if (hint.isShownValue) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Scrolls the chat RecyclerView to its last item.
     * @param fragment the fragment whose RecyclerView to scroll
     */
    private fun scrollToBottom(fragment: GirlsChatFragment) {
        fragment.binding.rvChat.scrollToPosition(fragment.getAdapter().itemCount - 1)
    }

    /**
     * Calls [clearInputCallback] and posts a scroll-to-bottom
     * action to the RecyclerView.
     * @return true if the post succeeded
     */
    fun scrollToLatest(fragment: GirlsChatFragment): Boolean {
        this@GirlsChatFragment.clearInputCallback(fragment)
        return fragment.binding.rvChat.post { this.scrollToBottom(fragment) }
    }

    /**
     * Shows the video texture layer and starts the current player.
     * No-op if the TextureView is missing or not yet available.
     * Finally calls [setScrolling] with true.
     */
    private fun startVideo(fragment: GirlsChatFragment) {
        val textureView = fragment.binding.root.findViewById<android.view.TextureView>(R.id.texture_view)
        if (textureView == null) return
        if (!textureView.isAvailable) return
        textureView.visibility = View.VISIBLE

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this@GirlsChatFragment.refreshChatCallback(fragment)
        this@GirlsChatFragment.resetChatCallback(fragment)

        val videoPlayer = getCurrentChat(fragment)
        videoPlayer?.play()

        this@GirlsChatFragment.setScrolling(fragment, true)
    }
}

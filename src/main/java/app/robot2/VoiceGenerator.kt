package app.robot2

import android.os.Environment
import android.util.Base64
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.nornezo.aifox.network.indata.InVoice
import com.nornezo.aifox.network.output.OutAudio
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 语音生成管理器，负责请求语音生成并管理回调
 */
object VoiceGenerator {
    
    // 等待回调的语音生成请求
    private val pendingCallbacks = mutableMapOf<String, Pair<(String) -> Unit, () -> Unit>?>()
    
    /**
     * 异步生成语音，完成后回调
     */
    fun generateAudio(
        voiceRequest: InVoice,
        audioPath: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        synchronized(pendingCallbacks) {
            val isExist = pendingCallbacks.contains(audioPath)
            if (isExist) {
                pendingCallbacks[audioPath] = Pair(onSuccess, onError)
                return
            }
            pendingCallbacks[audioPath] = Pair(onSuccess, onError)
        }
        
        // 使用协程执行网络请求
        GlobalScope.launch(Dispatchers.IO) {
            // 执行语音生成请求
            val resultPath = performVoiceRequest(voiceRequest, audioPath)
            
            // 切换到主线程执行回调
            withContext(Dispatchers.Main) {
                val callbacks = synchronized(pendingCallbacks) {
                    val removed = pendingCallbacks.remove(audioPath)
                    removed
                }
                
                if (resultPath != null) {
                    callbacks?.first?.invoke(resultPath)
                } else {
                    callbacks?.second?.invoke()
                }
            }
        }
    }

    fun reserveCallback(audioPath: String) {
        synchronized(pendingCallbacks) {
            pendingCallbacks[audioPath] = null
        }
    }
    
    /**
     * 检查音频文件是否已存在
     */
    fun hasAudioFile(audioPath: String): Boolean {
        val context = Utils.getApp() ?: return false
        val audioDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return false
        val audioFiles = audioDir.listFiles() ?: return false
        
        return audioFiles.any { file -> file.nameWithoutExtension == audioPath }
    }
    
    /**
     * 构建音频文件名
     */
    fun buildAudioFileName(index: Int, subIndex: Int): String {
        val fileName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + LocaleHelper.getSavedLanguage() + "_" + index + "_" + subIndex
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return fileName
    }
    
    /**
     * 执行语音生成请求
     */
    private suspend fun performVoiceRequest(
        voiceRequest: InVoice,
        audioPath: String
    ): String? {
        return withContext(Dispatchers.IO) {
            try {
                val service = ApiClient.getServiceFor(RobotService::class.java)
                val call = service.requestVoice(voiceRequest)
                val response = call.execute()
                
                if (response.isSuccessful) {
                    val responseData = response.body()
                    val audioData = responseData?.data
                    if (audioData != null && !audioData.audio.isNullOrEmpty()) {
                        val savedPath = saveAudio(audioData, audioPath)
                        savedPath
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                LogUtils.d(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
                )
                null
            }
        }
    }
    
    /**
     * 保存音频数据到文件
     */
    private fun saveAudio(outAudio: OutAudio, path: String): String? {
        return try {
            // 使用外部存储的音乐目录
            val context = Utils.getApp() ?: return null
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                ?: return null
            
            // 确保目录存在
            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }
            
            val outFile = File(path)
            
            // 将Base64字符串转换为字节数组
            val audioBytes = Base64.decode(outAudio.audio, Base64.DEFAULT)
            
            // 保存文件
            outFile.outputStream().use { outputStream ->
                outputStream.write(audioBytes)
            }
            LogUtils.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + outFile.absolutePath
            )
            outFile.absolutePath
        } catch (e: Exception) {
            LogUtils.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            null
        }
    }
}

package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.util.Base64
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util.StringDecoder
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * 录音工具类。
 * 管理 MediaRecorder 生命周期，处理权限检查和文件管理。
 */
object VoiceRecorder {
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private var recording = false

    val isRecording: Boolean get() = recording
    val outputPath: String? get() = outputFile?.absolutePath
    // The last recording as base64, for speech recognition

    const val REQUEST_CODE = 101

    /** 检查录音权限 */
    fun hasRecordPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED

    /** 申请录音权限 */
    fun requestPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(), REQUEST_CODE)
    }

    /** 权限回调处理 */
    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        return requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    /** 开始录音 */
    fun start(activity: Activity, context: Context): Boolean {
        try {
            if (recorder != null) stopRecording()
            outputFile = createOutputFile()
            if (outputFile == null) return false

            recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+ 用 Context 创建
                MediaRecorder(context)
            } else {
                // Android 11 及以下用无参构造（旧API）
                MediaRecorder()
            }
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(outputFile?.absolutePath)
                val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                prepare()
                start()
                recording = true
            }
            return recorder != null
        } catch (e: IOException) {
            recorder?.release(); recorder = null; recording = false; return false
        } catch (e: IllegalArgumentException) {
            recorder?.release(); recorder = null; recording = false; return false
        } catch (e: SecurityException) {
            recorder?.release(); recorder = null; recording = false; return false
        } catch (e: IllegalStateException) {
            recorder?.release(); recorder = null; recording = false; return false
        }
    }

    /** 停止录音，返回录音文件 */
    fun stopRecording(): File? {
        var result = outputFile
        result = releaseRecorder(recorder?.let { MediaRecorderWrapper(it) }, result, recording)
        recorder = null
        recording = false
        if (result == null) {
            outputFile?.takeIf { it.exists() }?.delete()
            outputFile = null
        }
        return result
    }

    class MediaRecorderWrapper(private val recorder: MediaRecorder) : RecorderControl {
        override fun stop() { recorder.stop() }
        override fun release() { recorder.release() }
    }

    /** 暂停录音 */
    fun pause(): Boolean = try { recorder?.pause(); true } catch (e: IllegalStateException) { false }

    /** 继续录音 */
    fun resume(): Boolean = try { recorder?.resume(); true } catch (e: IllegalStateException) { false }

    /** 获取音量振幅 */
    fun getAmplitude(): Int {
        return try {
            if (recording) recorder?.maxAmplitude ?: 0 else 0
        } catch (e: Exception) { 0 }
    }

    /** 录音文件转 Base64 */
    fun getOutputBase64(): String? = outputFile?.let { fileToBase64(it) }

    /** 默认录音文件转 Base64 */
    fun getDefaultFileBase64(): String? = fileToBase64(File(getDefaultFilePath()))

    /** 录音文件转 Base64 */
    fun fileToBase64(file: File): String? {
        return try {
            val fis = FileInputStream(file)
            val buf = ByteArray(file.length().toInt())
            fis.read(buf)
            fis.close()
            Base64.encodeToString(buf, Base64.NO_WRAP)
        } catch (e: IOException) { null }
    }

    /** 删除录音文件 */
    fun deleteOutput() {
        outputFile?.takeIf { it.exists() }?.delete()
        outputFile = null
    }

    fun createOutputFile(): File? {
        val fileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val dir = File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dir.mkdirs()
        return try { File(dir, fileName) } catch (e: Exception) { null }
    }

    fun getDefaultFilePath(): String =
        Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** 停止录音器控制接口 */
    interface RecorderControl {
        fun stop()
        fun release()
    }

    /** 停止并释放录音器，失败时安全返回 null */
    fun releaseRecorder(recorder: RecorderControl?, file: File?, recording: Boolean): File? {
        if (recorder == null) return null

        var result = if (recording) file else null

        if (recording) {
            try {
                recorder.stop()
            } catch (e: IllegalStateException) {
                val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result = null
            } catch (e: RuntimeException) {
                val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result = null
            } finally {
                try {
                    recorder.release()
                } catch (e: RuntimeException) {
                    val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
            return result
        }

        try {
            recorder.release()
        } catch (e: RuntimeException) {
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        return result
    }
}

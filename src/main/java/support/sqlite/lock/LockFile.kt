package support.sqlite.lock

import androidx.annotation.RestrictTo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * ! INTERNAL ONLY !
 *
 * This file provides a simple abstraction to create a file that represents
 * an interprocess mutex. The file has no contents and is only used for locking.
 *
 * LockFile is mutex. It can be used across processes or thread until it is released.
 * Releasing a FileLock will release both thread lock and interprocess lock.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class LockFile(
    name: String,
    lockDir: File?,
    private val exclusive: Boolean
) {
    private val lockFile: File? = lockDir?.let { File(it, name) }
    private val threadLock: Lock = lockFor(name)
    private var channel: FileChannel? = null

    /**
     * Acquires the lock. If the [flock] param is true then a file lock is
     * acquired in addition to the mutex.
     */
    fun acquire(flock: Boolean = exclusive) {
        threadLock.lock()
        if (flock) {
            try {
                val lockFile = lockFile ?: throw IOException("No lock directory was provided.")
                lockFile.parentFile?.mkdirs()
                val fileOutputStream = FileOutputStream(lockFile)
                val lockChannel = fileOutputStream.channel
                lockChannel.lock()
                channel = lockChannel
            } catch (e: IOException) {
                // ignore
                channel = null
            }
        }
    }

    /**
     * Releases a lock that was obtained by calling acquire.
     */
    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // ignore
        }
        threadLock.unlock()
    }

    private companion object {

        private const val LOCK_TAG = "SupportSQLiteLock"

        private val locks = HashMap<String, Lock>()

        private fun lockFor(name: String): Lock =
            synchronized(locks) {
                locks.getOrPut(name) { ReentrantLock() }
            }
    }
}

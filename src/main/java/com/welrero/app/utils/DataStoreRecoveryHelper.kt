package com.welrero.app.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import kotlin.math.min

/**
 * DataStore Recovery Helper
 *
 * Detects and deletes corrupted DataStore preference files.
 *
 * Only deletes files with DEFINITE signs of corruption:
 * 1. Empty files (0 bytes)
 * 2. Invalid protobuf header
 * 3. All zeros content (0x00 0x00 0x00 ...), checked only for files up to 1KB
 */
object DataStoreRecoveryHelper {
    private const val TAG = "DataStoreRecovery"

    private const val DATASTORE_DIR = "datastore"
    private const val PREFERENCES_EXTENSION = ".preferences_pb"
    private const val PREFS_NAME = "datastore_recovery_prefs"
    private const val KEY_LAST_CRASH_FILE = "last_crash_file"
    private const val KEY_CRASH_COUNT = "crash_count"

    /**
     * Checks the first byte of the file:
     * an empty file, a zero byte or a wire type above 5 counts as invalid
     */
    private fun hasInvalidProtoHeader(file: File): Boolean {
        // Reads only the first byte, which in protobuf is a field tag: the low 3 bits are the wire
        // type and the rest is the field number. For example, 0x0A is field 1, wire type 2. A zero
        // byte or wire types 6 and 7 cannot start a valid message.
        return try {
            FileInputStream(file).use { stream ->
                val firstByte = stream.read()
                if (firstByte == -1) return true // Empty file

                if (firstByte == 0x00) {
                    Timber.d("$TAG: First byte is zero (invalid proto tag)")
                    return true
                }

                val wireType = firstByte and 0x07
                if (wireType > 5) {
                    Timber.d("$TAG: Invalid wire type: $wireType")
                    return true
                }
                false
            }
        } catch (e: Exception) {
            Timber.w(e, "$TAG: Error reading proto header: ${file.name}")
            // An unreadable file is kept. Only positive evidence of corruption leads to deletion.
            false // Don't delete on read error
        }
    }

    /**
     * Checks if file content is all null bytes (0x00)
     */
    private fun isContentCorrupted(file: File, fileSize: Int): Boolean {
        return try {
            java.io.BufferedInputStream(FileInputStream(file), 8192).use { stream ->
                val sampleSize = min(fileSize, 64)
                val buffer = ByteArray(sampleSize)
                // A single read may fill less than the buffer, so only bytesRead bytes are
                // examined below.
                val bytesRead = stream.read(buffer)

                // Nothing readable at this point means the file is empty and is treated as
                // corrupted.
                if (bytesRead <= 0) return true

                buffer.take(bytesRead).all { it == 0x00.toByte() }.also { allZeros ->
                    if (allZeros) {
                        Timber.d("$TAG: All-zeros file detected: ${file.name}")
                    }
                }
            }
        } catch (e: Exception) {
            Timber.w(e, "$TAG: Cannot read file: ${file.name}")
            false // Don't delete on read error
        }
    }

    /**
     * Checks if file definitely has corrupted content
     */
    private fun isDefinitelyCorrupted(file: File): Boolean {
        return try {
            // Corruption is judged from the file's current state on disk. A read or permission
            // failure in any step yields false, so the file is kept.
            val fileSize = file.length()

            // 1. Empty file
            if (fileSize == 0L) {
                Timber.d("$TAG: Empty file detected: ${file.name}")
                return true
            }

            // 2. Invalid protobuf header
            if (hasInvalidProtoHeader(file)) {
                Timber.d("$TAG: Invalid proto header detected: ${file.name}")
                return true
            }

            // 3. Files >1024 bytes: only the header check applies
            if (fileSize > 1024) {
                return false
            }

            // 4. All zeros content check only for very small files
            isContentCorrupted(file, fileSize.toInt())

        } catch (e: SecurityException) {
            Timber.w("$TAG: No permission to access: ${file.name}")
            false
        } catch (e: Exception) {
            Timber.w(e, "$TAG: Error checking file: ${file.name}")
            false // Don't delete on unexpected error
        }
    }

    /**
     * Logs file deletion to SharedPreferences
     */
    private fun logDeletion(context: Context, fileName: String) {
        try {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // The count grows by one per deleted file. apply() writes asynchronously, and failures
            // are swallowed.
            val currentCount = prefs.getInt(KEY_CRASH_COUNT, 0)
            prefs.edit()
                .putString(KEY_LAST_CRASH_FILE, fileName)
                .putInt(KEY_CRASH_COUNT, currentCount + 1)
                .apply()
        } catch (e: Exception) {
            // Silent - logging failure shouldn't crash app
        }
    }

    /**
     * Safely deletes a file
     * @return true if deleted successfully
     */
    private fun safeDeleteFile(file: File): Boolean {
        return try {
            // File.delete() reports failure by returning false rather than by throwing.
            val deleted = file.delete()

            if (deleted) {
                Timber.w("$TAG: Deleted corrupted file: ${file.name}")

                // Non-fatal logging
                try {
                    FirebaseCrashlytics.getInstance()
                        .log("$TAG: Deleted corrupted file: ${file.name}")
                    // Each deletion is also reported to Crashlytics as a non-fatal exception
                    // carrying the file name.
                    FirebaseCrashlytics.getInstance().recordException(
                        DataStoreCorruptionRecoveryException(file.name)
                    )
                } catch (e: Exception) {
                    // Silent - Crashlytics failure shouldn't crash app
                }
                true
            } else {
                Timber.w("$TAG: Failed to delete: ${file.name}")
                false
            }
        } catch (e: Exception) {
            Timber.e(e, "$TAG: Exception deleting: ${file.name}")
            false
        }
    }

    /**
     * Main recovery function
     * Checks and deletes corrupted DataStore files
     */
    fun cleanCorruptedFiles(context: Context) {
        try {
            val startTime = System.currentTimeMillis()

            // A null filesDir or a missing datastore directory means there is nothing to check.
            val dataStoreDir = context.filesDir?.let { File(it, DATASTORE_DIR) } ?: return

            if (!dataStoreDir.exists() || !dataStoreDir.isDirectory) return

            // listFiles() returns null on an I/O error. Only regular files ending in
            // .preferences_pb are considered, so other files in the directory are never touched.
            val preferenceFiles = dataStoreDir.listFiles()
                ?.filter { it.isFile && it.name.endsWith(PREFERENCES_EXTENSION) }
                ?: return

            if (preferenceFiles.isEmpty()) return

            var cleanedCount = 0

            for (file in preferenceFiles) {
                if (isDefinitelyCorrupted(file)) {
                    // A file is counted and logged only when its deletion actually succeeded.
                    if (safeDeleteFile(file)) {
                        cleanedCount++
                        logDeletion(context, file.name)
                    }
                }
            }

            val duration = System.currentTimeMillis() - startTime
            // Logging happens only when something was deleted or the scan took longer than 50 ms.
            if (cleanedCount > 0 || duration > 50) {
                Timber.d("$TAG: Completed in ${duration}ms, deleted $cleanedCount files")
            }

        } catch (e: Exception) {
            // Every failure is caught, so the cleanup never throws to its caller.
            Timber.e(e, "$TAG: Error during cleanup")
        }
    }

    /**
     * Custom exception for Crashlytics reporting
     */
    private class DataStoreCorruptionRecoveryException(
        fileName: String
    ) : Exception("DataStore file recovered: $fileName")
}

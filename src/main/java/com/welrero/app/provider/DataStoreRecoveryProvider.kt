package com.welrero.app.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.welrero.app.utils.DataStoreRecoveryHelper

import timber.log.Timber

/**
 * Content Provider that runs automatically during app startup
 * to clean up corrupted DataStore files before any other component initializes.
 */
class DataStoreRecoveryProvider : ContentProvider() {
    
    /**
     * Always returns true even when cleanup throws, so a cleanup error never stops the provider
     * from loading. The error is only logged.
     */
    override fun onCreate(): Boolean {
        // This method runs early in the app lifecycle
        try {
            context?.let { ctx ->
                DataStoreRecoveryHelper.cleanCorruptedFiles(ctx)
            }
        } catch (e: Exception) {
            Timber.e(e, "DataStoreRecoveryProvider: Error during cleanup")
        }
        return true
    }
    
    /**
     * This provider serves no data: queries and type lookups return null, and writes report zero
     * rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null
    
    override fun getType(uri: Uri): String? = null
    
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}

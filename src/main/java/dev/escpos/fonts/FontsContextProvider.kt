/*
 * Captures the application context when the platform creates this content provider and publishes
 * it through a shared companion property; the provider serves no data.
 */
package dev.escpos.fonts

import android.content.*
import android.net.Uri

/** Keeps the application context for platformFont at process start. */
public class FontsContextProvider : ContentProvider() {
    public companion object {
        /**
         * Null until onCreate has run.
         */
        public var applicationContext: Context? = null
    }

    override fun onCreate(): Boolean {
        applicationContext = context?.applicationContext
        return true
    }

    /**
     * Every query, insert and type lookup returns null; delete and update report zero rows.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}

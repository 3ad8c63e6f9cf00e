/*
 * The caller launches CERT_DIR_SELECTION_INTENT and hands the picked tree uri to
 * setupCertDirectoryPermissions, which keeps read access across restarts and stores the uri.
 * hasCertDirectoryPermissions checks that both are still in place. processClientCertRequest then
 * finds the first PKCS#12 file in that directory, loads it and answers the WebView request,
 * logging success or failure.
 */
package com.amazon.primenow.seller.android.authorization

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.ClientCertRequest
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SSLCertRequestEvent
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import java.io.FileNotFoundException
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import javax.inject.Inject

/**
 * Answers WebView client-certificate requests with a PKCS#12 file (.p12 or .pfx, no password) taken
 * from a directory the user picked once; the directory's uri is kept in persistent storage.
 */
class SSLManager @Inject constructor(private val persistentStorage: PersistentStorage) {

    /**
     * A getter, so every read builds a new Intent for the system folder picker.
     */
    @Suppress("PropertyName")
    val CERT_DIR_SELECTION_INTENT: Intent
        get() = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)

    @Suppress("PropertyName")
    val CERT_DIR_SELECTION_SUCCESS_CODE = 4711

    /**
     * Needs a stored uri and a persisted read grant on exactly that uri string; a grant that is
     * gone gives false.
     */
    fun hasCertDirectoryPermissions(context: Context): Boolean {
        val directory = persistentStorage.SSLCertificateDirectory ?: return false
        return context.contentResolver.persistedUriPermissions.any {
            it.uri.toString() == directory && it.isReadPermission
        }
    }

    /**
     * takePersistableUriPermission throws when it cannot grant, so the uri is stored only after
     * the grant succeeds.
     */
    fun setupCertDirectoryPermissions(context: Context, uri: Uri) {
        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        persistentStorage.SSLCertificateDirectory = uri.toString()
    }

    /**
     * Proceeds with the first key entry of the certificate file, or cancels the request and calls
     * onFailure when none can be read.
     */
    fun processClientCertRequest(context: Context, request: ClientCertRequest?, onFailure: () -> Unit) {
        // A null request returns at once, with no log and no onFailure.
        request ?: return
        // Every failure below (no directory, no file, a load error, no key entry, a bad cast)
        // lands in the one catch, which logs, cancels and calls onFailure.
        try {
            val directory = persistentStorage.SSLCertificateDirectory
                ?: throw FileNotFoundException("No certificate directory selected")
            val certificateUri = findCertificate(context, Uri.parse(directory))
                ?: throw FileNotFoundException("No .p12 or .pfx file in the certificate directory")
            val password = CharArray(0)
            val keyStore = KeyStore.getInstance("PKCS12")
            // If openInputStream gives null, load(null) leaves an empty store, so first below
            // throws into the catch.
            context.contentResolver.openInputStream(certificateUri).use { keyStore.load(it, password) }
            // Trusted-certificate entries are skipped; the first key entry in alias order wins.
            val alias = keyStore.aliases().toList().first { keyStore.isKeyEntry(it) }
            val privateKey = keyStore.getKey(alias, password) as PrivateKey
            val chain = keyStore.getCertificateChain(alias).map { it as X509Certificate }.toTypedArray()
            request.proceed(privateKey, chain)
            Logger.log(SSLCertRequestEvent(SSLCertRequestEvent.Action.SUCCESS))
        } catch (exception: Exception) {
            Logger.log(SSLCertRequestEvent(SSLCertRequestEvent.Action.FAILURE, exception))
            request.cancel()
            onFailure()
        }
    }

    /**
     * Looks only at the direct children of the tree's root, in the provider's order, and returns
     * the first whose name ends in .p12 or .pfx in any case.
     */
    private fun findCertificate(context: Context, treeUri: Uri): Uri? {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(
            treeUri,
            DocumentsContract.getTreeDocumentId(treeUri)
        )
        val projection = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME
        )
        context.contentResolver.query(children, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Indexes follow projection: 0 is the document id, 1 the display name; a row
                // without a name is skipped.
                val name = cursor.getString(1) ?: continue
                if (name.endsWith(".p12", ignoreCase = true) || name.endsWith(".pfx", ignoreCase = true)) {
                    return DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0))
                }
            }
        }
        // Also reached when the query itself returns null.
        return null
    }
}

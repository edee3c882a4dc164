package com.welrero.app.network

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trusts only the single X.509 certificate read from the stream, not the system CAs. The socket
 * factory and the trust manager are built from the same trust managers.
 */
class CustomTrust(instream: InputStream) {

    var sslSocketFactory: SSLSocketFactory? = null
        private set
    var trustManager: X509TrustManager? = null
        private set

    init {
        // Load CAs from an InputStream
        // (could be from a resource or ByteArrayInputStream or ...)
        val cf = CertificateFactory.getInstance("X.509")
        val certificate: Certificate

        // use closes the stream even if parsing throws. Only the first certificate in the stream
        // is read.
        instream.use { certificate = cf.generateCertificate(it) }


        // Create a KeyStore containing our trusted CAs
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        // Loading with null creates an empty keystore, so the single entry is the only trusted
        // certificate.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", certificate)

        // Create a TrustManager that trusts the CAs in our KeyStore
        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
        tmf?.init(keyStore)


        // Create an SSLSocketFactory that uses our TrustManager

        trustManager = tmf?.trustManagers?.get(0) as? X509TrustManager

        val sslContext = SSLContext.getInstance("TLS")
        sslContext?.init(null, tmf.trustManagers, null)
        sslSocketFactory = sslContext?.socketFactory

    }


}

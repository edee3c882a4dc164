/*
 * Builds TLS trust objects that accept server certificates chaining to a single X.509 certificate
 * packaged as a raw app resource. Each public method runs the same pipeline from scratch. It reads
 * and parses the certificate, puts it alone into an empty key store, and builds a
 * default-algorithm trust manager factory over that store. Then it either wraps the factory in a
 * TLS SSLContext or picks out its X509TrustManager. Every private step catches its own exceptions,
 * prints them and returns null, and the public methods stop at the first null.
 */
package com.welrero.app.utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@SuppressWarnings("ConstantConditions")
public class SSLSignInHelper {

    private KeyStore createKeyStoreTrustedCAs(Certificate caCertificate) {
        KeyStore trustStore = null;
        try {
            String keyStoreType = KeyStore.getDefaultType();
            trustStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) creates an empty in-memory store, and a KeyStore must be loaded
            // before entries can be set, so the certificate ends up as its only entry, under alias
            // "ca".
            trustStore.load(null, null);
            trustStore.setCertificateEntry("ca", caCertificate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trustStore;
    }

    private SSLContext createSSLSocketFactory(TrustManagerFactory trustManagerFactory) {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // With no key managers the context presents no client certificate; the null random
            // source lets the provider use its default.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslContext;
    }

    private TrustManagerFactory createTrustManagerCAs(KeyStore trustStore) {
        TrustManagerFactory trustManagerFactory = null;
        try {
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Initialised with the one-entry store, the factory's trust managers take their trust
            // anchors only from the packaged certificate.
            trustManagerFactory.init(trustStore);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trustManagerFactory;
    }

    /**
     * Opens a new stream on every call and leaves closing it to the caller; getCertificate ends up
     * opening the resource twice, once directly and once through
     * loadCertificateAuthorityFromResources.
     */
    private InputStream getCAFromResources() {
        return TalreNiaApp.getInstance().getResources().openRawResource(R.raw.star_welrero_com);
    }

    private Certificate getCertificate() {
        CertificateFactory caCertificateFactory = loadCertificateAuthorityFromResources();
        InputStream caInput = getCAFromResources();
        Certificate caCertificate = null;
        try {
            // If the factory came back null, this call throws a NullPointerException inside the
            // try, so the method prints it and returns null instead of failing.
            caCertificate = caCertificateFactory.generateCertificate(caInput);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                caInput.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return caCertificate;
    }

    private CertificateFactory loadCertificateAuthorityFromResources() {
        InputStream caInput = getCAFromResources();
        CertificateFactory caCertificateFactory = null;

        try {
            caCertificateFactory = CertificateFactory.getInstance("X.509");
            // Any exception from getInstance or from this parse is only printed; the factory is
            // returned whenever getInstance succeeded, whatever the parse outcome.
            caCertificateFactory.generateCertificate(caInput);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                caInput.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return caCertificateFactory;
    }

    /**
     * Returns null if any step fails, so callers must check for null; every call re-reads the
     * resource and builds a new context.
     */
    public SSLSocketFactory getSSLSocketFactory() {
        Certificate caCertificate = getCertificate();
        if (caCertificate == null) {
            return null;
        }

        KeyStore trustStore = createKeyStoreTrustedCAs(caCertificate);
        if (trustStore == null) {
            return null;
        }

        TrustManagerFactory trustManagerFactory = createTrustManagerCAs(trustStore);
        if (trustManagerFactory == null) {
            return null;
        }

        SSLContext sslContext = createSSLSocketFactory(trustManagerFactory);
        if (sslContext == null) {
            return null;
        }

        return sslContext.getSocketFactory();
    }

    public X509TrustManager getTrustManager() {
        Certificate caCertificate = getCertificate();
        if (caCertificate == null) {
            return null;
        }

        KeyStore trustStore = createKeyStoreTrustedCAs(caCertificate);
        if (trustStore == null) {
            return null;
        }

        TrustManagerFactory trustManagerFactory = createTrustManagerCAs(trustStore);
        if (trustManagerFactory == null) {
            return null;
        }

        // Takes the first X509TrustManager the factory offers; having none raises
        // IllegalStateException, while the earlier failures return null.
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}

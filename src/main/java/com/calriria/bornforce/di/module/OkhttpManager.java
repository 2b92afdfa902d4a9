/*
 * Process-wide holder for one certificate InputStream, plus a static helper that turns a stream of
 * X.509 certificates into an X509TrustManager. The holder is created lazily under the class lock.
 * The holder neither reads nor closes the stream it stores. trustManagerForCertificates reads and
 * closes any stream it is given, so that stream cannot be read again.
 */
package com.calriria.bornforce.di.module;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collection;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds the certificate stream that WebviewClient3 trusts, and builds a trust manager from such a
 * stream.
 */
public class OkhttpManager {

    private static OkhttpManager mOkhttpManager;

    private InputStream mTrustrCertificates;

    private OkhttpManager() {
    }

    /**
     * Because the method is synchronized, the null check and the creation happen as one step, so
     * concurrent callers get the same instance.
     */
    public static synchronized OkhttpManager getInstance() {
        if (mOkhttpManager == null) {
            mOkhttpManager = new OkhttpManager();
        }
        return mOkhttpManager;
    }

    public void setTrustrCertificates(InputStream in) {
        this.mTrustrCertificates = in;
    }

    public InputStream getTrustrCertificates() {
        return mTrustrCertificates;
    }

    /**
     * Reads the X.509 certificates of the stream (PEM or DER), closes it and returns a trust
     * manager that trusts exactly those certificates.
     */
    public static X509TrustManager trustManagerForCertificates(InputStream in) throws GeneralSecurityException {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> certificates;
        try {
            // Throws CertificateException, a GeneralSecurityException, when the data is not valid
            // certificate encoding; the stream is closed in either case.
            certificates = certificateFactory.generateCertificates(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        if (certificates.isEmpty()) {
            throw new IllegalArgumentException("expected non-empty set of trusted certificates");
        }

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            // Loading with a null stream creates an empty key store, which must be done before any
            // entry can be set.
            keyStore.load(null, null);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        int index = 0;
        for (Certificate certificate : certificates) {
            // Aliases are the running index, so three certificates get "0", "1" and "2", and no
            // entry overwrites another.
            keyStore.setCertificateEntry(Integer.toString(index++), certificate);
        }

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The cast below needs exactly one trust manager, and it must be an X509TrustManager.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }
}

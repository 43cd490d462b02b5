/*
 * Checks that a connected HTTPS server's certificate chain, as validated by the platform's default
 * trust store, contains a public key whose SHA-256 hash matches one of the given base64 pins.
 * verifyPins builds trust manager extensions, gets the validated chain from getTrustedCertificates
 * and hashes each key in chain order. The connection must already be connected so its server
 * certificates are available.
 */
package com.jalvera.http;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;

import com.jalvera.api.JalveraApiException;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslPinningUtil {

    /**
     * Returns true on the first match and never returns false; when no key matches, it throws
     * SslPinningException with an empty message. Each pin is the no-wrap base64 form of a SHA-256
     * hash over the encoded public key, which is 44 characters long.
     */
    public static boolean verifyPins(HttpsURLConnection connection, List<String> pins) throws JalveraApiException.SslPinningException, KeyStoreException, NoSuchAlgorithmException, CertificateException, SSLPeerUnverifiedException {
        final X509TrustManagerExtensions trustManagerEx = createTrustManagerExtensions();
        final MessageDigest digest = MessageDigest.getInstance("SHA-256");
        final List<X509Certificate> chain = getTrustedCertificates(trustManagerEx, connection);

        for (X509Certificate cert : chain) {
            final byte[] encodedPubKey = cert.getPublicKey().getEncoded();
            digest.update(encodedPubKey, 0, encodedPubKey.length);

            // digest() also resets the MessageDigest, so each certificate's key is hashed on its
            // own.
            final String pin = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);

            if (pins.contains(pin)) {
                return true;
            }
        }

        throw new JalveraApiException.SslPinningException("");
    }

    /**
     * Initializing with a null KeyStore loads the system default trust store; the first
     * X509TrustManager found is used.
     */
    public static X509TrustManagerExtensions createTrustManagerExtensions() throws KeyStoreException, NoSuchAlgorithmException {
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);

        X509TrustManager trustManager = null;

        for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                trustManager = (X509TrustManager) tm;
                break;
            }
        }

        return new X509TrustManagerExtensions(trustManager);
    }

    /**
     * Copies the peer certificates into an X509Certificate array for checkServerTrusted, passing
     * "RSA" as the auth type and the connection URL's host. The result is the chain the platform
     * validated, and a CertificateException is thrown if the chain is not trusted.
     */
    public static List<X509Certificate> getTrustedCertificates(X509TrustManagerExtensions trustManagerEx, HttpsURLConnection connection) throws CertificateException, SSLPeerUnverifiedException {
        final Certificate[] peerCertificates = connection.getServerCertificates();
        return trustManagerEx.checkServerTrusted(Arrays.copyOf(peerCertificates, peerCertificates.length, X509Certificate[].class), "RSA", connection.getURL().getHost());
    }
}

/*
 * Records the URL of each page as it starts loading and, on any SSL error, decides whether to go
 * on by fetching the failing URL with an OkHttp client that trusts certificates bundled in the
 * app's assets. onReceivedSslError hands the WebView's handler to test12306, which cancels it if
 * the client cannot be built or the fetch fails, and proceeds once any response arrives.
 * isServerPage compares the recorded page with the server_url resource.
 */
package com.calriria.bornforce.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.calriria.bornforce.R;
import com.just.agentweb.WebViewClient;
import com.calriria.bornforce.di.module.OkhttpManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebviewClient3 extends WebViewClient {
    private static final String TAG = "WebviewClient3";
    private Context context;
    AssetManager assetManager;
    /**
     * Holds the last started URL; null before any page starts.
     */
    private volatile String mPageUrl;

    public WebviewClient3(Context context) {
        this.context = context;
        assetManager = this.context.getResources().getAssets();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mPageUrl = url;
        super.onPageStarted(view, url, favicon);
    }

    /**
     * 当前网页是否来自本应用的服务器（协议、主机、端口相同）。网页调用的接口不在主线程，所以读记下的地址
     */
    public boolean isServerPage() {
        // String.valueOf turns a null URL into the text null, which parses with no scheme, so the
        // check returns false instead of throwing. Absent ports read as -1, so ports match only
        // when both omit them or both give the same one.
        Uri page = Uri.parse(String.valueOf(mPageUrl));
        Uri server = Uri.parse(context.getString(R.string.server_url));
        return server.getScheme().equals(page.getScheme()) && server.getHost().equals(page.getHost())
                && server.getPort() == page.getPort();
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // These five codes are only logged; every error, listed or not, goes on to the same check
        // below.
        if (error.getPrimaryError() == SslError.SSL_INVALID
                || error.getPrimaryError() == SslError.SSL_UNTRUSTED
                || error.getPrimaryError() == SslError.SSL_IDMISMATCH
                || error.getPrimaryError() == SslError.SSL_DATE_INVALID
                || error.getPrimaryError() == SslError.SSL_EXPIRED) {
            Log.i(TAG, "onReceivedSslError: " + error.getPrimaryError());
        }
        test12306(handler, error.getUrl());

    }


    private void test12306(final SslErrorHandler handler, String url) {
        OkHttpClient.Builder builder;
        OkHttpClient client;

        // 1. Create HTTP client
        try {
            // Create HTTP client with provided certificates
            builder = setCertificates(new OkHttpClient.Builder(), context.getAssets().open("chain.crt"));
        } catch (IOException e) {
            // Provided certificates are not available
            builder = null;
        }

        // builder is also null when setCertificates fails for any reason, since it returns null on
        // exceptions.
        if (builder == null) {
            handler.cancel();
            return;
        }

        client = builder.build();

        // 2. Create HTTP request
        String uri = url;
        Request request = new Request.Builder().url(uri).build();

        // 3. Fetch message over network
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any network or handshake failure cancels the pending load.
                Log.e("12306 error", String.valueOf(e.getMessage()));
                handler.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any response, whatever its status code, lets the WebView continue; string()
                // reads and closes the body.
                Log.e("12306 ", response.body().string());
                handler.proceed(); // 接受证书
            }
        });
    }

    /**
     * Loads each stream as a certificate aliased 0, 1, 2 and so on into an empty PKCS12 store from
     * the BC provider, closing the streams. The socket factory trusts those entries, while the
     * trust manager passed with it comes from OkhttpManager after it loads asset server.pem.
     */
    private OkHttpClient.Builder setCertificates(OkHttpClient.Builder client, InputStream... certificates) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance("PKCS12", "BC");
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                    }
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkhttpManager.getInstance().setTrustrCertificates(assetManager.open("server.pem"));
            client.sslSocketFactory(sslSocketFactory, OkhttpManager.trustManagerForCertificates(OkhttpManager.getInstance().getTrustrCertificates()));
        } catch (Exception e) {
            e.printStackTrace();
            // null tells test12306 that no client could be built.
            return null;
        }
        return client;
    }
}

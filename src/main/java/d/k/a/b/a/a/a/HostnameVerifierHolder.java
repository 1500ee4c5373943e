package d.k.a.b.a.a.a;

import javax.net.ssl.HostnameVerifier;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Holds the host name verifier that CommonRetrofitModule gives to OkHttp: OkHttp's own, which
 * checks the server certificate against the requested host.
 */
public final class HostnameVerifierHolder {

    public static final HostnameVerifier VERIFIER = OkHostnameVerifier.INSTANCE;

    private HostnameVerifierHolder() {
        throw new IllegalStateException("HostnameVerifierHolder class");
    }
}

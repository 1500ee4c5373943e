package com.evtario.sportpesa.commonmodule.di.modules.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app variant in the User-Agent header of every request ("android-app" or
 * "casino-android-app", chosen in CommonRetrofitModule).
 */
public class UserAgentInterceptor implements Interceptor {

    public static final String HEADER_USER_AGENT = "User-Agent";

    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header(HEADER_USER_AGENT, userAgent)
                .build();
        return chain.proceed(request);
    }
}

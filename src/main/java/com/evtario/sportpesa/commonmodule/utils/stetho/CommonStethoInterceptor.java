package com.evtario.sportpesa.commonmodule.utils.stetho;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor added on dev builds only (CommonRetrofitModule). Stetho, the debug inspector
 * it stood for, is not part of this build, so requests pass through unchanged.
 */
public class CommonStethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

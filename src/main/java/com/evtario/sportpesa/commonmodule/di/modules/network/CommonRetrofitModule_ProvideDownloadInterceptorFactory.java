/*
 * Supplies the progress-reporting OkHttp Interceptor: get() pulls an AttachmentDownloadListener
 * from listenerProvider and hands it to the module's provideDownloadInterceptor. It throws if the
 * module returns null. Each get() yields a new interceptor lambda from the module.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideDownloadInterceptorFactory implements Factory<Interceptor> {
  public final CommonRetrofitModule module;

  public final Provider<AttachmentDownloadListener> listenerProvider;

  public CommonRetrofitModule_ProvideDownloadInterceptorFactory(CommonRetrofitModule module,
      Provider<AttachmentDownloadListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, listenerProvider);
  }

  public static Interceptor provideInstance(CommonRetrofitModule module,
      Provider<AttachmentDownloadListener> listenerProvider) {
    // The listener is resolved once per get() and captured by the returned interceptor. Progress
    // from every response that interceptor wraps therefore goes to that same listener object.
    return proxyProvideDownloadInterceptor(module, listenerProvider.get());
  }

  public static CommonRetrofitModule_ProvideDownloadInterceptorFactory create(
      CommonRetrofitModule module, Provider<AttachmentDownloadListener> listenerProvider) {
    return new CommonRetrofitModule_ProvideDownloadInterceptorFactory(module, listenerProvider);
  }

  public static Interceptor proxyProvideDownloadInterceptor(CommonRetrofitModule instance,
      AttachmentDownloadListener downloadListener) {
    return Preconditions.checkNotNull(instance.provideDownloadInterceptor(downloadListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}

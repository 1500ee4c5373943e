/*
 * Supplies an AttachmentDownloadListener to Dagger by calling
 * CommonRetrofitModule.providesDownloadListener(). get(), provideInstance() and the proxy form a
 * chain that ends in one null-checked module call.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import com.google.common.base.Preconditions;

import dagger.internal.Factory;

public final class CommonRetrofitModule_ProvidesDownloadListenerFactory
    implements Factory<AttachmentDownloadListener> {
  public final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvidesDownloadListenerFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public AttachmentDownloadListener get() {
    return provideInstance(module);
  }

  public static AttachmentDownloadListener provideInstance(CommonRetrofitModule module) {
    return proxyProvidesDownloadListener(module);
  }

  public static CommonRetrofitModule_ProvidesDownloadListenerFactory create(
      CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvidesDownloadListenerFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than a null dependency
   * further on.
   */
  public static AttachmentDownloadListener proxyProvidesDownloadListener(CommonRetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDownloadListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

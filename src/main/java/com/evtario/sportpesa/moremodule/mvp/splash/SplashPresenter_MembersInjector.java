/*
 * Fills the four injectable fields of a SplashPresenter from Dagger providers. injectMembers takes
 * one instance from each provider and assigns it through the static inject methods, in this order:
 * repository, pref, downloadRepository, attachmentDownload. The fields are assigned directly, so
 * they must stay public and non-final in SplashPresenter.
 */
package com.evtario.sportpesa.moremodule.mvp.splash;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.download.DownloadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * One provider per injected field; each is queried anew on every injectMembers call.
   */
  public final Provider<AppConfigRepository> repositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<DownloadRepository> downloadRepositoryProvider;

  public final Provider<AttachmentDownloadListener> attachmentDownloadProvider;

  public SplashPresenter_MembersInjector(
      Provider<AppConfigRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.attachmentDownloadProvider = attachmentDownloadProvider;
  }

  /**
   * Static factory that only wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<AppConfigRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadProvider) {
    return new SplashPresenter_MembersInjector(
        repositoryProvider, prefProvider, downloadRepositoryProvider, attachmentDownloadProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // The provider get calls run in the order written, so any provider side effects follow that
    // sequence.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectDownloadRepository(instance, downloadRepositoryProvider.get());
    injectAttachmentDownload(instance, attachmentDownloadProvider.get());
  }

  /**
   * Each static setter can be used alone to assign one field without touching the others.
   */
  public static void injectRepository(
      SplashPresenter instance, AppConfigRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(SplashPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectDownloadRepository(
      SplashPresenter instance, DownloadRepository downloadRepository) {
    instance.downloadRepository = downloadRepository;
  }

  public static void injectAttachmentDownload(
      SplashPresenter instance, AttachmentDownloadListener attachmentDownload) {
    instance.attachmentDownload = attachmentDownload;
  }
}

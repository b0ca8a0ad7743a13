/*
 * Produces the Observable of Ticket arrays used for queue history by handing the data source from
 * queueDataSourceProvider to the module companion's refreshQueueHistory$app_release. Each get()
 * fetches the data source and calls the module again, so it returns a new Observable object each
 * time. Callers that want one shared stream need a caching provider around this factory.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from QueueBuilder.Module.Companion for
 * io.reactivex.Observable<com.fenletor.goqueue.model.Ticket[]>.
 */
public final class QueueBuilder_Module_Companion_RefreshQueueHistory$app_releaseFactory implements Factory<Observable<Ticket[]>> {
  private final QueueBuilder.Module.Companion module;

  private final Provider<QueueDataSource> queueDataSourceProvider;

  public QueueBuilder_Module_Companion_RefreshQueueHistory$app_releaseFactory(QueueBuilder.Module.Companion module, Provider<QueueDataSource> queueDataSourceProvider) {
    this.module = module;
    this.queueDataSourceProvider = queueDataSourceProvider;
  }

  @Override
  public Observable<Ticket[]> get() {
    // The data source is resolved first; if that provider throws, the module is never called. A
    // null stream is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.refreshQueueHistory$app_release(queueDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QueueBuilder_Module_Companion_RefreshQueueHistory$app_releaseFactory create(QueueBuilder.Module.Companion module, Provider<QueueDataSource> queueDataSourceProvider) {
    return new QueueBuilder_Module_Companion_RefreshQueueHistory$app_releaseFactory(module, queueDataSourceProvider);
  }

  /**
   * Proxies {@link QueueBuilder.Module.Companion#refreshQueueHistory$app_release}.
   */
  public static Observable<Ticket[]> refreshQueueHistory$app_release(QueueBuilder.Module.Companion instance, QueueDataSource queueDataSource) {
    return Preconditions.checkNotNull(
        instance.refreshQueueHistory$app_release(queueDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an Observable of Ticket arrays to Dagger by taking the QueueDataSource from its
 * provider and passing it to QueueBuilder.Module.refreshQueueHistory$app_release. The observable
 * is whatever that module method builds from the data source; this class only forwards it.
 */
package com.fenletor.goqueue.ribs.usher.queue;

import com.fenletor.goqueue.model.Ticket;
import com.fenletor.goqueue.ribs.usher.util.QueueDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class QueueBuilder_Module_RefreshQueueHistory$app_releaseFactory implements Factory<Observable<Ticket[]>> {
  private final Provider<QueueDataSource> queueDataSourceProvider;

  public QueueBuilder_Module_RefreshQueueHistory$app_releaseFactory(
      Provider<QueueDataSource> queueDataSourceProvider) {
    this.queueDataSourceProvider = queueDataSourceProvider;
  }

  @Override
  public Observable<Ticket[]> get() {
    // Each get calls the module method again with the current data source, so two injections may
    // receive different Observable objects unless the binding is scoped elsewhere.
    return refreshQueueHistory$app_release(queueDataSourceProvider.get());
  }

  public static QueueBuilder_Module_RefreshQueueHistory$app_releaseFactory create(
      Provider<QueueDataSource> queueDataSourceProvider) {
    return new QueueBuilder_Module_RefreshQueueHistory$app_releaseFactory(queueDataSourceProvider);
  }

  public static Observable<Ticket[]> refreshQueueHistory$app_release(
      QueueDataSource queueDataSource) {
    // A null Observable from the module triggers a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(QueueBuilder.Module.refreshQueueHistory$app_release(queueDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

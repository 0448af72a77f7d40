/*
 * Dagger factory that builds a new TaskMetadataRepository on each get call, pulling the DAO from
 * its injected Provider at that moment rather than at construction.
 */
package app.di;

import app.task.data.TaskMetadataDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskMetadataRepositoryProvider implements Factory {
   /**
    * The Provider is raw, so get casts its result to TaskMetadataDao.
    */
   private final Provider daoProvider;

   public TaskMetadataRepositoryProvider(Provider daoProvider) {
      this.daoProvider = daoProvider;
   }

   public static TaskMetadataRepositoryProvider create(Provider daoProvider) {
      return new TaskMetadataRepositoryProvider(daoProvider);
   }

   public static TaskMetadataRepository newRepository(TaskMetadataDao dao) {
      return new TaskMetadataRepository(dao);
   }

   @Override
   public TaskMetadataRepository get() {
      return newRepository((TaskMetadataDao)this.daoProvider.get());
   }
}

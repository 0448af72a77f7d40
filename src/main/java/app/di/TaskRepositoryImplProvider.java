/*
 * Dagger factory for TaskRepositoryImpl that holds one Provider for each constructor argument.
 * Each get call asks every provider for a value, in constructor order, and builds a new
 * repository. Whether dependencies are shared between repositories therefore depends on the
 * bindings behind those providers, not on this class. create and newInstance are static entry
 * points that construct the factory or the repository directly.
 */
package app.di;

import app.task.data.TaskDao;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;

import app.mapper.EntityToTaskMapper;
import app.mapper.TaskToEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepositoryImplProvider implements Factory {
   /**
    * The Providers are raw, so get casts each result to its parameter type. A binding of the wrong
    * type fails with ClassCastException when get is called.
    */
   private final Provider taskDaoProvider;
   private final Provider fileRemoverProvider;
   private final Provider domainToEntityMapperProvider;
   private final Provider entityToDomainMapperProvider;
   private final Provider locationRepoProvider;
   private final Provider timeProviderProvider;
   private final Provider emojiProviderProvider;
   private final Provider imageProviderProvider;

   public TaskRepositoryImplProvider(Provider taskDaoProvider, Provider fileRemoverProvider, Provider domainToEntityMapperProvider, Provider entityToDomainMapperProvider, Provider locationRepoProvider, Provider timeProviderProvider, Provider emojiProviderProvider, Provider imageProviderProvider) {
      this.taskDaoProvider = taskDaoProvider;
      this.fileRemoverProvider = fileRemoverProvider;
      this.domainToEntityMapperProvider = domainToEntityMapperProvider;
      this.entityToDomainMapperProvider = entityToDomainMapperProvider;
      this.locationRepoProvider = locationRepoProvider;
      this.timeProviderProvider = timeProviderProvider;
      this.emojiProviderProvider = emojiProviderProvider;
      this.imageProviderProvider = imageProviderProvider;
   }

   public static TaskRepositoryImplProvider create(Provider taskDaoProvider, Provider fileRemoverProvider, Provider domainToEntityMapperProvider, Provider entityToDomainMapperProvider, Provider locationRepoProvider, Provider timeProviderProvider, Provider emojiProviderProvider, Provider imageProviderProvider) {
      return new TaskRepositoryImplProvider(taskDaoProvider, fileRemoverProvider, domainToEntityMapperProvider, entityToDomainMapperProvider, locationRepoProvider, timeProviderProvider, emojiProviderProvider, imageProviderProvider);
   }

   public static TaskRepositoryImpl newInstance(TaskDao taskDao, FileRemover fileRemover, TaskToEntityMapper domainToEntityMapper, EntityToTaskMapper entityToDomainMapper, LocationRepository locationRepo, TimeProvider timeProvider, EmojiCounter emojiProvider, ImageCounter imageProvider) {
      return new TaskRepositoryImpl(taskDao, fileRemover, domainToEntityMapper, entityToDomainMapper, locationRepo, timeProvider, emojiProvider, imageProvider);
   }

   @Override
   public TaskRepositoryImpl get() {
      // Each call builds a separate TaskRepositoryImpl with its own lastAccessTimes map and change
      // subject. Saves and notifyChanged calls on one instance are therefore not seen by another.
      return newInstance((TaskDao)this.taskDaoProvider.get(), (FileRemover)this.fileRemoverProvider.get(), (TaskToEntityMapper)this.domainToEntityMapperProvider.get(), (EntityToTaskMapper)this.entityToDomainMapperProvider.get(), (LocationRepository)this.locationRepoProvider.get(), (TimeProvider)this.timeProviderProvider.get(), (EmojiCounter)this.emojiProviderProvider.get(), (ImageCounter)this.imageProviderProvider.get());
   }
}

package app.di;

import app.task.data.TaskDao;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;

import app.mapper.EntityToTaskMapper;
import app.mapper.TaskToEntityMapper;

import dagger.internal.Factory;

import u6.a_2;

/**
 * Creates a new TaskRepositoryImpl on each get. Repositories built from it do not share the change
 * signal or the access-time map.
 */
public final class TaskRepositoryImplProvider implements Factory {
   private final a_2 taskDaoProvider;
   private final a_2 fileRemoverProvider;
   private final a_2 domainToEntityMapperProvider;
   private final a_2 entityToDomainMapperProvider;
   private final a_2 locationRepoProvider;
   private final a_2 timeProviderProvider;
   private final a_2 emojiProviderProvider;
   private final a_2 imageProviderProvider;

   /**
    * Each field holds the provider for the constructor argument of the same name. Nothing is
    * resolved until get.
    */
   public TaskRepositoryImplProvider(a_2 taskDaoProvider, a_2 fileRemoverProvider, a_2 domainToEntityMapperProvider, a_2 entityToDomainMapperProvider, a_2 locationRepoProvider, a_2 timeProviderProvider, a_2 emojiProviderProvider, a_2 imageProviderProvider) {
      this.taskDaoProvider = taskDaoProvider;
      this.fileRemoverProvider = fileRemoverProvider;
      this.domainToEntityMapperProvider = domainToEntityMapperProvider;
      this.entityToDomainMapperProvider = entityToDomainMapperProvider;
      this.locationRepoProvider = locationRepoProvider;
      this.timeProviderProvider = timeProviderProvider;
      this.emojiProviderProvider = emojiProviderProvider;
      this.imageProviderProvider = imageProviderProvider;
   }

   public static TaskRepositoryImplProvider create(a_2 taskDaoProvider, a_2 fileRemoverProvider, a_2 domainToEntityMapperProvider, a_2 entityToDomainMapperProvider, a_2 locationRepoProvider, a_2 timeProviderProvider, a_2 emojiProviderProvider, a_2 imageProviderProvider) {
      return new TaskRepositoryImplProvider(taskDaoProvider, fileRemoverProvider, domainToEntityMapperProvider, entityToDomainMapperProvider, locationRepoProvider, timeProviderProvider, emojiProviderProvider, imageProviderProvider);
   }

   public static TaskRepositoryImpl newInstance(TaskDao taskDao, FileRemover fileRemover, TaskToEntityMapper domainToEntityMapper, EntityToTaskMapper entityToDomainMapper, LocationRepository locationRepo, TimeProvider timeProvider, EmojiCounter emojiProvider, ImageCounter imageProvider) {
      return new TaskRepositoryImpl(taskDao, fileRemover, domainToEntityMapper, entityToDomainMapper, locationRepo, timeProvider, emojiProvider, imageProvider);
   }

   @Override
   public TaskRepositoryImpl get() {
      // Arguments are cast and passed in constructor order. All providers share one declared type,
      // so swapping two still compiles but throws ClassCastException at get.
      return newInstance((TaskDao)this.taskDaoProvider.get(), (FileRemover)this.fileRemoverProvider.get(), (TaskToEntityMapper)this.domainToEntityMapperProvider.get(), (EntityToTaskMapper)this.entityToDomainMapperProvider.get(), (LocationRepository)this.locationRepoProvider.get(), (TimeProvider)this.timeProviderProvider.get(), (EmojiCounter)this.emojiProviderProvider.get(), (ImageCounter)this.imageProviderProvider.get());
   }
}

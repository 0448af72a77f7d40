/*
 * Stores tasks through TaskDao and builds domain Task objects from three inputs: stored entities,
 * their linked location and an in-memory last-access time. getTask zips one entity with the first
 * emitted location list. observeAllTasks recombines all entities and locations whenever either
 * emits or notifyChanged fires. Both read paths, like saveTask, fill a missing emoji or icon
 * index. saveTask also records an access time per stored id in lastAccessTimes, which lives only
 * in this instance and is read by both read paths.
 */
package app.di;

import app.mapper.EntityToTaskMapper;
import app.mapper.TaskToEntityMapper;

import io.reactivex.Flowable;

import app.model.FullLocation;
import app.model.Task;
import app.task.data.TaskDao;
import app.tasks.EmojiCounter;
import app.tasks.ImageCounter;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.BehaviorSubject;
import org.threeten.bp.LocalDateTime;

public final class TaskRepositoryImpl implements TaskRepository {
   private final TaskDao taskDao;
   private final FileRemover fileRemover;
   private final TaskToEntityMapper domainToEntityMapper;
   private final EntityToTaskMapper entityToDomainMapper;
   private final LocationRepository locationRepo;
   private final TimeProvider timeProvider;
   private final EmojiCounter emojiProvider;
   private final ImageCounter imageProvider;
   /**
    * Starts out holding Unit, so the combineLatest in observeAllTasks has a value from this source
    * immediately. Each notifyChanged pushes another Unit.
    */
   private final BehaviorSubject tasksSubject;
   /**
    * Maps a task id to the LocalDateTime of its last saveTask on this instance. Each save replaces
    * the whole map with a new one instead of mutating it, and the map starts empty.
    */
   private Map lastAccessTimes;

   public TaskRepositoryImpl(TaskDao taskDao, FileRemover fileRemover, TaskToEntityMapper domainToEntityMapper, EntityToTaskMapper entityToDomainMapper, LocationRepository locationRepo, TimeProvider timeProvider, EmojiCounter emojiProvider, ImageCounter imageProvider) {
      Intrinsics.checkNotNullParameter(taskDao, "taskDao");
      Intrinsics.checkNotNullParameter(fileRemover, "fileRemover");
      Intrinsics.checkNotNullParameter(domainToEntityMapper, "domainToEntityMapper");
      Intrinsics.checkNotNullParameter(entityToDomainMapper, "domainEntityToDomainMapper");
      Intrinsics.checkNotNullParameter(locationRepo, "locationRepo");
      Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
      Intrinsics.checkNotNullParameter(emojiProvider, "emojiProvider");
      Intrinsics.checkNotNullParameter(imageProvider, "imageProvider");
      this.taskDao = taskDao;
      this.fileRemover = fileRemover;
      this.domainToEntityMapper = domainToEntityMapper;
      this.entityToDomainMapper = entityToDomainMapper;
      this.locationRepo = locationRepo;
      this.timeProvider = timeProvider;
      this.emojiProvider = emojiProvider;
      this.imageProvider = imageProvider;
      BehaviorSubject subject = BehaviorSubject.createDefault(Unit.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
      this.tasksSubject = subject;
      this.lastAccessTimes = MapsKt.emptyMap();
   }

   /**
    * Runs inside Completable.fromCallable, so the file is removed only when the returned
    * Completable is subscribed. The task's name is passed as the path.
    */
   private static final Unit deleteTaskFile(TaskRepositoryImpl repository, Task task) {
      Intrinsics.checkNotNullParameter(repository, "this$0");
      Intrinsics.checkNotNullParameter(task, "$task");
      repository.fileRemover.deleteFile(task.getName());
      return Unit.INSTANCE;
   }

   /**
    * Adapts the Kotlin Function3 to RxJava's combiner interface. The List cast relies on
    * TasksCombiner's return type.
    */
   private static final List combineTasks(Function3 combiner, Object signal, Object entities, Object locations) {
      Intrinsics.checkNotNullParameter(combiner, "$tmp0");
      Intrinsics.checkNotNullParameter(signal, "p0");
      Intrinsics.checkNotNullParameter(entities, "p1");
      Intrinsics.checkNotNullParameter(locations, "p2");
      return (List)combiner.invoke(signal, entities, locations);
   }

   private static final List mapTasks(Function1 defaults, Object tasks) {
      Intrinsics.checkNotNullParameter(defaults, "$tmp0");
      Intrinsics.checkNotNullParameter(tasks, "p0");
      return (List)defaults.invoke(tasks);
   }

   /**
    * Adapts the Kotlin Function2 to RxJava's zipper for getTask.
    */
   private static final Task combineTask(Function2 combiner, Object taskEntity, Object locations) {
      Intrinsics.checkNotNullParameter(combiner, "$tmp0");
      Intrinsics.checkNotNullParameter(taskEntity, "p0");
      Intrinsics.checkNotNullParameter(locations, "p1");
      return (Task)combiner.invoke(taskEntity, locations);
   }

   private static final Task mapTask(Function1 defaults, Object task) {
      Intrinsics.checkNotNullParameter(defaults, "$tmp0");
      Intrinsics.checkNotNullParameter(task, "p0");
      return (Task)defaults.invoke(task);
   }

   /**
    * Only an empty string counts as missing. In that case the task is copied with an emoji taken
    * from emojiProvider, and every other field is kept.
    */
   private final Task withDefaultEmoji(Task task) {
      String emoji = task.getEmoji();
      boolean isEmpty;
      if (emoji.length() == 0) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      if (isEmpty) {
         task = Task.copy$default(task, 0L, null, null, null, null, 0, 0L, null, 0, null, null, this.emojiProvider.nextEmoji(), 0, 6143, null);
      }

      return task;
   }

   /**
    * Only -1 counts as having no image. Any other index, including other negatives such as -2, is
    * kept unchanged.
    */
   private final Task withDefaultImage(Task task) {
      boolean hasNoImage;
      if (task.getIconIndex() == -1) {
         hasNoImage = true;
      } else {
         hasNoImage = false;
      }

      if (hasNoImage) {
         task = Task.copy$default(task, 0L, null, null, null, null, 0, 0L, null, 0, null, null, null, this.imageProvider.nextImage(), 4095, null);
      }

      return task;
   }

   @Override
   public Completable deleteTask(Task task) {
      // Nothing runs until the Completable is subscribed. An exception from deleteTaskFile ends it
      // with an error and skips the DAO delete.
      Intrinsics.checkNotNullParameter(task, "task");
      // Mapped first so the entity id is fixed before delete is requested.
      entity.Task entity = this.domainToEntityMapper.map(task);
      // Removes the task's file first, then the stored task
      Completable completable = Completable.fromCallable(() -> deleteTaskFile(this, task)).andThen(this.taskDao.delete(entity.getId()));
      Intrinsics.checkNotNullExpressionValue(completable, "andThen(...)");
      return completable;
   }

   @Override
   public Single getTask(long id) {
      // zipWith subscribes to both Singles and fails if either of them fails.
      Single taskEntity = this.taskDao.getById(id);
      // firstOrError takes only the current location list and fails if the stream completes
      // without emitting. So, unlike observeAllTasks, the result does not follow later changes.
      Single locationsSingle = this.locationRepo.observeLocations().firstOrError();
      // Joins the entity with its location by scanning the whole list, so each call costs time in
      // proportion to the number of locations.
      final class TaskCombiner extends Lambda implements Function2 {
         TaskCombiner() {
            super(2);
         }

         public final Task combine(entity.Task entity, List locations) {
            Intrinsics.checkNotNullParameter(entity, "entity");
            Intrinsics.checkNotNullParameter(locations, "locations");
            EntityToTaskMapper mapper = TaskRepositoryImpl.access$getEntityToDomainMapper(TaskRepositoryImpl.this);
            Iterator iterator = locations.iterator();

            while(true) {
               Object location;
               if (iterator.hasNext()) {
                  location = iterator.next();
                  FullLocation candidate = (FullLocation)location;
                  Long locationId = entity.getLocationId();
                  long candidateId = candidate.getId();
                  // A null locationId never matches. For example, locationId 7 against ids [3, 7,
                  // 7] picks the first 7, while a null locationId walks the whole list and ends
                  // with null.
                  if (locationId == null || locationId.longValue() != candidateId) {
                     continue;
                  }
               } else {
                  location = null;
               }

               // The location is the first one with a matching id, or null. The access time is
               // null for tasks not passed through saveTask since construction.
               return mapper.map(entity, (FullLocation)location, (LocalDateTime)TaskRepositoryImpl.access$getAccessTimes(TaskRepositoryImpl.this).get(entity.getId()));
            }
         }

         @Override
         public Object invoke(Object taskEntity, Object locations) {
            return this.combine((entity.Task)taskEntity, (List)locations);
         }
      }
      Function2 combiner = new TaskCombiner();
      // zipWith waits for both the entity and the location list, then builds the Task through
      // TaskCombiner.
      Single combined = taskEntity.zipWith(locationsSingle, (storedTask, locations) -> combineTask(combiner, storedTask, locations));
      final class TaskDefaults extends Lambda implements Function1 {
         TaskDefaults() {
            super(1);
         }

         public final Task apply(Task task) {
            Intrinsics.checkNotNullParameter(task, "task");
            TaskRepositoryImpl repository = TaskRepositoryImpl.this;
            // The emoji default is applied first and then the image default, the same order
            // saveTask uses.
            return TaskRepositoryImpl.access$withDefaultImage(repository, TaskRepositoryImpl.access$withDefaultEmoji(repository, task));
         }

         @Override
         public Object invoke(Object task) {
            return this.apply((Task)task);
         }
      }
      Function1 defaults = new TaskDefaults();
      Single mapped = combined.map(task -> mapTask(defaults, task));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public void deleteFile(String fileName) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      // Removes only the file. It touches neither the DAO nor the change subject.
      this.fileRemover.deleteFile(fileName);
   }

   @Override
   public void notifyChanged() {
      // observeAllTasks subscribers then receive a freshly built list from the latest entities,
      // locations and the current lastAccessTimes.
      this.tasksSubject.onNext(Unit.INSTANCE);
   }

   /**
    * BackpressureStrategy.LATEST keeps only the newest pending signal when downstream is slow.
    * That loses nothing, because the signal carries no data.
    */
   @Override
   public Flowable observeAllTasks() {
      // The subject re-triggers the combination whenever notifyChanged is called
      Flowable trigger = this.tasksSubject.toFlowable(BackpressureStrategy.LATEST);
      Flowable entities = this.taskDao.getAll();
      Flowable locations = this.locationRepo.observeLocations();
      final class TasksCombiner extends Lambda implements Function3 {
         TasksCombiner() {
            super(3);
         }

         public final List combine(Unit unit, List entities, List locations) {
            Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(entities, "entities");
            Intrinsics.checkNotNullParameter(locations, "locations");
            Iterable iterable = entities;
            TaskRepositoryImpl repository = TaskRepositoryImpl.this;
            // collectionSizeOrDefault presizes the result to the entity count, or to 10 when the
            // size is not known.
            ArrayList tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for(entity.Task entity : (Iterable<entity.Task>)iterable) {
               Iterator iterator = locations.iterator();

               Object location;
               Long locationId;
               long candidateId;
               do {
                  if (!iterator.hasNext()) {
                     location = null;
                     break;
                  }

                  location = iterator.next();
                  FullLocation candidate = (FullLocation)location;
                  locationId = entity.getLocationId();
                  candidateId = candidate.getId();
               } while (locationId == null || locationId.longValue() != candidateId);

               FullLocation match = (FullLocation)location;
               tasks.add(TaskRepositoryImpl.access$getEntityToDomainMapper(repository).map(entity, match, (LocalDateTime)TaskRepositoryImpl.access$getAccessTimes(repository).get(entity.getId())));
            }

            return tasks;
         }

         @Override
         public Object invoke(Object signal, Object entities, Object locations) {
            return this.combine((Unit)signal, (List)entities, (List)locations);
         }
      }
      Function3 combiner = new TasksCombiner();
      // combineLatest emits only after all three sources have emitted once, then again on every
      // emission from any of them.
      Flowable combined = Flowable.combineLatest(trigger, entities, locations, (signal, taskEntities, locationList) -> combineTasks(combiner, signal, taskEntities, locationList));
      final class TasksDefaults extends Lambda implements Function1 {
         TasksDefaults() {
            super(1);
         }

         public final List applyDefaults(List tasks) {
            Intrinsics.checkNotNullParameter(tasks, "tasks");
            Iterable iterable = tasks;
            TaskRepositoryImpl repository = TaskRepositoryImpl.this;
            ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for(Task task : (Iterable<Task>)iterable) {
               result.add(TaskRepositoryImpl.access$withDefaultImage(repository, TaskRepositoryImpl.access$withDefaultEmoji(repository, task)));
            }

            return result;
         }

         @Override
         public Object invoke(Object tasks) {
            return this.applyDefaults((List)tasks);
         }
      }
      Function1 defaults = new TasksDefaults();
      // Defaults are applied to each emitted list after mapping. Nothing is written back to the
      // DAO, so a stored task without an emoji or icon gets them filled again on every emission.
      Flowable mapped = combined.map(tasks -> mapTasks(defaults, tasks));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public Task saveTask(Task task) {
      Intrinsics.checkNotNullParameter(task, "task");
      // Defaults are filled before mapping to an entity, so the stored row keeps the chosen emoji
      // and icon and later reads find them present.
      task = this.withDefaultImage(this.withDefaultEmoji(task));
      entity.Task entity = this.domainToEntityMapper.map(task);
      // The insert runs synchronously on the calling thread and returns the id used below.
      long id = this.taskDao.insert(entity);
      // Records the current time for this id. Saving the same id again overwrites the earlier
      // time, because plus replaces an existing key.
      this.lastAccessTimes = MapsKt.plus(this.lastAccessTimes, TuplesKt.to(id, DateUtils.toLocalDateTime(this.timeProvider.currentMillis())));
      // Returns the defaulted task with only its id replaced by the id from the DAO.
      return Task.copy$default(task, id, null, null, null, null, 0, 0L, null, 0, null, null, null, 0, 8190, null);
   }

   /**
    * These static accessors let the local classes in getTask and observeAllTasks reach private
    * members.
    */
   public static final EntityToTaskMapper access$getEntityToDomainMapper(TaskRepositoryImpl repository) {
      return repository.entityToDomainMapper;
   }

   /**
    * Returns the map as it is at call time, so a combiner that runs after a save sees that save's
    * time.
    */
   public static final Map access$getAccessTimes(TaskRepositoryImpl repository) {
      return repository.lastAccessTimes;
   }

   public static final Task access$withDefaultEmoji(TaskRepositoryImpl repository, Task task) {
      return repository.withDefaultEmoji(task);
   }

   public static final Task access$withDefaultImage(TaskRepositoryImpl repository, Task task) {
      return repository.withDefaultImage(task);
   }
}

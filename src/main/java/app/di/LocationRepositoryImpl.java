/*
 * Implements the location repository over LocationDao, converting between the FullLocation domain
 * model and the Location2 entity with two injected mappers. Writes map the domain value to an
 * entity before calling the dao. Reads take the dao's RxJava streams and map each emitted entity
 * back to FullLocation. The stream mappings are local Function1 classes that reach the entity
 * mapper through a static accessor, and small static helpers apply them and cast the result.
 */
package app.di;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import entity.Location2;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.model.FullLocation;
import app.task.data.LocationDao;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationRepositoryImpl implements LocationRepository {
    private final LocationDao dao;

    private final LocationDomainToEntityMapper domainToEntityMapper;

    private final LocationEntityToDomainMapper entityToDomainMapper;

    public LocationRepositoryImpl(LocationDao dao, LocationDomainToEntityMapper locationDomainToEntityMapper, LocationEntityToDomainMapper locationEntityToDomainMapper) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(locationDomainToEntityMapper, "locationDomainToEntityMapper");
        Intrinsics.checkNotNullParameter(locationEntityToDomainMapper, "locationEntityToDomainMapper");
        this.dao = dao;
        this.domainToEntityMapper = locationDomainToEntityMapper;
        this.entityToDomainMapper = locationEntityToDomainMapper;
    }

    @Override
    public Completable deleteLocation(FullLocation fullLocation) {
        Intrinsics.checkNotNullParameter(fullLocation, "fullLocation");
        Location2 entity = this.domainToEntityMapper.map(fullLocation);
        return this.dao.delete(entity);
    }

    @Override
    public Flowable<List<FullLocation>> observeLocations() {
        // Every list the dao emits is converted as a whole into a new list of FullLocation.
        Flowable source = this.dao.getAll();
        final  class EntityListToDomainMapper extends Lambda implements Function1 {
            EntityListToDomainMapper() {
                super(1);
            }

            public final List map(List entities) {
                Intrinsics.checkNotNullParameter(entities, "entities");
                Iterable iterable = entities;
                LocationRepositoryImpl repository = LocationRepositoryImpl.this;
                // Presizes the result to the input's size when the input is a Collection,
                // otherwise to 10. For example, a list of 3 entities gives capacity 3.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Location2 entity : (Iterable<Location2>) iterable) {
                    // The order of the input list is kept, and an empty list maps to an empty
                    // list.
                    list.add(LocationRepositoryImpl.getEntityToDomainMapper(repository).map(entity));
                }
                return list;
            }

            @Override
            public Object invoke(Object entities) {
                return map((List) entities);
            }
        }
        Function1 mapper = new EntityListToDomainMapper();
        // The lambda only unwraps the Function1 result; all conversion happens in
        // EntityListToDomainMapper.map.
        Flowable mapped = source.map(entities -> mapEntities(mapper, entities));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Maybe<FullLocation> observeLocation(long id) {
        // When the dao's Maybe completes empty, map is never invoked and the returned Maybe
        // completes empty too.
        Maybe source = this.dao.getById(id);
        final  class EntityToDomainMapper extends Lambda implements Function1 {
            EntityToDomainMapper() {
                super(1);
            }

            public final FullLocation map(Location2 entity) {
                Intrinsics.checkNotNullParameter(entity, "it");
                return LocationRepositoryImpl.getEntityToDomainMapper(LocationRepositoryImpl.this).map(entity);
            }

            @Override
            public Object invoke(Object entity) {
                return map((Location2) entity);
            }
        }
        Function1 mapper = new EntityToDomainMapper();
        Maybe mapped = source.map(entity -> mapFullLocation(mapper, entity));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public FullLocation updateLocation(FullLocation fullLocation) {
        Intrinsics.checkNotNullParameter(fullLocation, "fullLocation");
        Location2 entity = this.domainToEntityMapper.map(fullLocation);
        // Takes the id returned by the insert; the other fields keep their values
        return FullLocation.copy$default(fullLocation, this.dao.insert(entity), null, null, 6, null);
    }

    /**
     * Static accessor that lets the local mapper classes read the private entity mapper field.
     */
    public static final LocationEntityToDomainMapper getEntityToDomainMapper(LocationRepositoryImpl locationRepositoryImpl) {
        return locationRepositoryImpl.entityToDomainMapper;
    }

    /**
     * Bridges the Rx map to the Function1 and casts its Object result to List. A null input fails
     * the check first.
     */
    private static final List mapEntities(Function1 mapper, Object entities) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(entities, "p0");
        return (List) mapper.invoke(entities);
    }

    /**
     * Same bridge for the Maybe path, casting the result to FullLocation.
     */
    private static final FullLocation mapFullLocation(Function1 mapper, Object entity) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(entity, "p0");
        return (FullLocation) mapper.invoke(entity);
    }
}

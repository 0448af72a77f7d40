/*
 * Drives ManageLocationUseCase against a LocationRepositoryImpl on the app's database. Adding a
 * named point returns it with a stored id, the observed list then holds exactly that location, and
 * deleting it leaves the list empty.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.LocationRepositoryImpl;
import app.mapper.LocationDomainToEntityMapper;
import app.mapper.LocationEntityToDomainMapper;
import app.model.FullLocation;
import app.model.Location2;
import fp.oblanor.repo.db.OblaNorDb;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManageLocationUseCaseTest {

    @Test
    public void anAddedLocationGetsAnIdAndDeletingRemovesIt() {
        OblaNorDb db = OblaNorDb.Companion.create(RuntimeEnvironment.getApplication());
        ManageLocationUseCase useCase = new ManageLocationUseCase(
                new LocationRepositoryImpl(db.locationDao(), new LocationDomainToEntityMapper(), new LocationEntityToDomainMapper()));

        // blockingGet waits for the insert, so the id checked next is the one the add returned
        // after storing.
        FullLocation home = useCase.addLocation("home", new Location2(52.5, 13.4)).blockingGet();
        assertTrue(home.getId() > 0);
        // blockingFirst takes only the current list, the first emission of a stream that keeps
        // watching.
        assertEquals(List.of(home), useCase.observeLocations().blockingFirst());

        useCase.deleteLocation(home).blockingAwait();
        assertTrue(((List<?>) useCase.observeLocations().blockingFirst()).isEmpty());
    }
}

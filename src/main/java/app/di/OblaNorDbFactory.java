/*
 * Provides OblaNorDb to Dagger. get() takes a Context from its provider and calls
 * provideOblaNorDb, which delegates to OblaNorDb.Companion.create.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fp.oblanor.repo.db.OblaNorDb;

import javax.inject.Provider;

public final class OblaNorDbFactory implements Factory {
    private final Provider contextProvider;

    public OblaNorDbFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static OblaNorDbFactory create(Provider contextProvider) {
        return new OblaNorDbFactory(contextProvider);
    }

    public static OblaNorDb newInstance(Context context) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideOblaNorDb(context));
    }

    @Override
    public OblaNorDb get() {
        // Keeps no instance of its own; every call goes through provideOblaNorDb again.
        return newInstance((Context) this.contextProvider.get());
    }
}

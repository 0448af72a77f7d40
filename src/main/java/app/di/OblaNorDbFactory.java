package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fp.oblanor.repo.db.OblaNorDb;

import javax.inject.Provider;

/**
 * Dagger factory that gets the database through DatabaseModule for the context from its provider.
 */
public final class OblaNorDbFactory implements Factory {
    private final Provider contextProvider;

    public OblaNorDbFactory(Provider contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    public static OblaNorDbFactory create(Provider contextProvider2) {
        return new OblaNorDbFactory(contextProvider2);
    }

    public static OblaNorDb newInstance(Context contextProvider2) {
        // checkNotNullFromProvides throws if the provider method returns null, so the result is
        // never null.
        return (OblaNorDb) Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideOblaNorDb(contextProvider2));
    }

    @Override
    public OblaNorDb get() {
        return newInstance((Context) this.contextProvider.get());
    }
}

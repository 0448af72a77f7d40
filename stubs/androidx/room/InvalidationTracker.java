// Stand-in for androidx.room.InvalidationTracker: tells observers which of their tables were written.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each write through the database (execSQL, an executed statement) names its tables by the
 * identifiers in its SQL. Outside a transaction the observers of those tables hear of it at once;
 * inside one, when the outermost transaction of that thread ends.
 */
public class InvalidationTracker implements SupportSQLiteDatabase.WriteListener {
    /**
     * Room tracks writes with triggers and a modification log table; this stub instead takes every
     * identifier in the written SQL, so any word equal to a table name marks that table, even when
     * it is a column or a quoted value.
     */
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

    private final RoomDatabase database;
    /** Lower-case table or shadow-table name to the table name reported. */
    private final Map<String, String> tableLookup = new HashMap<>();
    private final Map<String, Set<String>> viewTables = new HashMap<>();
    private final Map<Observer, Set<String>> observers = new LinkedHashMap<>();
    private final ThreadLocal<Set<String>> pending = ThreadLocal.withInitial(HashSet::new);
    private volatile SupportSQLiteDatabase db;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        for (String table : tableNames) tableLookup.put(table.toLowerCase(Locale.US), table);
        for (Map.Entry<String, String> e : shadowTablesMap.entrySet()) {
            tableLookup.put(e.getValue().toLowerCase(Locale.US), e.getKey());
        }
        for (Map.Entry<String, Set<String>> e : viewTables.entrySet()) {
            this.viewTables.put(e.getKey().toLowerCase(Locale.US), e.getValue());
        }
    }

    /** Called when the database opens: from then on its writes are reported here. */
    public void internalInit(SupportSQLiteDatabase db) {
        this.db = db;
        db.setWriteListener(this);
    }

    public void addObserver(Observer observer) {
        Set<String> tables = new HashSet<>();
        for (String name : observer.tables) {
            Set<String> underlying = viewTables.get(name.toLowerCase(Locale.US));
            for (String table : underlying != null ? underlying : Set.of(name)) {
                String known = tableLookup.get(table.toLowerCase(Locale.US));
                if (known == null) throw new IllegalArgumentException("There is no table with name " + table);
                tables.add(known);
            }
        }
        synchronized (observers) {
            observers.put(observer, tables);
        }
    }

    public void removeObserver(Observer observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    @Override
    public void written(String sql) {
        Set<String> touched = new HashSet<>();
        Matcher m = IDENTIFIER.matcher(sql);
        while (m.find()) {
            String table = tableLookup.get(m.group().toLowerCase(Locale.US));
            if (table != null) touched.add(table);
        }
        if (touched.isEmpty()) return;
        SupportSQLiteDatabase current = db;
        if (current != null && current.inTransaction()) pending.get().addAll(touched);
        else notifyObservers(touched);
    }

    @Override
    public void transactionEnded() {
        SupportSQLiteDatabase current = db;
        if (current != null && current.inTransaction()) return;
        Set<String> tables = pending.get();
        if (tables.isEmpty()) return;
        Set<String> copy = new HashSet<>(tables);
        tables.clear();
        notifyObservers(copy);
    }

    /**
     * Observers are called at once on the writing thread; Room refreshes and notifies them
     * asynchronously on the query executor.
     */
    private void notifyObservers(Set<String> tables) {
        List<Map.Entry<Observer, Set<String>>> snapshot;
        synchronized (observers) {
            snapshot = new ArrayList<>(observers.entrySet());
        }
        for (Map.Entry<Observer, Set<String>> e : snapshot) {
            Set<String> hit = new HashSet<>(e.getValue());
            hit.retainAll(tables);
            if (!hit.isEmpty()) e.getKey().onInvalidated(hit);
        }
    }

    /** Stand-in for InvalidationTracker.Observer. */
    public abstract static class Observer {
        final String[] tables;

        public Observer(String[] tables) {
            this.tables = tables.clone();
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}

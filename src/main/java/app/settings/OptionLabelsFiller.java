/*
 * Kotlin-style one-argument function. Each time it is invoked with a list of OptionItem, it copies
 * their labels in order into a new list and appends that list to the ArrayAdapter it was built
 * with. Calls keep appending, so calling it twice with the same 3 options leaves 6 entries.
 */
package app.settings;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Adds the labels of the observed options to the adapter.
final class OptionLabelsFiller extends Lambda implements Function1 {
    final ArrayAdapter adapter;

    OptionLabelsFiller(ArrayAdapter adapter) {
        // super(1) declares that this function object takes one argument.
        super(1);
        this.adapter = adapter;
    }

    /**
     * A null list throws in checkNotNullParameter. Labels are appended after the adapter's
     * existing entries, in list order, so positions line up with the list.
     */
    public void onValuesChanged(List<? extends OptionItem> values) {
        Intrinsics.checkNotNullParameter(values, "values");

        // Initial capacity is values.size(), since a List is a Collection. For example, 4 options
        // give capacity 4.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            destination.add(((OptionItem) iterator.next()).getLabel());
        }

        this.adapter.addAll(destination);
    }

    @Override
    public Object invoke(Object values) {
        this.onValuesChanged((List<? extends OptionItem>) values);
        return Unit.INSTANCE;
    }
}

/*
 * Supplies the CreationExtras used when a view model is created for a fragment. Extras from an
 * optional producer take precedence, and the hosting activity's default extras are used otherwise.
 */
package fp.oblanor.screen.record;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    /**
     * May be null; TimeFragment passes null, so there the activity's default extras are always
     * returned.
     */
    final Function0 extrasProducer;
    final Fragment fragment;

    public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    /**
     * Uses the producer's extras when the producer exists and returns non-null. Otherwise it falls
     * back to fragment.requireActivity().getDefaultViewModelCreationExtras().
     */
    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

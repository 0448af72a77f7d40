package fp.oblanor.screen.record;

import I6.InvokeFunction0;

import J6.Lambda;

import androidx.fragment.app.Fragment;

import J1.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements InvokeFunction0 {
    final InvokeFunction0 extrasProducer;
    final Fragment fragment;

    public CreationExtrasSupplier(InvokeFunction0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    /**
     * Uses the producer's extras when the producer exists and returns non-null. Otherwise it falls
     * back to fragment.v1().m().
     */
    @Override
    public final CreationExtras invoke() {
        InvokeFunction0 producer = extrasProducer;
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return fragment.v1().m();
    }
}

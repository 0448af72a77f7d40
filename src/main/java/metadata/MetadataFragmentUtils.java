package metadata;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.ViewModelFactory;

public final class MetadataFragmentUtils {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Reads back the id stored by Companion.show under the same key. Bundle.getLong returns 0 when
     * the key is absent.
     */
    public final long getTaskId(MetadataFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Bundle arguments = fragment.requireArguments();
        return arguments.getLong("KEY_TASK_ID");
    }

    /**
     * Wraps the given view model in a new ViewModelFactory on every call.
     */
    public final ViewModelFactory createViewModelFactory(MetadataViewModel metadataViewModel) {
        Intrinsics.checkNotNullParameter(metadataViewModel, "vm");
        return new ViewModelFactory(metadataViewModel);
    }
}

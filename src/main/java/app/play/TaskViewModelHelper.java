package app.play;

import app.viewmodel.ViewModelFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskViewModelHelper {
    public static final TaskStateFactory factory = new TaskStateFactory(null);

    /**
     * Each call returns a new ViewModelFactory wrapping vm.
     */
    public static final ViewModelFactory createState(TaskViewModel vm) {
        return factory.createState(vm);
    }

    /**
     * Reads the boolean stored under "KEY_IS_CURRENT".
     */
    public final boolean isCurrentFragment(PlayFragment fragment) {
        return fragment.requireArguments().getBoolean("KEY_IS_CURRENT");
    }

    public static final class TaskStateFactory {
        private TaskStateFactory() {
        }

        public final ViewModelFactory createState(TaskViewModel vm) {
            return new ViewModelFactory(vm);
        }

        /**
         * This overload only delegates to the private constructor so the outer class can create
         * the shared instance.
         */
        public TaskStateFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}

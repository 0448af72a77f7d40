package app.play;

/** Resource ids PlayAdapter.kt (package app.play) names as R.*, under the release build's short names; a map onto fp.oblanor.R. */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int e0 = fp.oblanor.R.drawable.ic_play;
        public static final int f0 = fp.oblanor.R.drawable.ic_stop;
    }

    public static final class id {
        private id() {}

        public static final int q = fp.oblanor.R.id.task_card;
        public static final int Z = fp.oblanor.R.id.task_title;
        public static final int Y = fp.oblanor.R.id.task_subtitle;
        public static final int X = fp.oblanor.R.id.task_right_subtitle;
        public static final int a0 = fp.oblanor.R.id.task_details;
        public static final int W = fp.oblanor.R.id.task_play_button;
        public static final int V = fp.oblanor.R.id.task_more_button;
        public static final int i1 = fp.oblanor.R.id.task_image;
        public static final int c0 = fp.oblanor.R.id.task_location_icon;
        public static final int U = fp.oblanor.R.id.task_interval_icon;
        public static final int G0 = fp.oblanor.R.id.task_repeats_icon;
        public static final int I0 = fp.oblanor.R.id.task_repeats_text;
        public static final int H = fp.oblanor.R.id.task_arrow_down;
        public static final int l0 = fp.oblanor.R.id.task_new_label;
        public static final int S = fp.oblanor.R.id.task_progress;
        public static final int C = fp.oblanor.R.id.task_menu_edit;
        public static final int J0 = fp.oblanor.R.id.task_menu_reuse;
        public static final int E0 = fp.oblanor.R.id.task_menu_delete;
        public static final int o = fp.oblanor.R.id.task_menu_cancel;
        public static final int P0 = fp.oblanor.R.id.task_menu_rename;
    }

    public static final class layout {
        private layout() {}

        public static final int d = fp.oblanor.R.layout.item_task;
    }

    public static final class menu {
        private menu() {}

        public static final int b = fp.oblanor.R.menu.task_menu;
    }

    public static final class string {
        private string() {}

        public static final int X = fp.oblanor.R.string.task_time_from_now;
        public static final int F = fp.oblanor.R.string.task_time_passed;
    }
}

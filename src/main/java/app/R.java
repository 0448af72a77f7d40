package app;

/** Resource ids imported as app.R (RecordFragment, FabAnimationListener, SettingsTarget, RepeatsAdapter); a map onto fp.oblanor.R. */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int red = fp.oblanor.R.color.red;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_record = fp.oblanor.R.drawable.ic_record;
        public static final int ic_spinner_label = fp.oblanor.R.drawable.ic_spinner_label;
    }

    public static final class id {
        private id() {}

        public static final int settings = fp.oblanor.R.id.settings;
        public static final int updateLocation = fp.oblanor.R.id.updateLocation;
    }

    public static final class layout {
        private layout() {}

        public static final int item_settings = fp.oblanor.R.layout.item_settings;
        public static final int spinner_label = fp.oblanor.R.layout.spinner_label;
    }

    public static final class menu {
        private menu() {}

        public static final int settings_menu = fp.oblanor.R.menu.settings_menu;
    }

    public static final class string {
        private string() {}

        public static final int _press_back_again_to_exit = fp.oblanor.R.string.press_back_again_to_exit;
        public static final int dialog_close = fp.oblanor.R.string.dialog_close;
        public static final int permission_rationale = fp.oblanor.R.string.permission_rationale;
        public static final int settings_info = fp.oblanor.R.string.settings_info;
        public static final int settings_title = fp.oblanor.R.string.settings_title;
        public static final int share_text = fp.oblanor.R.string.share_text;
        public static final int spinner_label_text = fp.oblanor.R.string.spinner_label_text;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme_Dialog = fp.oblanor.R.style.AppTheme_Dialog;
        public static final int AppTheme_Dialog_Slide = fp.oblanor.R.style.AppTheme_Dialog_Slide;
    }
}

package free.com.itemlib;

public final class R {
    public static final class attr {
        public static final int layoutManager = 2130772156;
        public static final int reverseLayout = 2130772158;
        public static final int spanCount = 2130772157;
        public static final int stackFromEnd = 2130772159;
    }
    public static final class bool {
        public static final int isAutoBack = 2131296261;
    }
    public static final class color {
        public static final int colorAccent = 2131361820;
        public static final int colorPrimary = 2131361821;
        public static final int colorPrimaryDark = 2131361822;
        public static final int item_line_color = 2131361835;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165201;
        public static final int activity_vertical_margin = 2131165256;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165269;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165270;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165271;
    }
    public static final class drawable {
        public static final int ic_launcher = 2130837604;
        public static final int item_auto_back1_sel = 2130837640;
        public static final int item_auto_back2_sel = 2130837641;
        public static final int list_divider = 2130837609;
    }
    public static final class id {
        public static final int activity_recycler_content = 2131427444;
        public static final int item_group_name = 2131427472;
        public static final int item_group_recycler = 2131427473;
        public static final int item_touch_helper_previous_elevation = 2131427334;
        public static final int listView = 2131427430;
        public static final int recyclerView = 2131427432;
        public static final int saveBtn = 2131427431;
        public static final int text = 2131427471;
    }
    public static final class layout {
        public static final int activity_input = 2130968606;
        public static final int activity_item_main = 2130968607;
        public static final int activity_recycler_muti = 2130968609;
        public static final int item_line = 2130968620;
        public static final int item_panel_text = 2130968621;
        public static final int item_recycler_group = 2130968622;
    }
    public static final class mipmap {
        public static final int ic_launcher = 2130903046;
    }
    public static final class string {
        public static final int app_name = 2131099688;
    }
    public static final class style {
        public static final int AppTheme = 2131230862;
    }
    public static final class styleable {
        public static final int[] RecyclerView = { android.R.attr.orientation, android.R.attr.descendantFocusability, attr.layoutManager, attr.spanCount, attr.reverseLayout, attr.stackFromEnd };
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}

package ru.melnenia.uikit;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_alert_circle = 2131230903;
        public static final int ic_alert_octagon = 2131230904;
        public static final int ic_alert_triangle = 2131230905;
        public static final int ic_arrow_left = 2131230909;
        public static final int ic_check = 2131230953;
        public static final int ic_close = 2131230972;
        public static final int ic_delete = 2131231003;
        public static final int ic_close_mini = 2131230993;
        public static final int ic_eye = 2131231028;
        public static final int ic_help = 2131231042;
        public static final int ic_info = 2131231052;
        public static final int ic_minus = 2131231084;
        public static final int ic_more_vertical = 2131231089;
        public static final int ic_search = 2131231184;

        private drawable() {}
    }

    public static final class font {
        public static final int euclid_circular_b_bold = 2131296256;
        public static final int euclid_circular_b_bold_italic = 2131296257;
        public static final int euclid_circular_b_italic = 2131296258;
        public static final int euclid_circular_b_light = 2131296259;
        public static final int euclid_circular_b_light_italic = 2131296260;
        public static final int euclid_circular_b_medium = 2131296261;
        public static final int euclid_circular_b_medium_italic = 2131296262;
        public static final int euclid_circular_b_regular = 2131296263;
        public static final int euclid_circular_b_semi_bold = 2131296264;
        public static final int euclid_circular_b_semi_bold_italic = 2131296265;

        private font() {}
    }
}

package io.bidmachine.rendering;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bm_bottom_sheet_slide_in = 2130771986;
        public static int bm_bottom_sheet_slide_out = 2130771987;

        private anim() {
        }
    }

    public static final class color {
        public static int bm_privacy_button_bg_color = 2131099723;
        public static int bm_privacy_button_icon_color = 2131099724;
        public static int bm_privacy_button_ripple_color = 2131099725;
        public static int bm_privacy_button_text_color = 2131099726;
        public static int bm_privacy_icon_ripple_color = 2131099727;
        public static int bm_privacy_sheet_bg_color = 2131099728;
        public static int bm_privacy_subtitle_color = 2131099729;
        public static int bm_privacy_title_color = 2131099730;

        private color() {
        }
    }

    public static final class dimen {
        public static int bm_bottom_sheet_round_radius = 2131165284;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bm_bg_privacy_button = 2131231042;
        public static int bm_bg_privacy_divider = 2131231043;
        public static int bm_bg_privacy_sheet = 2131231044;
        public static int bm_bg_ripple_circle = 2131231045;
        public static int bm_ic_close = 2131231046;

        private drawable() {
        }
    }

    public static final class id {
        public static int bmPrivacySheetActionButtonsContainer = 2131362044;
        public static int bmPrivacySheetClose = 2131362045;
        public static int bmPrivacySheetSubtitle = 2131362046;
        public static int bmPrivacySheetTitle = 2131362047;

        private id() {
        }
    }

    public static final class integer {
        public static int bm_bottom_sheet_slide_duration = 2131427332;

        private integer() {
        }
    }

    public static final class layout {
        public static int bm_privacy_sheet = 2131558634;

        private layout() {
        }
    }

    public static final class style {
        public static int Bm_Animation_BottomSheetDialog = 2131951851;
        public static int Bm_BottomSheetDialog = 2131951852;

        private style() {
        }
    }
}

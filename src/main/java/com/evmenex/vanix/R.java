package com.evmenex.vanix;

public final class R {
    public static final class attr {
        public static int superadAmbientStyle = 0x7f040520;
        public static int superadAmbientTheme = 0x7f040521;

        private attr() {
        }
    }

    public static final class drawable {
        public static int superad_close_button_background = 0x7f080431;
        public static int superad_embed_close_background = 0x7f080432;
        public static int superad_ic_close = 0x7f080433;

        private drawable() {
        }
    }

    public static final class id {
        public static int cinema = 0x7f0a0144;
        public static int crystal = 0x7f0a017c;
        public static int dark = 0x7f0a0183;
        public static int gallery = 0x7f0a0224;
        public static int light = 0x7f0a03ef;
        public static int superad_dual_control = 0x7f0a0653;
        public static int superad_dual_host = 0x7f0a0654;
        public static int superad_dual_page_indicator = 0x7f0a0655;
        public static int superad_dual_progress_first = 0x7f0a0656;
        public static int superad_dual_progress_second = 0x7f0a0657;
        public static int superad_dual_root = 0x7f0a0658;
        public static int superad_embed_close = 0x7f0a0659;
        public static int system = 0x7f0a0666;

        private id() {
        }
    }

    public static final class layout {
        public static int superad_activity_dual_native = 0x7f0d0250;
        public static int superad_embed_close = 0x7f0d0251;

        private layout() {
        }
    }

    public static final class string {
        public static int superad_close = 0x7f1305a7;
        public static int superad_close_countdown = 0x7f1305a8;
        public static int superad_close_countdown_description = 0x7f1305a9;
        public static int superad_close_description = 0x7f1305aa;
        public static int superad_close_early_countdown = 0x7f1305ab;
        public static int superad_dual_next_countdown_description = 0x7f1305ac;
        public static int superad_dual_next_description = 0x7f1305ad;
        public static int superad_dual_page_description = 0x7f1305ae;
        public static int superad_dual_page_indicator = 0x7f1305af;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Orvani_Mirex = 0x7f1402eb;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] NativeFullscreenLayout = new int[]{
            0x7f040520, // superadAmbientStyle
            0x7f040521  // superadAmbientTheme
        };
        public static int NativeFullscreenLayout_superadAmbientStyle = 0;
        public static int NativeFullscreenLayout_superadAmbientTheme = 1;

        private styleable() {
        }
    }
}

package cn.elbelor.aop;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755042;

        private string() {
        }
    }

    public static final class id {
        public static final int debounce_event_name;

        static {
            debounce_event_name = 2131296549;
        }

        private id() {
        }
    }
}

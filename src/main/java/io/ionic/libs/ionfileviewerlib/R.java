package io.ionic.libs.ionfileviewerlib;

public final class R {
    private R() {}

    public static final class xml {
        public static int ionfileviewer_paths = 2131820548;
        private xml() {}
    }
}

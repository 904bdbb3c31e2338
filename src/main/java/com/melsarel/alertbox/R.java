package com.melsarel.alertbox;

public final class R {
    private R() {}
}

package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's log entry proto message.
public class le_2 {
    public static void y(le_2 message, lf value) {
    }

    public Object h() {
        ke_2 builder = new ke_2();
        builder.b = this;
        return builder;
    }
}

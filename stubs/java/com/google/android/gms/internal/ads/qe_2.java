package com.google.android.gms.internal.ads;

// Stand-in for the ads SDK's log proto message.
public class qe_2 {
    public static void F(qe_2 message, ef value) {
    }

    public le_2 w() {
        return new le_2();
    }
}

// Stand-in for the AdMob SDK's protobuf-lite InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class qe1 extends IOException {
    public qe1(String message) {
        super(message);
    }

    public static qe1 d() {
        return new qe1("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static qe1 e() {
        return new qe1("Failed to parse the message.");
    }

    public static qe1 f() {
        return new qe1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}

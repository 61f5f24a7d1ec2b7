package com.google.android.gms.internal.ads;

// Stand-in for Tink's KmsEnvelopeAead key.
public class m61 extends o8.a_2 {
    public Object w;
}

package com.google.android.gms.internal.ads;

// Stand-in for Tink's KmsEnvelopeAeadKeyFormat proto.
public class hc1 {
}

// Stand-in for the AdMob SDK's protobuf-lite message type.
package com.google.android.gms.internal.ads;

public interface fe1 {
}

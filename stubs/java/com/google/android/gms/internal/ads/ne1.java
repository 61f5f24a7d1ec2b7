// Stand-in for the AdMob SDK's protobuf-lite ProtobufList.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface ne1 extends List {
}

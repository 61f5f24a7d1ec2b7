/*
 * Checks that two Binder proxies write each call's parcel in the order the remote interface reads
 * it. A RecordingBinder stands in for the remote side: it enforces the expected descriptor, reads
 * the caller binder and the other arguments, writes a canned reply and keeps a trace string. Each
 * test compares that trace, and the proxy's return value, with what was sent and replied.
 */
package dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import params.ParcelableValue;
import workmanager.WorkManagerUtilProxy;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class BinderProxiesTest {
    // The remote side: reads each call's arguments in its own order and records them.
    static final class RecordingBinder extends Binder {
        final String descriptor;
        final StringBuilder seen = new StringBuilder();
        final ObjectWrapper caller = new ObjectWrapper("caller");
        final ObjectWrapper module = new ObjectWrapper("module");

        RecordingBinder(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            // The caller is compared by identity, so the trace shows " ?" when any other binder
            // comes first.
            seen.append(code).append(data.readStrongBinder() == caller ? " caller" : " ?");
            // Code 7 is the loader's call and reads string, int, long; every other code reads int
            // then string, the shape the work manager call uses.
            if (code == 7) {
                seen.append(' ').append(data.readString()).append(' ').append(data.readInt()).append(' ').append(data.readLong());
                reply.writeNoException();
                reply.writeStrongBinder(module);
            } else {
                seen.append(' ').append(data.readInt()).append(' ').append(data.readString());
                reply.writeNoException();
                reply.writeInt(1);
            }
            return true;
        }
    }

    @Test
    public void dynamiteLoaderWritesArgumentsInTheRemoteOrder() throws Exception {
        RecordingBinder remote = new RecordingBinder("com.google.android.gms.dynamite.IDynamiteLoader");
        ObjectWrapper loaded = new DynamiteLoaderProxy(remote).loadModuleByVersion(remote.caller, "mod", true, 42L);
        // "mod 1 42" shows the boolean true arriving as int 1, followed by the version as a long;
        // the returned wrapper must be the very binder written into the reply.
        assertEquals("7 caller mod 1 42", remote.seen.toString());
        assertSame(remote.module, loaded);
    }

    @Test
    public void workManagerUtilWritesWrapperThenTypedParams() {
        RecordingBinder remote = new RecordingBinder("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
        ParcelableValue params = new ParcelableValue() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString("uri");
            }
        };
        // The reply's int 1 is expected to come back from the proxy as true.
        assertTrue(new WorkManagerUtilProxy(remote).isWorkScheduled(remote.caller, params));
        // Code 3, the caller, then an int 1 read ahead of the string "uri" that the params wrote
        // in writeToParcel.
        assertEquals("3 caller 1 uri", remote.seen.toString());
    }
}

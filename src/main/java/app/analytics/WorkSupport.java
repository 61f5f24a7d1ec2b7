/*
 * Static helpers for work scheduling. Integer codes are converted to backoff, out-of-quota and
 * network policy values and to and from WorkState, and bytes go to and from lowercase hex. Longs
 * are narrowed to int, a Future is read through interrupts, and a serialized set of URI triggers
 * is rebuilt. The class also builds an already-failed Task and holds a ServiceRegistry installed
 * once through init, which locks the class monitor, so a caller that checks instance while holding
 * WorkSupport.class cannot race with it. Each conversion rejects codes outside its table with
 * IllegalArgumentException.
 */
package app.analytics;

import android.net.Uri;
import android.os.Build;

import com.google.android.gms.internal.ads.kc0;
import com.google.android.gms.internal.ads.mb1;
import com.google.android.gms.internal.ads.xs0;

import errors.DefaultMarker;
import errors.NoWhenBranchMatchedException;
import features.ApiFeature;
import app.tasks.ListenerQueue;
import playreview.ReviewUnavailable;
import app.tasks.Task;
import v4.Preconditions;
import v4.ContextColors;
import work.UriTrigger;
import work.WorkState;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class WorkSupport {
    /**
     * Changed through decrementCounter, which never takes it below zero; access is not
     * synchronized.
     */
    public static int counter;

    public static final xs0 lock = new xs0(23);
    public static final ApiFeature additionalVideoCsiKey = new ApiFeature("additional_video_csi");
    public static final kc0 executor = new kc0(17);

    /**
     * Stays null until init sets it; after that, a second init call throws.
     */
    public static ServiceRegistry instance = null;
    public static int policyVersion = 2;
    /**
     * Filled by the static block at the end of the class with the single additionalVideoCsiKey
     * entry. Static initializers run in text order, so that field is already assigned when the
     * block reads it.
     */
    public static final ApiFeature[] keys;

    /**
     * Repeated calls stop at zero: with counter at 1, the first call leaves 0 and later calls
     * leave it unchanged.
     */
    public static void decrementCounter() {
        if (counter > 0) {
            --counter;
        }
    }

    /**
     * Maps code 0 to 1 and code 1 to 2. Any other code throws, with a message built by mb1.l from
     * the prefix, the code and the suffix.
     */
    public static final int toBackoffPolicy(int type) {
        int bp;
        if (type != 0) {
            if (type != 1) {
                String msg = "Could not convert ";
                String msg_ends = " to BackoffPolicy";
                String message = mb1.l(msg, type, msg_ends);
                throw new IllegalArgumentException(message);
            }

            bp = 2;
        } else {
            bp = 1;
        }

        return bp;
    }

    /**
     * Same table as toBackoffPolicy: 0 gives 1, 1 gives 2, and anything else throws.
     */
    public static final int toOutOfQuotaPolicy(int type) {
        int bp;
        if (type != 0) {
            if (type != 1) {
                String msg = "Could not convert ";
                String msg_ends = " to OutOfQuotaPolicy";
                String message = mb1.l(msg, type, msg_ends);
                throw new IllegalArgumentException(message);
            }

            bp = 2;
        } else {
            bp = 1;
        }

        return bp;
    }

    /**
     * Codes 0 to 4 map to one more than themselves, so 3 gives 4. Code 5 gives 6 only on API 30
     * and up.
     */
    public static final int toNetworkType(int type) {
        int np;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                String msg = "Could not convert ";
                                String msg_ends = " to NetworkType";
                                String message = mb1.l(msg, type, msg_ends);
                                throw new IllegalArgumentException(message);
                            }

                            // Below API 30, code 5 is rejected with the same message as an unknown
                            // code.
                            if (Build.VERSION.SDK_INT < 30) {
                                String msg = "Could not convert ";
                                String msg_ends = " to NetworkType";
                                String message = mb1.l(msg, type, msg_ends);
                                throw new IllegalArgumentException(message);
                            }

                            np = 6;
                        } else {
                            np = 5;
                        }
                    } else {
                        np = 4;
                    }
                } else {
                    np = 3;
                }
            } else {
                np = 2;
            }
        } else {
            np = 1;
        }

        return np;
    }

    /**
     * Marks the new task complete with the error while holding its lock. Its queued listeners are
     * flushed only after the lock is released, so they never run inside that monitor.
     */
    public static Task completedTask(ReviewUnavailable error) {
        Task errorTask = new Task();
        synchronized(errorTask.lock) {
            if (!errorTask.complete) {
                errorTask.complete = true;
                errorTask.exception = error;
            } else {
                String message = "Task is already complete";
                throw new IllegalStateException(message);
            }
        }
        errorTask.listenerQueue.flush(errorTask);

        return errorTask;
    }

    /**
     * Codes 0 to 5 map in order to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED;
     * code 6 or a negative code throws.
     */
    public static final WorkState toWorkState(int state) {
        WorkState workState;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state != 4) {
                            if (state != 5) {
                                String msg = "Could not convert ";
                                String msg_ends = " to State";
                                String message = mb1.l(msg, state, msg_ends);
                                throw new IllegalArgumentException(message);
                            }

                            workState = WorkState.CANCELLED;
                        } else {
                            workState = WorkState.BLOCKED;
                        }
                    } else {
                        workState = WorkState.FAILED;
                    }
                } else {
                    workState = WorkState.SUCCEEDED;
                }
            } else {
                workState = WorkState.RUNNING;
            }
        } else {
            workState = WorkState.ENQUEUED;
        }

        return workState;
    }

    /**
     * The stored code equals the ordinal, so reordering WorkState changes the codes written and
     * how toWorkState reads them back. An ordinal above 5 throws NoWhenBranchMatchedException.
     */
    public static final int fromWorkState(WorkState state) {
        // A null state throws NullPointerException here, before any branch is taken.
        int ordinal = state.ordinal();
        int statex;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException((DefaultMarker)null);
                            }

                            statex = 5;
                        } else {
                            statex = 4;
                        }
                    } else {
                        statex = 3;
                    }
                } else {
                    statex = 2;
                }
            } else {
                statex = 1;
            }
        } else {
            statex = 0;
        }

        return statex;
    }

    /**
     * Writes two lowercase digits per byte, high nibble first, so the builder's capacity is
     * exactly twice the length. Masking with 15 after the shift drops sign extension: byte -1
     * shifts to -1, masks to 15, and prints "ff".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length + bytes.length);
        int i = 0;

        for(int length = bytes.length; i < length; ++i) {
            byte it = bytes[i];
            char c1 = "0123456789abcdef".charAt(it >> 4 & 15);
            builder.append(c1);
            c1 = "0123456789abcdef".charAt(it & 15);
            builder.append(c1);
        }

        return builder.toString();
    }

    /**
     * An odd length throws at once, and an empty string gives an empty array. Each pair is read
     * high digit first, and Character.digit accepts either case. For example, "fF" gives 15*16+15
     * = 255, which casts to byte -1. Any non-hex character throws.
     */
    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            String msg = "Expected a string of even length";
            throw new IllegalArgumentException(msg);
        } else {
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            int i = 0;

            for(int count = length; i < count; ++i) {
                int first = hex.charAt(i + i);
                int second = hex.charAt(i + i + 1);
                int firstDigit = Character.digit((char)first, 16);
                int secondDigit = Character.digit((char)second, 16);
                if (firstDigit == -1 || secondDigit == -1) {
                    String msg = "input is not hexadecimal";
                    throw new IllegalArgumentException(msg);
                }

                byte value = (byte)(firstDigit * 16 + secondDigit);
                bytes[i] = value;
            }

            return bytes;
        }
    }

    /**
     * Saturates instead of wrapping: 3000000000L gives Integer.MAX_VALUE, while a plain cast would
     * give a negative number.
     */
    public static int clampToInt(long value) {
        return value > 2147483647L ? Integer.MAX_VALUE : (value < -2147483648L ? Integer.MIN_VALUE : (int)value);
    }

    /**
     * The cast truncates, and the comparison widens the result back to long. For 2147483648L, the
     * cast gives -2147483648, which does not equal the input, so the check fails.
     */
    public static int toIntExact(long value) {
        int result = (int)value;
        Preconditions.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    /**
     * Retries get after each interrupt until it returns or throws another exception. The interrupt
     * flag is restored in finally, so the caller still sees it after the value comes back.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;

        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Expects an int count followed by that many pairs of a UTF string and a boolean, each
     * becoming a UriTrigger. An empty array returns an empty set without opening an
     * ObjectInputStream, whose constructor would fail with no header to read. An IOException is
     * printed and swallowed, so the triggers read before it are returned. The set keeps insertion
     * order and drops entries that UriTrigger's equals treats as duplicates.
     */
    public static final LinkedHashSet deserializeUris(byte[] bytes) {
        LinkedHashSet uris = new LinkedHashSet();
        if (bytes.length == 0) {
            return uris;
        }

        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
        Throwable byteStreamError = null;
        try {
            try {
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                Throwable objectStreamError = null;
                try {
                    int count = objectStream.readInt();

                    for(int i = 0; i < count; ++i) {
                        Uri uri = Uri.parse(objectStream.readUTF());
                        boolean flag = objectStream.readBoolean();
                        uris.add(new UriTrigger(flag, uri));
                    }
                } catch (Throwable error) {
                    objectStreamError = error;
                    throw error;
                } finally {
                    ContextColors.closeFinally(objectStream, objectStreamError);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Throwable error) {
            byteStreamError = error;
            throw error;
        } finally {
            ContextColors.closeFinally(byteStream, byteStreamError);
        }

        return uris;
    }

    /**
     * Static synchronized, so it holds the WorkSupport.class monitor; any non-null instance makes
     * it throw instead of replacing the registry.
     */
    public static synchronized void init(ServiceFactory provider) {
        if (instance != null) {
            String message = "init() already called";
            throw new IllegalStateException(message);
        } else {
            instance = provider;
        }
    }

    static {
        ApiFeature[] features = new ApiFeature[1];
        features[0] = additionalVideoCsiKey;
        keys = features;
    }
}

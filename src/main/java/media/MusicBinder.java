/*
 * Binder returned to bound clients, which call getService to reach the running MusicService
 * instance directly.
 */
package media;

import android.os.Binder;

import com.galvator.libs.audio.MusicService;

// Binder handed to clients of MusicService; gives them the running service.
public final class MusicBinder extends Binder {
    public final MusicService service;

    public MusicBinder(MusicService service) {
        this.service = service;
    }

    public MusicService getService() {
        return service;
    }
}

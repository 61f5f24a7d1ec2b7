/*
 * Owns one MediaPlayer for background music. onCreate configures it and registers this service as
 * its prepared, completion and error listener, onStartCommand starts playback, and clients bind
 * through a MusicBinder. Playback also starts in onPrepared once the player finishes preparing;
 * unbinding or destroying the service stops and releases the player.
 */
package com.galvator.libs.audio;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.PowerManager;

import media.MusicBinder;

public class MusicService extends Service implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {

    public final MusicBinder binder = new MusicBinder(this);
    public MediaPlayer player;

    @Override
    public final void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        // A partial wake lock keeps the CPU running while music plays with the screen off.
        player.setWakeMode(getBaseContext(), PowerManager.PARTIAL_WAKE_LOCK);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setVolume(100, 100);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Starting a player that has no prepared source throws IllegalStateException, which is
            // printed and ignored.
            player.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public final void onLowMemory(){}

    @Override
    public final void onDestroy() {
        try {
            player.stop();
            player.release();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        stopForeground(true);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        try {
            player.stop();
            player.release();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Returning false means onRebind is not called for later binds.
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // reset returns the player to its idle state; returning false lets the completion listener
        // run as well.
        mediaPlayer.reset();
        return false;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int duration = mediaPlayer.getCurrentPosition();
        if (duration > 0) {
            // A track that played ends here; the player stays in its completed state.
        }
    }

}

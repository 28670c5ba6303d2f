/*
 * Plays voice files through one static MediaPlayer shared by all callers: playSound reuses it
 * after reset, pause and resume toggle it, and release frees it so the next playSound builds a new
 * one.
 */
package com.fenbetor.sgapp.customerAudio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 播放语音消息，随页面暂停、恢复和释放
 */
public class MediaPlayerManager {

    private static MediaPlayer mediaPlayer;
    /**
     * Set only by pause, so resume restarts a player this class paused, not one that finished or
     * was never started.
     */
    private static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setDataSource(filePath);
            // prepare is synchronous, so start follows only once the file is ready; an IOException
            // is logged and playback does not begin.
            mediaPlayer.prepare();
            mediaPlayer.start();
            isPause = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mediaPlayer != null && isPause) {
            mediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            isPause = false;
        }
    }
}

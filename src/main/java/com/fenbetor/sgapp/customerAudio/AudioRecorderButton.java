/*
 * Records voice while the button is held. Touch down creates a MediaRecorder writing a new AMR
 * file under the external cache "voice" folder; touch up stops it and reports the elapsed seconds
 * and path to the callback; a cancelled touch stops it and deletes the file. The mediaRecorder
 * field doubles as the recording-in-progress flag, so stopRecording can tell whether there was
 * anything to finish.
 */
package com.fenbetor.sgapp.customerAudio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * 按住录音、松开发送的按钮。录音保存为AMR文件，松开时回调录音秒数和文件路径；手指移出取消时丢弃。
 */
public class AudioRecorderButton extends Button {

    private MediaRecorder mediaRecorder;
    private String filePath;
    private long startTime;
    private AudioFinishRecorderCallBack finishRecorderCallBack;

    public interface AudioFinishRecorderCallBack {
        void onFinish(float seconds, String filePath);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack finishRecorderCallBack) {
        this.finishRecorderCallBack = finishRecorderCallBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
                if (stopRecording() && finishRecorderCallBack != null) {
                    // Duration is the uptime now minus startTime, in seconds; for example 2500 ms
                    // gives 2.5f.
                    finishRecorderCallBack.onFinish((SystemClock.uptimeMillis() - startTime) / 1000f, filePath);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (stopRecording()) {
                    new File(filePath).delete();
                }
                break;
        }
        // Every event still reaches Button's own handling, which keeps the pressed state and click
        // behaviour.
        return super.onTouchEvent(event);
    }

    private void startRecording() {
        File dir = new File(getContext().getExternalCacheDir(), "voice");
        dir.mkdirs();
        filePath = new File(dir, UUID.randomUUID() + ".amr").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(filePath);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            // startTime is taken only after start succeeds, so the reported length excludes
            // prepare time.
            startTime = SystemClock.uptimeMillis();
            setText("松开 结束");
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * @return 是否有正在进行的录音被结束
     */
    private boolean stopRecording() {
        setText("按住 说话");
        if (mediaRecorder == null) {
            return false;
        }
        try {
            // stop can throw when it fails; the exception is logged and the recorder is still
            // released and counted as ended.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        return true;
    }
}

package com.fenbetor.sgapp.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.customerAudio.Recorder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer service chat with the answering robot (issue 12). */
public class CustomerServiceJobsTest extends AppTestSupport {

    /** The device's microphone: a recording writes an AMR file where it was asked to. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private String path;

        @Implementation
        @Override
        protected void setOutputFile(String path) {
            super.setOutputFile(path);
            this.path = path;
        }

        @Implementation
        @Override
        protected void start() {
            super.start();
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write("#!AMR\n\u0004\u0010\u0020".getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static CustomerServiceActivity open() {
        MainActivity main = startMain();
        click(main, R.id.ll_person);
        click(main, R.id.ll_customer_service);
        return next(main, CustomerServiceActivity.class);
    }

    private static Recorder last(CustomerServiceActivity chat) {
        ListView list = chat.findViewById(R.id.chatlistview);
        return (Recorder) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
    }

    private static String ask(CustomerServiceActivity chat, String text) {
        ListView list = chat.findViewById(R.id.chatlistview);
        int before = list.getAdapter().getCount();
        type(chat, R.id.send_message, text);
        click(chat, R.id.send_bt);
        await(() -> ((ListView) chat.findViewById(R.id.chatlistview)).getAdapter().getCount() == before + 2);
        assertEquals(Recorder.Type.INCOME, last(chat).getType());
        return last(chat).getMsg();
    }

    @Test
    public void questionsAreAnsweredAndChoicesPickedByNumber() {
        CustomerServiceActivity chat = open();
        assertEquals("你好！", last(chat).getMsg());
        String vague = ask(chat, "养老保险");
        assertTrue(vague, vague.startsWith("请确认您的问题") && vague.contains("1、养老保险关系如何转移？"));
        assertTrue(ask(chat, "9").contains("没有找到与“9”"));
        assertEquals("养老金什么时候发放？\n\n养老金每月5日前发放到本人社保卡银行账户。", ask(chat, "2"));
        assertTrue(ask(chat, "天气怎么样").contains("没有找到"));

        String second = ask(chat, "社保");
        assertTrue(second, second.contains("1、如何查询社保缴费记录？"));
        assertTrue(ask(chat, "1").startsWith("如何查询社保缴费记录？"));

        CustomerServiceActivity again = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        ListView history = again.findViewById(R.id.chatlistview);
        assertEquals(13, history.getAdapter().getCount());
        assertTrue(last(again).getMsg().contains("社保缴费查询"));
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aVoiceMessageIsRecordedAndSent() {
        CustomerServiceActivity chat = open();
        ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
        assertEquals(9, request.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        chat.onRequestPermissionsResult(9, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        click(chat, R.id.textToAudio);
        View button = chat.findViewById(R.id.id_recorder_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        Recorder voice = last(chat);
        assertEquals("isAudio", voice.getText());
        assertEquals(Recorder.Type.OUTCOME, voice.getType());
        awaitToast("发送的是语音");
    }
}

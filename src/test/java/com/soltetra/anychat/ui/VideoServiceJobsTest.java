/*
 * Drives the remote video service screens end to end through Robolectric: login form checks, a
 * customer joining and leaving a queue, and an agent serving a waiting customer. Before each test,
 * the static AnyChatCoreSDK instance is cleared. Queue counts and the logged-in session therefore
 * start from the SDK's initial data every time and do not carry over from a test run earlier. Both
 * flow tests enter through logIn, which differs only in the user-type radio button. After each
 * click that opens or closes a screen, the main looper is idled so that posted work runs before
 * anything is asserted.
 */
package com.soltetra.anychat.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.ui.activity.MainActivity;
import com.soltetra.anychat.AnyChatCoreSDK;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Remote video service: log in, choose a hall, queue as a customer or serve as an agent (issue 13). */
public class VideoServiceJobsTest extends AppTestSupport {

    /**
     * Runs before every test so each one sees the SDK's starting queues (two waiting in the first
     * employment queue, one in the agent's queue) instead of what a previous test left behind.
     */
    @Before
    public void freshService() throws Exception {
        // The field is private and static, so reflection is the only way to reset it; passing null
        // as the target works because the field is static.
        Field instance = AnyChatCoreSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Logs in from the home tab's 远程洽谈 tile and returns the hall menu. */
    private static AnyChatMenuActivity logIn(int typeButton) {
        MainActivity main = startMain();
        android.widget.GridView grid = main.findViewById(R.id.grid_view);
        // Position 4 is the fifth tile of the home grid; if the grid's order changes, this index
        // must change with it.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        AnyChatLoginActivity login = next(main, AnyChatLoginActivity.class);
        type(login, R.id.et_ip_address, "video.example");
        type(login, R.id.et_ip_port, "8906");
        type(login, R.id.et_username, "小李");
        // typeButton selects the login role; the tests pass rb_user for a customer and rb_admin
        // for an agent.
        click(login, typeButton);
        click(login, R.id.btn_connect);
        AnyChatMenuActivity menu = next(login, AnyChatMenuActivity.class);
        RecyclerView halls = menu.findViewById(R.id.rv_menu);
        // The hall list is filled asynchronously after login, so this waits until all three halls
        // are present before the menu is handed back.
        await(() -> halls.getAdapter().getItemCount() == 3);
        return menu;
    }

    private static void enterHall(AnyChatMenuActivity menu, int position) {
        item((RecyclerView) menu.findViewById(R.id.rv_menu), position).performClick();
        // Idling lets the work posted by the click, such as starting the next screen, run before
        // the caller looks for it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theLoginScreenRefusesEachMissingField() {
        AnyChatLoginActivity login = Robolectric.buildActivity(AnyChatLoginActivity.class).setup().get();
        // Each pair is an input to add and the toast expected after pressing connect. The form is
        // checked in field order, so every step fills just enough for the next check to fail. For
        // example, 99999999999 is above Integer.MAX_VALUE (2147483647), so it is refused as
        // invalid rather than as not a number.
        String[][] steps = {{"", "ip地址为空"}, {"ip", "端口号为空"}, {"port:80a", "端口号不为数字"}, {"port:99999999999", "端口号无效"},
                {"port:8906", "用户名称为空"}, {"name", "用户类型为空"}};
        for (String[] step : steps) {
            if (step[0].equals("ip")) {
                type(login, R.id.et_ip_address, "video.example");
            } else if (step[0].startsWith("port:")) {
                type(login, R.id.et_ip_port, step[0].substring(5));
            } else if (step[0].equals("name")) {
                type(login, R.id.et_username, "小李");
            }
            // No user type is chosen during this loop, so the last step still fails, on the type
            // check.
            click(login, R.id.btn_connect);
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        // a refused connection ends the wait with the error
        type(login, R.id.et_ip_port, "0");
        // Choosing a user type passes the final check, so this press really attempts to connect to
        // port 0.
        click(login, R.id.rb_user);
        click(login, R.id.btn_connect);
        awaitToast("登录失败(ErrorCode:100)");
        // The progress dialog shown while connecting must be closed once the failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCustomerChoosesAHallAndQueues() {
        AnyChatMenuActivity menu = logIn(R.id.rb_user);
        RecyclerView halls = menu.findViewById(R.id.rv_menu);
        assertEquals("社保业务大厅", ((TextView) item(halls, 0).findViewById(R.id.tv_item_menu)).getText().toString());
        enterHall(menu, 1);
        AnyChatYeWuActivity hall = next(menu, AnyChatYeWuActivity.class);
        // The hall screen's title is the name of the hall row that was tapped.
        assertEquals("就业服务大厅", text(hall, R.id.tv_top_title));
        RecyclerView queues = hall.findViewById(R.id.rv_yewu);
        assertEquals("当前排队人数：2", ((TextView) item(queues, 0).findViewById(R.id.yewu_tv)).getText().toString());

        item(queues, 0).findViewById(R.id.yewu_button).performClick();
        ShadowLooper.idleMainLooper();
        AnyChatQueueActivity waiting = next(hall, AnyChatQueueActivity.class);
        assertEquals("失业登记", text(waiting, R.id.tv_queue_name));
        assertEquals("当前排队人数：3", text(waiting, R.id.tv_queue_count));
        // The hall's own list shows the new count too, so it updates while the waiting screen is
        // in front of it.
        assertEquals("当前排队人数：3", ((TextView) item(queues, 0).findViewById(R.id.yewu_tv)).getText().toString());

        waiting.onBackPressed();
        // Leaving the waiting screen takes the customer out of the queue: the value read here is
        // back to 2, the count from before joining.
        assertEquals(2, AnyChatCoreSDK.ObjectGetIntValue(5, 201, 504));
        hall.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Leaving the hall as well leaves the SDK with no ids under 5.
        assertEquals(0, AnyChatCoreSDK.ObjectGetIdList(5).length);
    }

    @Test
    public void anAgentServesTheNextWaitingCustomer() {
        AnyChatMenuActivity menu = logIn(R.id.rb_admin);
        enterHall(menu, 0);
        AnyChatAgentActivity agent = next(menu, AnyChatAgentActivity.class);
        RecyclerView queues = agent.findViewById(R.id.rv_agent);
        // The agent's first queue starts with one waiting customer.
        assertEquals("当前业务队列长度:1", ((TextView) item(queues, 0).findViewById(R.id.tv_current_queue_length)).getText().toString());

        // service starts once the camera and microphone are granted, and only then
        click(agent, R.id.btn_start);
        ShadowActivity.PermissionsRequest asked = shadowOf(agent).getLastRequestedPermission();
        // Clicking start only asks for permissions; the queue is unchanged until the answer
        // arrives.
        assertEquals("当前业务队列长度:1", ((TextView) item(queues, 0).findViewById(R.id.tv_current_queue_length)).getText().toString());
        // The permissions are granted to the shadow application before the result is delivered, so
        // a permission check made in the callback sees them as held.
        shadowGrant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        agent.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        awaitToast("正在为陈先生服务，视频通话已开始");
        // Serving takes the customer out of the queue, bringing its length from 1 to 0.
        assertEquals("当前业务队列长度:0", ((TextView) item(queues, 0).findViewById(R.id.tv_current_queue_length)).getText().toString());
        click(agent, R.id.btn_start);
        // With the queue empty, a second start reports that nobody is waiting instead of starting
        // a call.
        awaitToast("暂时无人排队中...");

        // the back key asks first
        agent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        agent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // A back press must only open a confirmation dialog; the activity stays open until that
        // dialog is confirmed.
        assertFalse(agent.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The header's left button opens the same confirmation; its positive button is what
        // actually finishes the screen.
        click(agent, R.id.btn_head_left);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(agent.isFinishing());
    }

    /**
     * Grants at application level, which is what permission checks against the shadow application
     * read; the grant results passed to onRequestPermissionsResult alone do not change that.
     */
    private static void shadowGrant(String... permissions) {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }
}

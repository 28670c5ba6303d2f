/*
 * Maps business names to ready Intents: generateIntent carries a title and query type,
 * startWebView carries a url and title, and intent chooses among these, plain activity Intents and
 * null. startAnimation gives views a scale-in that starts later for each later index.
 */
package com.fenbetor.sgapp.utils;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.ui.activity.BaseInfoChangeActivity;
import com.fenbetor.sgapp.ui.activity.CivilExamsActivity;
import com.fenbetor.sgapp.ui.activity.ExamAttentionActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailShowInfoActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailWithIntentActivity;
import com.fenbetor.sgapp.ui.activity.QueryDetailWithTitleActivity;
import com.fenbetor.sgapp.ui.activity.WebViewActivity;
import com.soltetra.anychat.ui.AnyChatLoginActivity;

import java.util.List;

public class Const {

    /**
     * 带标题和查询类型的Intent
     */
    public static Intent generateIntent(String title, String type, Class<?> cls) {
        // The context here only gives the Intent its package and component; whoever calls
        // startActivity decides which task it opens in.
        Intent intent = new Intent(AppContext.getInstance(), cls);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * 打开网页的Intent
     */
    public static Intent startWebView(String url, String title, Class<?> cls) {
        Intent intent = new Intent(AppContext.getInstance(), cls);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * 业务名称对应的Intent，与分类页的业务一致；没有入口的业务返回null
     */
    public static Intent intent(String name) {
        // name must not be null, since a switch on a null String throws NullPointerException;
        // names not listed return null, so callers must check before starting.
        switch (name) {
            case "基本信息变更":
                return new Intent(AppContext.getInstance(), BaseInfoChangeActivity.class);
            case "职业技能鉴定":
                // Several names share a type, such as "type2" here and for 求职登记; the target
                // activity is what tells them apart.
                return generateIntent(name, "type2", QueryDetailWithTitleActivity.class);
            case "人事考试":
                return generateIntent(name, "type1", ExamAttentionActivity.class);
            case "求职登记":
                return generateIntent(name, "type2", QueryDetailWithIntentActivity.class);
            case "个人成绩查询":
                return generateIntent(name, "grcjcx", QueryDetailActivity.class);
            case "个人证书查询":
                return generateIntent(name, "grzscx", QueryDetailActivity.class);
            case "生存认证":
                return new Intent(AppContext.getInstance(), AnyChatLoginActivity.class);
            case "在线缴费":
                // These two open WebViewActivity, one with a remote page and one with a page
                // bundled in the app's assets.
                return startWebView("http://payment.example/QueryOrder", "居民医保缴费", WebViewActivity.class);
            case "快速预约":
                return startWebView("file:///android_asset/phone/html/index.html", "在线预约", WebViewActivity.class);
            case "账户信息":
                return generateIntent(name, "zhxx", QueryDetailShowInfoActivity.class);
            case "缴费信息查询":
                return generateIntent(name, "jfxxcx", QueryDetailActivity.class);
            case "药品目录查询":
                return generateIntent(name, "ypmlcx", QueryDetailActivity.class);
            case "养老金发放信息查询":
                return generateIntent(name, "yljffxxcx", QueryDetailActivity.class);
            case "失业金发放信息查询":
                return generateIntent(name, "syjffxxcx", QueryDetailActivity.class);
            case "公务员考试":
                return new Intent(AppContext.getInstance(), CivilExamsActivity.class);
            default:
                return null;
        }
    }

    /**
     * 第index个视图的出现动画，依次延后开始
     */
    public static void startAnimation(View view, int index, int duration) {
        // Scales from zero to full size around the view's centre.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // Integer arithmetic gives each view a start delay of a quarter duration per index; for
        // example duration 400 and index 3 start after 300 ms.
        animation.setStartOffset(index * duration / 4);
        view.startAnimation(animation);
    }

    public static void startAnimation(List<View> views, int duration) {
        // Position in the list sets the delay, so the first view starts at once.
        for (int i = 0; i < views.size(); i++) {
            startAnimation(views.get(i), i, duration);
        }
    }
}

/*
 * Switches a displayed social card status between 有效 and 挂失 after a two-second pause, and the
 * status text itself holds that state, starting as 有效 in initViews. A tap on the lock row goes
 * ahead only while the text is 有效, and a tap on the unlock row only while it is 挂失; otherwise a
 * toast explains the refusal. Going ahead opens a confirmation dialog. Its first listener spins
 * the image, disables both rows and starts a Timer. When the Timer fires, work returns to the UI
 * thread to stop the spin, re-enable the rows and write the new status.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.utils.AlertDialogUtils;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 社保卡挂失解挂
 */
public class SocialCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are bound by SocialCardActivity$$ViewBinder in initViews. ivPbSocialCard spins
     * while a change is pending, and tvStatusSocialCard holds the current state.
     */
    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.rl_lock_social_card)
    RelativeLayout rlLockSocialCard;
    @Bind(R.id.rl_remove_lock_social_card)
    RelativeLayout rlRemoveLockSocialCard;
    @Bind(R.id.iv_pb_social_card)
    ImageView ivPbSocialCard;
    @Bind(R.id.tv_status_social_card)
    TextView tvStatusSocialCard;

   @Override
    protected void initVariables(Bundle savedInstanceState) {

   }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind so the binder can find every view.
        setContentView(R.layout.activity_social_card);
		ButterKnife.bind(this);
        // This sets the starting state, and onClick compares against this exact text, so the two
        // must change together.
        tvStatusSocialCard.setText("有效");
        rlLockSocialCard.setOnClickListener(this);
        rlRemoveLockSocialCard.setOnClickListener(this);
        btnHeadLeft.setOnClickListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        tvTopTitle.setText("社保卡挂失解挂");
    }

    @Override
    protected void initData() {

    }
    /**
     * Spins the image until clearAnimation is called, which happens when the timer fires or in
     * onDestroy.
     */
    private void circleAnimation(){
         // 创建旋转动画
         RotateAnimation rotationAnim = new RotateAnimation(0, 360,
                 Animation.RELATIVE_TO_SELF, 0.5f,
                 Animation.RELATIVE_TO_SELF, 0.5f);
         // 设置动画执行时间
         rotationAnim.setDuration(1000);
         // 是否需要保持动画执行后的播放结果, 保持旋转后的位置
         rotationAnim.setFillAfter(true);
         // 设置动画的播放模式, 无限循环
         rotationAnim.setRepeatCount(-1);
        ivPbSocialCard.startAnimation(rotationAnim);
    }

    @Override
     public void onClick(View v) {
         // Both rows and the back area share this listener, and the view id chooses the branch.
         switch (v.getId()) {
             case R.id.rl_lock_social_card:
                 // The status text is the state here: only 有效 allows locking.
                 if(tvStatusSocialCard.getText().equals("有效")){
                     AlertDialogUtils.showTipDialog(SocialCardActivity.this, "确定要挂失?", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             // Runs only from the first listener passed to showTipDialog; the
                             // second listener does nothing, so the state stays unchanged.
                             circleAnimation();
                             // Both rows stop taking clicks while a change is pending, so no
                             // second dialog or timer can start before the status text is updated.
                             rlLockSocialCard.setClickable(false);
                             rlRemoveLockSocialCard.setClickable(false);
                             // Each operation creates a new Timer, which runs its task once after
                             // 2000 ms on the Timer's own thread.
                             final Timer timer = new Timer();
                             timer.schedule(new TimerTask() {
                                 @Override
                                 public void run() {
                                     // Each Timer serves a single task, so cancelling it lets its
                                     // thread end once this run returns.
                                     timer.cancel();
                                     // View changes must happen on the UI thread, so the updates
                                     // are posted back with runOnUiThread.
                                     runOnUiThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             ivPbSocialCard.clearAnimation();
                                             rlLockSocialCard.setClickable(true);
                                             rlRemoveLockSocialCard.setClickable(true);
                                             // Writing 挂失 makes the next unlock tap pass its check
                                             // and the next lock tap fail it.
                                             tvStatusSocialCard.setText("挂失");
                                         }
                                     });
                                 }
                             }, 2000);
                         }
                     }, new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                         }
                     });
                 }else{
                     ToastUtils.showSingleToast(this,"当前状态无法挂失");
                 }
                 break;
             case R.id.rl_remove_lock_social_card:
                 // Mirrors the lock branch: it goes ahead only while the text is 挂失, and its timer
                 // writes 有效 back.
                 if(tvStatusSocialCard.getText().equals("挂失")){
                     AlertDialogUtils.showTipDialog(SocialCardActivity.this, "确定要解挂？", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                             circleAnimation();
                             rlLockSocialCard.setClickable(false);
                             rlRemoveLockSocialCard.setClickable(false);
                             final Timer timer = new Timer();
                             timer.schedule(new TimerTask() {
                                 @Override
                                 public void run() {
                                     timer.cancel();
                                     runOnUiThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             ivPbSocialCard.clearAnimation();
                                             rlLockSocialCard.setClickable(true);
                                             rlRemoveLockSocialCard.setClickable(true);
                                             tvStatusSocialCard.setText("有效");
                                         }
                                     });
                                 }
                             }, 2000);
                         }
                     }, new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialog, int which) {
                         }
                     });

                 }else{
                     ToastUtils.showSingleToast(this,"当前状态无法解挂");
                 }
                 break;
             case R.id.btn_head_left:
                 // The back area closes this activity directly with finish.
                 finish();
                 break;
         }
     }
    @Override
    protected void onDestroy() {
        // 页面销毁时停止旋转动画
        ivPbSocialCard.clearAnimation();
        super.onDestroy();
    }
}

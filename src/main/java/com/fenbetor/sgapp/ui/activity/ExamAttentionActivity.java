/*
 * Shows a fixed list of exam rules as a vertical scrolling list, with a header back button and an
 * agree button that opens AgreeExamsActivity. onCreate sets the layout, binds the views and fills
 * the shared datas list through initData. Only after that does it wrap the list in an adapter that
 * writes each entry's text into one row layout. The same list object is both filled here and
 * handed to the adapter.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.adapter.BaseAdapter;
import com.fenbetor.sgapp.base.ui.adapter.BaseViewHolder;
import com.fenbetor.sgapp.bean.ExamAttention;

import java.util.ArrayList;
import java.util.List;

public class ExamAttentionActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = ExamAttentionActivity.class.getSimpleName();
    /**
     * The bound fields are not private because the binder in this package assigns them directly.
     */
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.recycleView)
    RecyclerView recyclerView;
    @Bind(R.id.btn_agree)
    Button btnAgree;

    private List<ExamAttention> datas;
    private BaseAdapter<ExamAttention> adapter;
    LinearLayoutManager layoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_attention);
        // Binding must follow setContentView; until then the annotated fields stay null.
        ButterKnife.bind(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        tvTopTitle.setText("考试注意事项");
        btnAgree.setOnClickListener(this);

        // The list must exist before initData, which appends to it without a null check; swapping
        // these lines would throw a NullPointerException.
        datas=new ArrayList<>();
        initData();
        layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        // convert runs per row and puts the item's text into tv_exam_attention of
        // item_exam_attention_content, one row per list entry.
        adapter=new BaseAdapter<ExamAttention>(this, datas,R.layout.item_exam_attention_content) {
            @Override
            protected void convert(BaseViewHolder vh, ExamAttention examAttention, int position) {
                vh.setTvText(R.id.tv_exam_attention,examAttention.getText());

            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // Only these two ids are registered with this listener; any other id falls through and is
        // ignored.
        switch (v.getId()){
            case R.id.btn_head_left:
                onBackPressed();
                break;
            case R.id.btn_agree:
                // This activity is not finished here, so pressing back in AgreeExamsActivity
                // returns to this list.
                startActivity(new Intent(ExamAttentionActivity.this, AgreeExamsActivity.class));
                break;
        }

    }

    /**
     * Entries are shown in the order they are added. Calling this again would append a second
     * copy, since the list is never cleared.
     */
    public void initData(){
        datas.add(new ExamAttention("注意事项："));
        datas.add(new ExamAttention("1．考生必须带齐准考证、本人有效居民身份证（与报名时一致），方可进入考场。"));
        datas.add(new ExamAttention("2．考生自备橡皮、2B铅笔、黑色字迹的钢笔、签字笔或圆珠笔。"));
        datas.add(new ExamAttention("3．严禁将各种电子、通信、计算、存储或其它设备带至座位。"));
        datas.add(new ExamAttention("4．考生应在考试前一天熟悉考场地址和交通路线；考试前30分钟可进入考场；监考人员将在考前20分钟左右宣读有关的考试注意事项，建议考生提前到达考场；考试开始30分钟后，不得进入考场；考试期间，不得提前交卷、退场。"));


        datas.add(new ExamAttention("5. 考生参加行政职业能力测验时，须按要求将条形码贴到答题卡相应位置。"));
        datas.add(new ExamAttention("6．严禁将答题卡、试卷、草稿纸等带出考场。"));
        datas.add(new ExamAttention("7．考生须认真阅读有关规定，遵守考场规则，若有作弊行为，将按相关规定处理。"));
        // An entry of spaces renders as a blank spacer row between the numbered rules and the
        // supplementary notes.
        datas.add(new ExamAttention("   "));
        datas.add(new ExamAttention("部分规定提示："));
        datas.add(new ExamAttention("（1）未经授权，所有参加考试的考生不得以任何方式或理由将试题内容进行抄录、复制、传播。"));
        datas.add(new ExamAttention("（2）考试期间，考生利用手机阅读、接收、处理或发送信息等情形属于严重违纪违规行为，其他情形（如考生携带手机且未放在考场指定位置时，手机铃音响（振动）等情形）属于一般违纪违规行为，将按有关规定严肃处理。"));
        datas.add(new ExamAttention("（3）考试结束后，将由省公务员主管部门指定的专门机构对答卷进行雷同鉴定。经鉴定为雷同答卷的考生，给予其该科目（场次）考试成绩无效的处理。考生的答卷为雷同答卷，并有其他证据证明其存在作弊行为的，按照“抄袭、协助抄袭”行为或者“串通作弊或者有组织作弊”行为进行认定处理。"));
        datas.add(new ExamAttention("（4）考生坐错考场且未在开考前主动报告的，则其当次该科目考试成绩无效。"));
        datas.add(new ExamAttention("（5）2015年11月1日起正式实施的《中华人民共和国刑法修正案(九)》规定：“在法律规定的国家考试中，组织作弊的，处三年以下有期徒刑或者拘役，并处或者单处罚金；情节严重的，处三年以上七年以下有期徒刑，并处罚金”“为他人实施前款犯罪提供作弊器材或者其他帮助的，依照前款的规定处罚”“为实施考试作弊行为，向他人非法出售或者提供第一款规定的考试的试题、答案的，依照第一款的规定处罚”“代替他人或者让他人代替自己参加第一款规定的考试的，处拘役或者管制，并处或者单处罚金”。"));
    }
}

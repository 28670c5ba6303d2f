/*
 * Shows chat entries as a list with two row kinds, taken from each Recorder's type.
 * getItemViewType picks the kind, and getView inflates or reuses a row through a ViewHolder stored
 * as the view's tag, then fills in either plain text or a voice bubble whose width grows with the
 * recording's length. Tapping an audio row starts a frame animation and plays the file through
 * MediaPlayerManager. The shared animView field tracks the view that is animating, so the next tap
 * can reset that view first.
 */
package com.fenbetor.sgapp.customerAudio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenbetor.sgapp.R;

import java.util.List;

public class RecoderAdapter extends ArrayAdapter<Recorder>
{

    private Context mContext;
    private int mMinWidth;
    private int mMaxWidth;
    // 数据集合
    private List<Recorder> mDatas;

    private LayoutInflater mInflater;



    public RecoderAdapter(Context context, List<Recorder> datas) {
        // Passes -1 as the resource because getView inflates its own layouts and never relies on
        // the ArrayAdapter default.
        super(context, -1, datas);
        mContext = context;
        mDatas = datas;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Voice bubbles span 30% to 70% of the screen width. On a 1080 px wide screen that is 324
        // to 756 px.
        mMaxWidth = (int) (outMetrics.widthPixels * 0.7f);
        mMinWidth = (int) (outMetrics.widthPixels * 0.3f);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Recorder recorder = mDatas.get(position);
        ViewHolder viewHolder = null;
        // Views are only recycled within the same type, because getViewTypeCount and
        // getItemViewType are overridden. A reused tag therefore always holds the matching kind of
        // holder.
        if (convertView == null) {
            // Incoming holders fill only chatTime and text, so seconds, length and frameLayout
            // stay null for type 0.
            if(getItemViewType(position)==0) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_receive_message, null);
                viewHolder.chatTime = (TextView) convertView.findViewById(R.id.receivetime);
                viewHolder.text=(TextView) convertView.findViewById(R.id.receivemsg);
            }else{
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_recoder,null);
                viewHolder.seconds = (TextView) convertView
                        .findViewById(R.id.id_recoder_time);
                viewHolder.text = (TextView) convertView
                        .findViewById(R.id.id_recoder_text);
                viewHolder.chatTime = (TextView) convertView.findViewById(R.id.sendtime);
                viewHolder.length =  convertView.findViewById(R.id.id_recoder_anim);
                viewHolder.frameLayout = (FrameLayout) convertView.findViewById(R.id.id_recoder_lenght);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //根据左右类型显示文字和录音
        if(getItemViewType(position)==0){
            viewHolder.text.setText(recorder.getMsg());
        }else{
            // The literal "isAudio" in getText marks the entry as a recording rather than a text
            // message.
            if("isAudio".equals(recorder.getText())){
                viewHolder.text.setText("");
                ((ViewHolder) viewHolder).seconds
                        .setText(Math.round(((Recorder) getItem(position)).time) + "\"");
                viewHolder.text.setVisibility(View.GONE);
                viewHolder.length.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lParams = viewHolder.frameLayout.getLayoutParams();
                // The width grows by a fiftieth of the maximum per unit of time and stops at the
                // maximum. With a 1080 px screen and time 10, the width is 324 + 15.12 × 10 = 475
                // px, and any time above about 28.6 gives 756 px.
                lParams.width = (int) Math.min(mMinWidth + (mMaxWidth / 50f)
                        * recorder.time, mMaxWidth);
                viewHolder.frameLayout.setLayoutParams(lParams);
            }else{
                // Resets the audio widgets because a recycled row may still show a previous
                // recording's duration and animation.
                viewHolder.text.setText(recorder.getMsg());
                viewHolder.seconds.setText("");
                viewHolder.length.setVisibility(View.GONE);
                viewHolder.text.setVisibility(View.VISIBLE);
            }
        }
        // The listener is attached on every bind so that it captures the Recorder now at this
        // position, not the one the view first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isAudio = "isAudio".equals(recorder.getText());
                // A row also counts as audio when its message text holds the marker.
                boolean isText = "isAudio".equals(recorder.getMsg());
                if(isAudio||isText) {
                    // Returns the bubble that was playing before to its static drawable, so only
                    // one bubble animates at a time.
                    if (animView != null) {
                        animView.setBackgroundResource(R.drawable.adj);
                        animView = null;
                    }
                    animView = v.findViewById(R.id.id_recoder_anim);
                    animView.setBackgroundResource(R.drawable.play_anim);
                    final AnimationDrawable animation = (AnimationDrawable) animView
                            .getBackground();
                    animation.start();
                    MediaPlayerManager.playSound(recorder.getFilePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Restores the static background on the view that animView points to
                            // when playback ends.
                            animView.setBackgroundResource(R.drawable.adj);
                        }
                    });
                }
            }
        });
        // Runs for both row kinds, since each holder has a chatTime view.
        viewHolder.chatTime.setText(recorder.getDateStr());
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        Recorder recorder =mDatas.get(position);
        // INCOME maps to 0 and every other type maps to 1. These are the only two values, which
        // matches getViewTypeCount.
        if (recorder.getType() == Recorder.Type.INCOME) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


    final class ViewHolder {
        TextView seconds;
        TextView text;
        View length;
        TextView chatTime;
        FrameLayout frameLayout;
    }

    /**
     * Shared across all rows and set only by click handlers. It is null until the first audio tap.
     */
    private View animView;
}

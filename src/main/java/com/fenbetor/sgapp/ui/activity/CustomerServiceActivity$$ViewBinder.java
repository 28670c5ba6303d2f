/*
 * Looks up each of nine required views by its id in source and stores it, cast to the field's
 * type, in the matching field of the activity; unbind sets the same nine fields back to null. bind
 * has to run before the activity touches any of these fields, and after unbind every one of them
 * is null again.
 */
package com.fenbetor.sgapp.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

public class CustomerServiceActivity$$ViewBinder<T extends CustomerServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView and castView pair uses the same id, and the text argument names the
   * target field, so a view missing from source is reported against that field. Fields are filled
   * in the order listed, so a failure partway leaves the earlier fields already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_bt, "field 'sendbt'");
    target.sendbt = finder.castView(view, R.id.send_bt, "field 'sendbt'");
    view = finder.findRequiredView(source, R.id.send_message, "field 'sendmsg'");
    target.sendmsg = finder.castView(view, R.id.send_message, "field 'sendmsg'");
    view = finder.findRequiredView(source, R.id.chatlistview, "field 'listView'");
    target.listView = finder.castView(view, R.id.chatlistview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.textToAudio, "field 'iv_textToAudio'");
    target.iv_textToAudio = finder.castView(view, R.id.textToAudio, "field 'iv_textToAudio'");
    view = finder.findRequiredView(source, R.id.AudioTotext, "field 'iv_AudioTotext'");
    target.iv_AudioTotext = finder.castView(view, R.id.AudioTotext, "field 'iv_AudioTotext'");
    view = finder.findRequiredView(source, R.id.id_recorder_button, "field 'mAudioRecorderButton'");
    target.mAudioRecorderButton = finder.castView(view, R.id.id_recorder_button, "field 'mAudioRecorderButton'");
    view = finder.findRequiredView(source, R.id.text_send, "field 'et_textSend'");
    target.et_textSend = finder.castView(view, R.id.text_send, "field 'et_textSend'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
  }

  /**
   * Clears exactly the fields that bind filled, so the activity stops holding its views; any use
   * of them after this sees null.
   */
  @Override public void unbind(T target) {
    target.sendbt = null;
    target.sendmsg = null;
    target.listView = null;
    target.iv_textToAudio = null;
    target.iv_AudioTotext = null;
    target.mAudioRecorderButton = null;
    target.et_textSend = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
  }
}

/*
 * Binds the login screen's views to fields of an AnyChatLoginActivity by resource id, and clears
 * them again. bind looks up each view in the source and casts it to the type of its field. unbind
 * sets the same nine fields to null. bind only works once the layout holding these ids is set,
 * which is why the activity calls it right after setContentView.
 */
package com.soltetra.anychat.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;

// Generated code from Butter Knife. Do not modify!
public class AnyChatLoginActivity$$ViewBinder<T extends com.soltetra.anychat.ui.AnyChatLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView raises an error naming the quoted field if the id
   * is absent from the source, and castView raises one if the view does not fit the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_connect, "field 'btnConnect'");
    target.btnConnect = finder.castView(view, R.id.btn_connect, "field 'btnConnect'");
    view = finder.findRequiredView(source, R.id.et_ip_address, "field 'etIpAddress'");
    target.etIpAddress = finder.castView(view, R.id.et_ip_address, "field 'etIpAddress'");
    view = finder.findRequiredView(source, R.id.et_ip_port, "field 'etIpPort'");
    target.etIpPort = finder.castView(view, R.id.et_ip_port, "field 'etIpPort'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.iv_head_left, "field 'ivHeadLeft'");
    target.ivHeadLeft = finder.castView(view, R.id.iv_head_left, "field 'ivHeadLeft'");
    view = finder.findRequiredView(source, R.id.btn_head_left, "field 'btnHeadLeft'");
    target.btnHeadLeft = finder.castView(view, R.id.btn_head_left, "field 'btnHeadLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.rb_admin, "field 'rbAdmin'");
    target.rbAdmin = finder.castView(view, R.id.rb_admin, "field 'rbAdmin'");
  }

  /**
   * No view is changed here. The activity only loses its references, so any use of these fields
   * after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.btnConnect = null;
    target.etIpAddress = null;
    target.etIpPort = null;
    target.etUsername = null;
    target.rgType = null;
    target.ivHeadLeft = null;
    target.btnHeadLeft = null;
    target.tvTopTitle = null;
    target.rbAdmin = null;
  }
}

/*
 * Looks up the platform progress and text1 ids in the given source and fails, naming the quoted
 * field, if either is absent. It casts both views into the two fields and clears them again on
 * unbind.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LoadingDialogFragment$$ViewBinder<T extends LoadingDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.progress, "field 'mImageView'");
    target.mImageView = finder.castView(view, android.R.id.progress, "field 'mImageView'");
    view = finder.findRequiredView(source, android.R.id.text1, "field 'mTextView'");
    target.mTextView = finder.castView(view, android.R.id.text1, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mTextView = null;
  }
}

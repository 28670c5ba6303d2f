/*
 * Offers one lazily created, shared loading dialog whose message defaults to 正在加载. setMessage only
 * stores the text, and onCreateDialog reads it when the dialog is built. A new message therefore
 * appears on the next build, not in a dialog already on screen.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.fenbetor.sgapp.R;

/**
 * 加载进度条
 */

public class LoadingDialogFragment extends DialogFragment {

    private static final String LOG_TAG = LoadingDialogFragment.class.getSimpleName();

    @Bind(android.R.id.progress)
    ImageView mImageView;

    @Bind(android.R.id.text1)
    TextView mTextView;

    private String message = "正在加载";

    public LoadingDialogFragment() {

    }

    public void setMessage(String string) {
        this.message = string;
    }

    public void setMessage(int resId) {
        // The fragment must be attached to a host when this is called, since getString reads the
        // host's resources.
        this.message = getString(resId);
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each create their own
     * instance.
     */
    public static synchronized LoadingDialogFragment getInstance() {
        if (instance == null) {
            instance = new LoadingDialogFragment();
        }
        return instance;
    }

    private static LoadingDialogFragment instance;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Log.d(LOG_TAG, "onCreateDialog");

        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_loading, null);

        // Fetches the message view straight from the freshly inflated layout rather than through
        // binding.
        mTextView = (TextView) view.findViewById(android.R.id.message);
        mTextView.setText(message);

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        // Only outside touches are ignored; the back key can still cancel the dialog unless
        // cancelling is turned off on the fragment.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * The shared instance outlives the activity, so it lets go of the view that holds its context.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTextView = null;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        Log.d(LOG_TAG, "show");

        super.show(manager, tag);
    }

}

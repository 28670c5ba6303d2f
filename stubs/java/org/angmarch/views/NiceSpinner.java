// Stand-in for NiceSpinner (not served by any registry): a text view that opens a drop-down list, written from its callers.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected entry; a tap opens the entries in a drop-down list. Choosing one shows it and
 * calls the OnItemSelectedListener with the drop-down list as parent, which carries this spinner's
 * id, so one listener can tell several spinners apart by parent.getId().
 */
public class NiceSpinner extends TextView implements View.OnClickListener, AdapterView.OnItemClickListener {

    private final List<String> items = new ArrayList<>();
    private final ListPopupWindow dropDown;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(24, 24, 24, 24);
        setClickable(true);
        setOnClickListener(this);
        dropDown = new ListPopupWindow(context);
        dropDown.setAnchorView(this);
        dropDown.setModal(true);
        dropDown.setOnItemClickListener(this);
    }

    public void attachDataSource(List<String> dataset) {
        items.clear();
        items.addAll(dataset);
        dropDown.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        setText(items.isEmpty() ? "" : items.get(0));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (!items.isEmpty()) {
            dropDown.show();
            dropDown.getListView().setId(getId());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setText(items.get(position));
        setError(null);
        dropDown.dismiss();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(parent, view, position, id);
        }
    }
}

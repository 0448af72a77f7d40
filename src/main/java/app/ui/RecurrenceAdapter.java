/*
 * Backs a dropdown whose position 0 is a label and whose positions 1 to n show items[position -
 * 1]; clear and addItems change the content and refresh the list. getView picks one of three row
 * kinds by position, and only the last item's row, built from RecurrenceBinding, reports to the
 * days listener when its save button is pressed.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.binding.RecurrenceBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recurrence popup's rows: a fixed label at position 0, then one row per recurrence choice the
 * record view model offers (its text is the item's string form); the last choice, custom days,
 * is a RecurrenceBinding row whose save button hands its row number (1 = first choice) and the
 * selected week days (1 = Monday) to the days listener.
 */
public final class RecurrenceAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> items = new ArrayList<>();
    /**
     * May be null, and the save click then does nothing; it is read at click time, so a listener
     * set after the row was built still gets the call.
     */
    private Function2<Integer, Set, Unit> onDaysSelectedListener;

    public RecurrenceAdapter(Context context) {
        this.context = context;
    }

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public final void addItems(List<?> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public final void setOnDaysSelectedListener(Function2<Integer, Set, Unit> listener) {
        this.onDaysSelectedListener = listener;
    }

    public final Function2<Integer, Set, Unit> getOnDaysSelectedListener() {
        return onDaysSelectedListener;
    }

    @Override
    public int getCount() {
        // One row more than the items, for the label: three items give four rows.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 has no item and gives null; position 2 gives items[1].
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The label and the custom-days row (its save button picks) take no row clicks.
     */
    @Override
    public boolean isEnabled(int position) {
        // With three items, position 3 is the last item's row and is also disabled; with no items
        // only the disabled label remains.
        return position != 0 && position != items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (position == 0) {
            TextView label = (TextView) inflater.inflate(fp.oblanor.R.layout.spinner_label, parent, false);
            label.setText(fp.oblanor.R.string.recurrence_label_text);
            return label;
        }
        if (position == items.size()) {
            // The last choice is custom days: the week days are toggled and saved together.
            RecurrenceBinding binding = RecurrenceBinding.inflate(inflater, parent, false);
            binding.saveButton.setOnClickListener(view -> {
                if (onDaysSelectedListener != null) {
                    // Passes the adapter position, which equals items.size(), with the days the
                    // day selection holds at the moment of the click.
                    onDaysSelectedListener.invoke(position, binding.daySelection.getSelectedDays());
                }
            });
            return binding.getRoot();
        }
        TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        row.setText(String.valueOf(items.get(position - 1)));
        return row;
    }
}

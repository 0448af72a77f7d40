// Stand-in for androidx.recyclerview.widget.AsyncListDiffer: holds the adapter's list; submitList diffs on the calling thread and notifies the adapter at once.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AsyncListDiffer<T> {
    private final RecyclerView.Adapter<?> adapter;
    private final DiffUtil.ItemCallback<T> callback;
    private List<T> list;
    private List<T> readOnlyList = Collections.emptyList();

    public AsyncListDiffer(RecyclerView.Adapter<?> adapter, DiffUtil.ItemCallback<T> callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    public List<T> getCurrentList() {
        return readOnlyList;
    }

    public void submitList(List<T> newList) {
        submitList(newList, null);
    }

    public void submitList(List<T> newList, Runnable commitCallback) {
        if (newList == list) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        List<T> previous = readOnlyList;
        if (newList == null) {
            int count = list == null ? 0 : list.size();
            list = null;
            readOnlyList = Collections.emptyList();
            if (count > 0) {
                adapter.notifyItemRangeRemoved(0, count);
            }
        } else if (list == null) {
            list = newList;
            readOnlyList = Collections.unmodifiableList(new ArrayList<>(newList));
            if (!newList.isEmpty()) {
                adapter.notifyItemRangeInserted(0, newList.size());
            }
        } else {
            List<T> snapshot = new ArrayList<>(newList);
            list = newList;
            readOnlyList = Collections.unmodifiableList(snapshot);
            // getCurrentList already returns the new snapshot while these notifications run,
            // whereas the library swaps it only when its background diff is posted back.
            DiffUtil.dispatchDiff(previous, snapshot, callback, new DiffUtil.Updates() {
                @Override
                public void removed(int position, int count) {
                    adapter.notifyItemRangeRemoved(position, count);
                }

                @Override
                public void inserted(int position, int count) {
                    adapter.notifyItemRangeInserted(position, count);
                }

                @Override
                public void changed(int position, Object payload) {
                    adapter.notifyItemChanged(position, payload);
                }
            });
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}

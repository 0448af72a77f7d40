/*
 * Shared RecyclerView.ViewHolder base for the task list rows, adding only a null check on the item
 * view.
 */
package app.play;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTaskViewHolder extends RecyclerView.ViewHolder {
    public BaseTaskViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}

// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks), the listener of Task.addOnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

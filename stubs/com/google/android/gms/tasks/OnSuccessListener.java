// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services tasks), the listener of Task.addOnSuccessListener.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

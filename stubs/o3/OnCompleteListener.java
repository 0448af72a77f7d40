// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks), the listener of o3.j_2.c.
package o3;

public interface OnCompleteListener<T> {
    void onComplete(j_2<T> task);
}

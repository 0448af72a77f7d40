// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services tasks), the listener of o3.j_2.f.
package o3;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

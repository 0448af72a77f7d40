// Stand-in for dagger.internal.Factory (partly renamed f5.Factory); the same as f5.c_2.
package f5;

public interface Factory<T> extends c_2<T> {
}

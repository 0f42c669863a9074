// Stand-in for the stark framework's result callback (not served by any registry).
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T ret);
}

/*
 * Presenter contract pairing attach and detach of a view with a network fetch.
 */
package belvedor.libztframework.net.base;

public interface BasePresenter<T> {
    int pageIndex = 1;//默认加载第一页
    int pageRowSize = 8;//默认每页获取条数

    void getNetData();

    void attachView(T view);

    void detachView();
}

/*
 * View callbacks a presenter uses to show and dismiss loading indication.
 */
package belvedor.libztframework.net.base;

public interface BaseView<T> {

    public void loadingDissmis();


    public void loadingShow();

}

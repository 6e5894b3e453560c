/*
 * Groups two nested callback contracts: one delivers a single boolean result, the other a
 * Permission per call, and both report errors through onException.
 */
package belvedor.libztframework.utils.permission;

public interface IPermissionListenerWrap {

    interface IPermissionListener {
        void onAccepted(boolean aBoolean);

        void onException(Throwable e);
    }

    interface IEachPermissionListener {
        /**
         * @param permission 权限状态
         */
        void onAccepted(Permission permission);

        void onException(Throwable e);
    }
}

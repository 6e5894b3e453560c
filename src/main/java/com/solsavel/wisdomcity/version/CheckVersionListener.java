package com.solsavel.wisdomcity.version;

public interface CheckVersionListener {
    /**
     * 检测结果
     * @param isUpdate 是否需要升级
     * @param bean 升级需要的数据bean
     */
    public void onCheckVersion(boolean isUpdate, VersionBean bean);
}

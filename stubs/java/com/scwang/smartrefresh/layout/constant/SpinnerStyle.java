// Stand-in for SmartRefreshLayout 1.x SpinnerStyle (com.scwang.smartrefresh.layout.constant): how a header/footer moves; only Translate (moves with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}

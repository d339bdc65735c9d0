package com.telvovan.patient.view.widget.toolbar;

/**
 * Toolbar类型
 */
public enum ToolbarType {
    //Toolbar左
    LEFT_BACK,//返回key
    /**
     * LEFT_NONE and RIGHT_NONE leave their area untouched.
     */
    LEFT_NONE,//无
    //中
    MIDDLE_TXT,
    //右
    RIGHT_NONE,
}

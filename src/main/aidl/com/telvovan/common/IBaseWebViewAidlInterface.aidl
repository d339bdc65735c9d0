// IBaseWebViewAidlInterface.aidl
package com.telvovan.common;

// 基础Webview展示 Service 与客户端之间的接口
interface IBaseWebViewAidlInterface {
    // 保存一个字符串
    void addString(String str);

    // 取回最后保存的字符串
    String getString();
}

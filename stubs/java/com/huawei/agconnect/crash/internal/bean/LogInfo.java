// Stand-in for Huawei AGConnect crash: bean.LogInfo.
package com.huawei.agconnect.crash.internal.bean;

public class LogInfo {
}

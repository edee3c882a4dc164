// Stand-in for Huawei AGConnect crash: bean.StatusInfo.
package com.huawei.agconnect.crash.internal.bean;

public class StatusInfo {
}

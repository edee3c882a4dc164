// Stand-in for Huawei AGConnect core: core.service.auth.Token.
package com.huawei.agconnect.core.service.auth;

public interface Token {
    String getTokenString();
}

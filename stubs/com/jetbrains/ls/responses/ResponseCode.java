// Stand-in for the licence server's answer codes.
package com.jetbrains.ls.responses;

public enum ResponseCode {
    OK, ERROR
}

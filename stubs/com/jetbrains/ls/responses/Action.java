// Stand-in for what the licence server tells the IDE to do with its answer (SHOW_MESSAGE: show the message as it is).
package com.jetbrains.ls.responses;

public enum Action {
    NONE, SHOW_MESSAGE
}

// Stand-in for the IDE's field of a usage-statistics event with its value.
package com.intellij.internal.statistic.eventLog.events;

public record EventPair<T>(EventField<T> field, T data) {
}

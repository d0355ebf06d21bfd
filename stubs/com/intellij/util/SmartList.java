// Stand-in for the IDE's memory-saving list (com.intellij.util.SmartList), here a plain ArrayList.
package com.intellij.util;

public class SmartList<E> extends java.util.ArrayList<E> {
}
